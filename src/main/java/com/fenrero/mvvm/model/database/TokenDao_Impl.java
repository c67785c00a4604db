/*
 * Maps Token objects to rows of the `token` table and back, keyed by the pair of id and userId.
 * The constructor builds three reusable adapters, each holding one write statement and binding a
 * Token's fields to its placeholders. Each write method hands a Token to one adapter inside a
 * blocking transaction on the shared RoomDatabase. The two reads share one query and one
 * row-to-Token mapping: load wraps it in LiveData that re-runs when the table changes, and get
 * runs it once on the calling thread.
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

import com.fenrero.mvvm.model.Token;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  // Shared by every method: it supplies connections for the blocking calls and the invalidation
  // tracker behind load.
  private final RoomDatabase db;

  private final EntityInsertAdapter<Token> __insertAdapterOfToken;

  private final EntityDeleteOrUpdateAdapter<Token> __deleteAdapterOfToken;

  private final EntityDeleteOrUpdateAdapter<Token> __updateAdapterOfToken;

  public TokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE removes any row with the same key and writes this Token in its place, so
    // insert also acts as an upsert.
    this.__insertAdapterOfToken = new EntityInsertAdapter<Token>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `token` (`id`,`userId`,`validTo`,`device`,`loginSource`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Token entity) {
        // Placeholders are numbered from 1 in column order. Each String is bound as SQL NULL when
        // absent, while validTo is a primitive long and is always bound.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getValidTo());
        if (entity.getDevice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDevice());
        }
        if (entity.getLoginSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLoginSource());
        }
      }
    };
    // Delete matches on both key columns, so a Token removes only the row whose id and userId both
    // equal its own. If either is null, the comparison with NULL matches nothing and no row is
    // deleted.
    this.__deleteAdapterOfToken = new EntityDeleteOrUpdateAdapter<Token>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `token` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Token entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
      }
    };
    // The key is bound twice: placeholders 1 and 2 rewrite id and userId, and 6 and 7 select the
    // row. Both pairs come from the same getters, so the key keeps its value, and a Token whose
    // key is not stored updates no row. OR ABORT backs out the statement on a constraint conflict.
    this.__updateAdapterOfToken = new EntityDeleteOrUpdateAdapter<Token>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `token` SET `id` = ?,`userId` = ?,`validTo` = ?,`device` = ?,`loginSource` = ? WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Token entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getValidTo());
        if (entity.getDevice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDevice());
        }
        if (entity.getLoginSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLoginSource());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(final Token token) {
    // The flags mark the work as a write and run it in a transaction. The call blocks the calling
    // thread until the insert is done, and the lambda returns null because there is no result.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfToken.insert(_connection, token);
      return null;
    });
  }

  @Override
  public void delete(final Token token) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // handle binds the Token's key and runs the delete; the affected-row count it reports is
      // dropped here.
      __deleteAdapterOfToken.handle(_connection, token);
      return null;
    });
  }

  @Override
  public void update(final Token token) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __updateAdapterOfToken.handle(_connection, token);
      return null;
    });
  }

  @Override
  @NonNull
  public LiveData<Token> load(final String userId) {
    // One userId can own several rows because the key also includes id. With no ORDER BY, which of
    // them LIMIT 1 returns is not fixed.
    final String _sql = "SELECT * FROM token WHERE userId = ? LIMIT 1";
    // The tracker re-runs this block when a write invalidates the `token` table, so observers see
    // inserts, updates and deletes. The false flag runs the query outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"token"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Columns are looked up by name because SELECT * returns them in table order; a missing
        // column throws rather than reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfValidTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validTo");
        final int _columnIndexOfDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device");
        final int _columnIndexOfLoginSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginSource");
        final Token _result;
        // step() reports whether a row matched; with no match the LiveData emits null instead of a
        // Token.
        if (_stmt.step()) {
          _result = new Token();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          // validTo is read as a long with no null check, so a stored NULL would come back as 0.
          _result.setValidTo(_stmt.getLong(_columnIndexOfValidTo));
          final String _tmpDevice;
          if (_stmt.isNull(_columnIndexOfDevice)) {
            _tmpDevice = null;
          } else {
            _tmpDevice = _stmt.getText(_columnIndexOfDevice);
          }
          _result.setDevice(_tmpDevice);
          final String _tmpLoginSource;
          if (_stmt.isNull(_columnIndexOfLoginSource)) {
            _tmpLoginSource = null;
          } else {
            _tmpLoginSource = _stmt.getText(_columnIndexOfLoginSource);
          }
          _result.setLoginSource(_tmpLoginSource);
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
  @Nullable
  public Token get(final String userId) {
    final String _sql = "SELECT * FROM token WHERE userId = ? LIMIT 1";
    // Runs the same query and mapping as load once, read-only and without a transaction. It blocks
    // the caller and returns null when the user has no token.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfValidTo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validTo");
        final int _columnIndexOfDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device");
        final int _columnIndexOfLoginSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginSource");
        final Token _result;
        if (_stmt.step()) {
          _result = new Token();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          _result.setValidTo(_stmt.getLong(_columnIndexOfValidTo));
          final String _tmpDevice;
          if (_stmt.isNull(_columnIndexOfDevice)) {
            _tmpDevice = null;
          } else {
            _tmpDevice = _stmt.getText(_columnIndexOfDevice);
          }
          _result.setDevice(_tmpDevice);
          final String _tmpLoginSource;
          if (_stmt.isNull(_columnIndexOfLoginSource)) {
            _tmpLoginSource = null;
          } else {
            _tmpLoginSource = _stmt.getText(_columnIndexOfLoginSource);
          }
          _result.setLoginSource(_tmpLoginSource);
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
  public void deleteAll() {
    // There is no WHERE clause, so this removes every token of every user.
    final String _sql = "DELETE FROM token";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every Token column is a String or a long stored directly, so no converter is listed.
    return Collections.emptyList();
  }
}
