/*
 * Implements UserDao over the user table through the RoomDatabase given to the constructor. Three
 * adapters, built once, bind a User's eighteen fields for a replacing insert, a delete by id and
 * an update by id, and each write runs in a transaction through DBUtil.performBlocking. Both reads
 * take the single row that SELECT with LIMIT 1 yields, either once or as LiveData that reruns when
 * the table changes, and map its columns back through setters, with TypeConvertors handling the
 * flags list. Primitive ints and the boolean are stored as SQLite integers and cast back on read.
 * updateImageUrl changes one column of one row, chosen by id.
 */
package com.fenrero.mvvm.model.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.fenrero.mvvm.model.User;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * DAO for the user table; rows are keyed by id. Every read and write goes through DBUtil or
 * the invalidation tracker of the database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every call uses this database both for connections and for the invalidation tracker behind
  // load.
  private final RoomDatabase db;

  // Writes every column. REPLACE drops an existing row that conflicts, such as one with the same
  // id, before inserting, so this also serves as an upsert.
  private final EntityInsertAdapter<User> __insertAdapterOfUser;

  // Removes by id only; the other fields of the passed User are ignored.
  private final EntityDeleteOrUpdateAdapter<User> __deleteAdapterOfUser;

  // Overwrites all eighteen columns of the row whose id equals the User's id.
  private final EntityDeleteOrUpdateAdapter<User> __updateAdapterOfUser;

  // Stores the database and builds the adapters; nothing touches the database until a DAO method
  // is called.
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapterOfUser = new EntityInsertAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder positions set the bind indexes: id is 1, birthYear 6, flags 12, the
        // boolean 14 and order 18. The backquotes around order matter because ORDER is an SQL
        // keyword.
        return "INSERT OR REPLACE INTO `user` (`id`,`email`,`firstName`,`lastName`,`phone`,`birthYear`,`birthDay`,`imageUrl`,`preferredCurrency`,`country`,`loyaltyProgram`,`flags`,`huFiscalizationEditUrl`,`isSendingReceiptToEmailDisabled`,`unreadDirectMessageThreads`,`vouchersCount`,`premiumUntil`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        // Each String field becomes SQL NULL when null and text otherwise; the same pattern
        // repeats for every String field below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhone());
        }
        // Primitive ints such as birthYear, the two counts and order are always bound as numbers,
        // so these columns never receive NULL from this adapter.
        statement.bindLong(6, entity.getBirthYear());
        if (entity.getBirthDay() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBirthDay());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImageUrl());
        }
        if (entity.getPreferredCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPreferredCurrency());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCountry());
        }
        if (entity.getLoyaltyProgram() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLoyaltyProgram());
        }
        // The flags list is flattened to one string by TypeConvertors, and a null result is stored
        // as NULL.
        final String _tmp = TypeConvertors.linkedListToString(entity.getFlags());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp);
        }
        if (entity.getHuFiscalizationEditUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getHuFiscalizationEditUrl());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reads turn any
        // non-zero value back into true.
        final int _tmp_1 = entity.isSendingReceiptToEmailDisabled() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        // The counts are bound as they are, with no range check or clamping on this side.
        statement.bindLong(15, entity.getUnreadDirectMessageThreads());
        statement.bindLong(16, entity.getVouchersCount());
        if (entity.getPremiumUntil() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPremiumUntil());
        }
        statement.bindLong(18, entity.getOrder());
      }
    };
    this.__deleteAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id compares against NULL, which matches no row, so nothing is deleted.
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 18 set the values and 19 selects the row. Both come from the same
        // User, so id is rewritten with its own value and the row keeps its key. OR ABORT makes a
        // constraint violation throw and undo the statement.
        return "UPDATE OR ABORT `user` SET `id` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`phone` = ?,`birthYear` = ?,`birthDay` = ?,`imageUrl` = ?,`preferredCurrency` = ?,`country` = ?,`loyaltyProgram` = ?,`flags` = ?,`huFiscalizationEditUrl` = ?,`isSendingReceiptToEmailDisabled` = ?,`unreadDirectMessageThreads` = ?,`vouchersCount` = ?,`premiumUntil` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhone());
        }
        statement.bindLong(6, entity.getBirthYear());
        if (entity.getBirthDay() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBirthDay());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getImageUrl());
        }
        if (entity.getPreferredCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPreferredCurrency());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCountry());
        }
        if (entity.getLoyaltyProgram() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLoyaltyProgram());
        }
        // Uses the same flags conversion as the insert adapter, so both writes store one format.
        final String _tmp = TypeConvertors.linkedListToString(entity.getFlags());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp);
        }
        if (entity.getHuFiscalizationEditUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getHuFiscalizationEditUrl());
        }
        final int _tmp_1 = entity.isSendingReceiptToEmailDisabled() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        statement.bindLong(15, entity.getUnreadDirectMessageThreads());
        statement.bindLong(16, entity.getVouchersCount());
        if (entity.getPremiumUntil() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPremiumUntil());
        }
        statement.bindLong(18, entity.getOrder());
        // The WHERE binding repeats the id already bound at index 1.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Asks for a writable connection inside a transaction and blocks the caller until the insert
    // commits.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return null;
    });
  }

  @Override
  public void delete(final User user) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // handle returns the number of deleted rows, but that count is dropped, so a User with no
      // stored row passes silently.
      __deleteAdapterOfUser.handle(_connection, user);
      return null;
    });
  }

  @Override
  public void update(final User user) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Matching no row is not an error, and the affected count is dropped here too.
      __updateAdapterOfUser.handle(_connection, user);
      return null;
    });
  }

  @Override
  @NonNull
  public LiveData<User> load() {
    // There is no WHERE and no ORDER BY. With one row this returns that user; with several, SQL
    // leaves unspecified which one comes back.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The query runs while the LiveData has active observers and again whenever the user table is
    // invalidated, including by updateImageUrl, so observers see each committed state.
    return db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are found by name among the result columns, so a column missing from the
        // result throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfBirthYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthYear");
        final int _columnIndexOfBirthDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthDay");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfPreferredCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferredCurrency");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfLoyaltyProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyProgram");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfHuFiscalizationEditUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "huFiscalizationEditUrl");
        final int _columnIndexOfIsSendingReceiptToEmailDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSendingReceiptToEmailDisabled");
        final int _columnIndexOfUnreadDirectMessageThreads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadDirectMessageThreads");
        final int _columnIndexOfVouchersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vouchersCount");
        final int _columnIndexOfPremiumUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "premiumUntil");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final User _result;
        // When step returns false the table is empty, and the LiveData then holds null.
        if (_stmt.step()) {
          _result = new User();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _result.setPhone(_tmpPhone);
          // getLong returns 0 for a NULL column. The cast to int matches the int that the adapters
          // bind, so a value written through them round-trips unchanged.
          _result.setBirthYear((int) (_stmt.getLong(_columnIndexOfBirthYear)));
          final String _tmpBirthDay;
          if (_stmt.isNull(_columnIndexOfBirthDay)) {
            _tmpBirthDay = null;
          } else {
            _tmpBirthDay = _stmt.getText(_columnIndexOfBirthDay);
          }
          _result.setBirthDay(_tmpBirthDay);
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          _result.setImageUrl(_tmpImageUrl);
          final String _tmpPreferredCurrency;
          if (_stmt.isNull(_columnIndexOfPreferredCurrency)) {
            _tmpPreferredCurrency = null;
          } else {
            _tmpPreferredCurrency = _stmt.getText(_columnIndexOfPreferredCurrency);
          }
          _result.setPreferredCurrency(_tmpPreferredCurrency);
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          _result.setCountry(_tmpCountry);
          final String _tmpLoyaltyProgram;
          if (_stmt.isNull(_columnIndexOfLoyaltyProgram)) {
            _tmpLoyaltyProgram = null;
          } else {
            _tmpLoyaltyProgram = _stmt.getText(_columnIndexOfLoyaltyProgram);
          }
          _result.setLoyaltyProgram(_tmpLoyaltyProgram);
          // Flags come back as raw text, with NULL kept as null, and TypeConvertors then rebuilds
          // the list.
          final LinkedList<String> _tmpFlags;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlags);
          }
          _tmpFlags = TypeConvertors.stringToLinkedList(_tmp);
          _result.setFlags(_tmpFlags);
          final String _tmpHuFiscalizationEditUrl;
          if (_stmt.isNull(_columnIndexOfHuFiscalizationEditUrl)) {
            _tmpHuFiscalizationEditUrl = null;
          } else {
            _tmpHuFiscalizationEditUrl = _stmt.getText(_columnIndexOfHuFiscalizationEditUrl);
          }
          _result.setHuFiscalizationEditUrl(_tmpHuFiscalizationEditUrl);
          final boolean _tmpIsSendingReceiptToEmailDisabled;
          final int _tmp_1;
          // For example, a stored 1 gives true and a stored 0 gives false; a NULL here would read
          // as 0 and therefore false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSendingReceiptToEmailDisabled));
          _tmpIsSendingReceiptToEmailDisabled = _tmp_1 != 0;
          _result.setSendingReceiptToEmailDisabled(_tmpIsSendingReceiptToEmailDisabled);
          // The counts and order are read through the same int cast as birthYear.
          _result.setUnreadDirectMessageThreads((int) (_stmt.getLong(_columnIndexOfUnreadDirectMessageThreads)));
          _result.setVouchersCount((int) (_stmt.getLong(_columnIndexOfVouchersCount)));
          final String _tmpPremiumUntil;
          if (_stmt.isNull(_columnIndexOfPremiumUntil)) {
            _tmpPremiumUntil = null;
          } else {
            _tmpPremiumUntil = _stmt.getText(_columnIndexOfPremiumUntil);
          }
          _result.setPremiumUntil(_tmpPremiumUntil);
          _result.setOrder((int) (_stmt.getLong(_columnIndexOfOrder)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // finally closes the statement even when a lookup or a converter throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public User get() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Uses a read-only connection with no transaction and runs once on the calling thread. Unlike
    // load, it does not follow later changes.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfBirthYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthYear");
        final int _columnIndexOfBirthDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthDay");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfPreferredCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferredCurrency");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfLoyaltyProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyProgram");
        final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
        final int _columnIndexOfHuFiscalizationEditUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "huFiscalizationEditUrl");
        final int _columnIndexOfIsSendingReceiptToEmailDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSendingReceiptToEmailDisabled");
        final int _columnIndexOfUnreadDirectMessageThreads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadDirectMessageThreads");
        final int _columnIndexOfVouchersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vouchersCount");
        final int _columnIndexOfPremiumUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "premiumUntil");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final User _result;
        // Returns null when the table is empty, so callers must handle the case of no stored user.
        if (_stmt.step()) {
          _result = new User();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _result.setPhone(_tmpPhone);
          _result.setBirthYear((int) (_stmt.getLong(_columnIndexOfBirthYear)));
          final String _tmpBirthDay;
          if (_stmt.isNull(_columnIndexOfBirthDay)) {
            _tmpBirthDay = null;
          } else {
            _tmpBirthDay = _stmt.getText(_columnIndexOfBirthDay);
          }
          _result.setBirthDay(_tmpBirthDay);
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          _result.setImageUrl(_tmpImageUrl);
          final String _tmpPreferredCurrency;
          if (_stmt.isNull(_columnIndexOfPreferredCurrency)) {
            _tmpPreferredCurrency = null;
          } else {
            _tmpPreferredCurrency = _stmt.getText(_columnIndexOfPreferredCurrency);
          }
          _result.setPreferredCurrency(_tmpPreferredCurrency);
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          _result.setCountry(_tmpCountry);
          final String _tmpLoyaltyProgram;
          if (_stmt.isNull(_columnIndexOfLoyaltyProgram)) {
            _tmpLoyaltyProgram = null;
          } else {
            _tmpLoyaltyProgram = _stmt.getText(_columnIndexOfLoyaltyProgram);
          }
          _result.setLoyaltyProgram(_tmpLoyaltyProgram);
          final LinkedList<String> _tmpFlags;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFlags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlags);
          }
          _tmpFlags = TypeConvertors.stringToLinkedList(_tmp);
          _result.setFlags(_tmpFlags);
          final String _tmpHuFiscalizationEditUrl;
          if (_stmt.isNull(_columnIndexOfHuFiscalizationEditUrl)) {
            _tmpHuFiscalizationEditUrl = null;
          } else {
            _tmpHuFiscalizationEditUrl = _stmt.getText(_columnIndexOfHuFiscalizationEditUrl);
          }
          _result.setHuFiscalizationEditUrl(_tmpHuFiscalizationEditUrl);
          final boolean _tmpIsSendingReceiptToEmailDisabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSendingReceiptToEmailDisabled));
          _tmpIsSendingReceiptToEmailDisabled = _tmp_1 != 0;
          _result.setSendingReceiptToEmailDisabled(_tmpIsSendingReceiptToEmailDisabled);
          _result.setUnreadDirectMessageThreads((int) (_stmt.getLong(_columnIndexOfUnreadDirectMessageThreads)));
          _result.setVouchersCount((int) (_stmt.getLong(_columnIndexOfVouchersCount)));
          final String _tmpPremiumUntil;
          if (_stmt.isNull(_columnIndexOfPremiumUntil)) {
            _tmpPremiumUntil = null;
          } else {
            _tmpPremiumUntil = _stmt.getText(_columnIndexOfPremiumUntil);
          }
          _result.setPremiumUntil(_tmpPremiumUntil);
          _result.setOrder((int) (_stmt.getLong(_columnIndexOfOrder)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateImageUrl(final String userId, final String imageUrl) {
    // imageUrl binds first and userId second, following the placeholder order. Swapping them would
    // look for a user whose id is the URL.
    final String _sql = "UPDATE user SET imageUrl = ? WHERE id = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, imageUrl);
        }
        _argIndex = 2;
        // A null userId matches no row, so the call changes nothing and reports nothing.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // One step executes the UPDATE. Only imageUrl changes, and every other column keeps its
        // value, unlike update, which rewrites the whole row.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
