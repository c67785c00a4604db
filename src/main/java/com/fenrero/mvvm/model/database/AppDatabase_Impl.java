/*
 * Implements the database declared in AppDatabase. It creates the three tables, checks on open
 * that the schema on disk matches what the entities expect, and registers the tables for change
 * tracking. Each DAO is built on first request and then reused. Room calls the open delegate while
 * it opens the file: createAllTables runs for a new file, onValidateSchema compares the existing
 * tables, and onOpen starts invalidation tracking.
 */
package com.fenrero.mvvm.model.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1 of the user, token and card tables. The DAOs are created on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the unlocked read in userDao sees a DAO that has been fully constructed; the
  // same holds for the other two DAO fields.
  private volatile UserDao _userDao;

  private volatile TokenDao _tokenDao;

  private volatile CardDao _cardDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1, with the identity hash that createAllTables writes into room_master_table
    // and the hash Room compares on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "c071966073395d5d371a3bae810a287e", "2783d79d1262c0c25e62569f02d25d7f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is the only primary key and has no NOT NULL. The primitive fields (birthYear, the
        // receipt flag, the counters, order) are NOT NULL INTEGER columns, and the booleans are
        // stored as integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user` (`id` TEXT, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `phone` TEXT, `birthYear` INTEGER NOT NULL, `birthDay` TEXT, `imageUrl` TEXT, `preferredCurrency` TEXT, `country` TEXT, `loyaltyProgram` TEXT, `flags` TEXT, `huFiscalizationEditUrl` TEXT, `isSendingReceiptToEmailDisabled` INTEGER NOT NULL, `unreadDirectMessageThreads` INTEGER NOT NULL, `vouchersCount` INTEGER NOT NULL, `premiumUntil` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (id, userId), so the same token id can exist once per user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `token` (`id` TEXT, `userId` TEXT, `validTo` INTEGER NOT NULL, `device` TEXT, `loginSource` TEXT, PRIMARY KEY(`id`, `userId`))");
        // As with tokens, a card is keyed by (id, userId).
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `card` (`id` TEXT, `userId` TEXT, `number` TEXT, `state` TEXT, `brand` TEXT, `type` TEXT, `niceType` TEXT, `paymentMethod` TEXT, `options` TEXT, PRIMARY KEY(`id`, `userId`))");
        // Records the identity hash of the schema just created, so a later open can detect a
        // schema that no longer matches.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c071966073395d5d371a3bae810a287e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the entity tables; room_master_table is not touched here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `token`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `card`");
      }

      // No extra rows or triggers are needed when the file is first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection, so that observers of user, token and card are
        // told about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // This schema has no full-text tables, so this step finds no triggers to remove.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected user table. Column position 1 marks id as the primary key, and the notNull
        // flag is true only for the primitive columns.
        final Map<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthYear", new TableInfo.Column("birthYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthDay", new TableInfo.Column("birthDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("preferredCurrency", new TableInfo.Column("preferredCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loyaltyProgram", new TableInfo.Column("loyaltyProgram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("flags", new TableInfo.Column("flags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("huFiscalizationEditUrl", new TableInfo.Column("huFiscalizationEditUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSendingReceiptToEmailDisabled", new TableInfo.Column("isSendingReceiptToEmailDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("unreadDirectMessageThreads", new TableInfo.Column("unreadDirectMessageThreads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vouchersCount", new TableInfo.Column("vouchersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("premiumUntil", new TableInfo.Column("premiumUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the real table from the open connection to compare it with the expected
        // description.
        final TableInfo _existingUser = TableInfo.Companion.read(connection, "user");
        // A mismatch returns at once with the expected and found layouts in the message, so the
        // token and card tables are not checked after a user failure.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "user(com.fenrero.mvvm.model.User).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
        }
        // Positions 1 and 2 on id and userId describe the composite primary key from the CREATE
        // statement.
        final Map<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(5);
        _columnsToken.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("userId", new TableInfo.Column("userId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("validTo", new TableInfo.Column("validTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("loginSource", new TableInfo.Column("loginSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.Companion.read(connection, "token");
        if (!_infoToken.equals(_existingToken)) {
          return new RoomOpenDelegate.ValidationResult(false, "token(com.fenrero.mvvm.model.Token).\n"
              + " Expected:\n" + _infoToken + "\n"
              + " Found:\n" + _existingToken);
        }
        // The card table is checked the same way, again with (id, userId) as key positions 1 and
        // 2.
        final Map<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(9);
        _columnsCard.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("userId", new TableInfo.Column("userId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("niceType", new TableInfo.Column("niceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.Companion.read(connection, "card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "card(com.fenrero.mvvm.model.Card).\n"
              + " Expected:\n" + _infoCard + "\n"
              + " Found:\n" + _existingCard);
        }
        // Only reached when all three tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the three entity tables are tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "token", "card");
  }

  @Override
  public void clearAllTables() {
    // Clears the rows of the three entity tables.
    super.performClear(false, "user", "token", "card");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO declares the type converters it needs, so Room can supply them before that DAO is
    // created.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: version 1 has no automatic migration specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Same double-checked pattern as getInstance, locking on this database. The first caller
    // builds the DAO and every later call returns that same object; tokenDao and cardDao work the
    // same way.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }
}
