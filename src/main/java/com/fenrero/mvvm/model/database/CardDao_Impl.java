/*
 * Implements CardDao by running fixed SQL against the card table through the RoomDatabase given to
 * the constructor. Writes go through three adapters built once in the constructor: insert, delete
 * and update. Each adapter binds a Card's fields to numbered placeholders, and each write call is
 * wrapped by DBUtil.performBlocking on a writable connection inside a transaction. Reads prepare a
 * statement per call, look up column positions by name, and copy each row into a new Card,
 * converting the options column with TypeConvertors. The LiveData read reruns its query whenever
 * the card table is invalidated; the other reads return once, on the calling thread.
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

import com.fenrero.mvvm.model.Card;

import java.util.Collections;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * DAO for the card table. Rows are matched on the pair of id and userId. Every read and write
 * goes through DBUtil or the invalidation tracker of the database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl implements CardDao {
  // Every call borrows its connections from this database, and its invalidation tracker is what
  // drives load.
  private final RoomDatabase db;

  // Binds all nine card columns. With REPLACE, a row whose key conflicts is removed and the new
  // one is written, so insert also serves as an upsert.
  private final EntityInsertAdapter<Card> __insertAdapterOfCard;

  // Matches rows on both id and userId, so a card with the same id under another user is left
  // alone.
  private final EntityDeleteOrUpdateAdapter<Card> __deleteAdapterOfCard;

  // Rewrites all nine columns of the row whose id and userId equal the Card's own. A Card with no
  // matching row changes nothing and raises no error.
  private final EntityDeleteOrUpdateAdapter<Card> __updateAdapterOfCard;

  // Only stores the database and builds the adapters; no SQL runs until a DAO method is called.
  public CardDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapterOfCard = new EntityInsertAdapter<Card>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here sets the bind indexes below: 1 is id, 2 is userId and so on
        // up to 9 for options. Adding a column means adding it to both lists at the same position
        // and binding it at that index.
        return "INSERT OR REPLACE INTO `card` (`id`,`userId`,`number`,`state`,`brand`,`type`,`niceType`,`paymentMethod`,`options`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Card entity) {
        // A null Java field is bound as SQL NULL, so bindText is only reached with a non-null
        // value; the same pattern holds for every field below.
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
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNumber());
        }
        if (entity.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getState());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBrand());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getType());
        }
        if (entity.getNiceType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNiceType());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPaymentMethod());
        }
        // Options are flattened to one string by TypeConvertors, and whatever that returns, null
        // included, is what the options column stores.
        final String _tmp = TypeConvertors.cardOptionListToString(entity.getOptions());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
      }
    };
    this.__deleteAdapterOfCard = new EntityDeleteOrUpdateAdapter<Card>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two key columns are bound, so the other fields of the passed Card play no part
        // in which row is removed.
        return "DELETE FROM `card` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Card entity) {
        // With a null id or userId the clause compares against NULL, which SQL never treats as
        // true, so no row is deleted.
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
    this.__updateAdapterOfCard = new EntityDeleteOrUpdateAdapter<Card>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 9 set the values and 10 to 11 pick the row. Both sets come from the
        // same Card, so the key columns are rewritten with their own values and this statement
        // cannot move a row to a new key. OR ABORT makes a constraint violation throw and undo the
        // statement.
        return "UPDATE OR ABORT `card` SET `id` = ?,`userId` = ?,`number` = ?,`state` = ?,`brand` = ?,`type` = ?,`niceType` = ?,`paymentMethod` = ?,`options` = ? WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Card entity) {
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
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNumber());
        }
        if (entity.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getState());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBrand());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getType());
        }
        if (entity.getNiceType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNiceType());
        }
        if (entity.getPaymentMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPaymentMethod());
        }
        // Uses the same conversion as the insert adapter, so inserted and updated options strings
        // share one format.
        final String _tmp = TypeConvertors.cardOptionListToString(entity.getOptions());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        // The WHERE bindings come last and repeat the values bound at indexes 1 and 2.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(final Card card) {
    // Asks for a writable connection inside a transaction and blocks the caller until the insert
    // commits.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfCard.insert(_connection, card);
      return null;
    });
  }

  @Override
  public void insertAll(final Card... cards) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The adapter inserts each element in turn within the one transaction, so a failure partway
      // rolls back the whole batch, and an empty array writes nothing. For example, two cards with
      // id "a" for the same user leave one row holding the second card's fields, because REPLACE
      // lets the later one win.
      __insertAdapterOfCard.insert(_connection, cards);
      return null;
    });
  }

  @Override
  public void insertAll(final List<Card> cards) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Works like the varargs form, taking the cards in the list's iteration order; that order
      // decides which of two same-key cards survives.
      __insertAdapterOfCard.insert(_connection, cards);
      return null;
    });
  }

  @Override
  public void delete(final Card card) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Deletes by key only. handle returns the number of rows removed, but that count is dropped
      // here, so a Card with no stored row passes silently.
      __deleteAdapterOfCard.handle(_connection, card);
      return null;
    });
  }

  @Override
  public void update(final Card card) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The row count from handle is dropped as well, so a caller cannot tell an update that
      // matched nothing from one that matched.
      __updateAdapterOfCard.handle(_connection, card);
      return null;
    });
  }

  @Override
  @NonNull
  public LiveData<List<Card>> load(final String userId) {
    final String _sql = "SELECT * FROM card WHERE userId = ?";
    // Room reruns the query while the LiveData has active observers and again each time the card
    // table is reported changed, then posts the fresh list. The false flag runs the query outside
    // a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"card"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null userId binds NULL, and userId = NULL matches no row, so the result is an empty
        // list rather than every card.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Positions are taken by name from the statement's result columns, so the physical column
        // order does not matter. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfNiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "niceType");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        // The list starts empty, so a user with no cards yields an empty list, never null.
        final List<Card> _result = new ArrayList<Card>();
        // Each step advances one row and returns false after the last, which ends the loop.
        while (_stmt.step()) {
          final Card _item;
          _item = new Card();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          _item.setNumber(_tmpNumber);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _item.setState(_tmpState);
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          _item.setBrand(_tmpBrand);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item.setType(_tmpType);
          final String _tmpNiceType;
          if (_stmt.isNull(_columnIndexOfNiceType)) {
            _tmpNiceType = null;
          } else {
            _tmpNiceType = _stmt.getText(_columnIndexOfNiceType);
          }
          _item.setNiceType(_tmpNiceType);
          final String _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod);
          }
          _item.setPaymentMethod(_tmpPaymentMethod);
          // Options are read as raw text, with NULL kept as null, and TypeConvertors turns that
          // back into a list, reversing the conversion used when writing.
          final LinkedList<Card.CardOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOptions);
          }
          _tmpOptions = TypeConvertors.stringToCardOptionList(_tmp);
          _item.setOptions(_tmpOptions);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a lookup or a converter throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Card> get(final String userId) {
    final String _sql = "SELECT * FROM card WHERE userId = ?";
    // Uses a read-only connection with no transaction and runs once. Unlike load, it does not
    // reflect later changes to the table.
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
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfNiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "niceType");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final List<Card> _result = new ArrayList<Card>();
        while (_stmt.step()) {
          final Card _item;
          _item = new Card();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          _item.setNumber(_tmpNumber);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _item.setState(_tmpState);
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          _item.setBrand(_tmpBrand);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item.setType(_tmpType);
          final String _tmpNiceType;
          if (_stmt.isNull(_columnIndexOfNiceType)) {
            _tmpNiceType = null;
          } else {
            _tmpNiceType = _stmt.getText(_columnIndexOfNiceType);
          }
          _item.setNiceType(_tmpNiceType);
          final String _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod);
          }
          _item.setPaymentMethod(_tmpPaymentMethod);
          final LinkedList<Card.CardOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOptions);
          }
          _tmpOptions = TypeConvertors.stringToCardOptionList(_tmp);
          _item.setOptions(_tmpOptions);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Card get(final String userId, final String cardId) {
    // LIMIT 1 stops after the first match; the pair of id and userId is what delete and update
    // also use to pick a row.
    final String _sql = "SELECT * FROM card WHERE userId = ? AND id = ? LIMIT 1";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bind order follows the placeholders: userId first, then cardId. Swapping them would
        // look up a different row.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        if (cardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cardId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfNiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "niceType");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final Card _result;
        // A single step is taken: true means a row exists and is copied, false leaves the result
        // null.
        if (_stmt.step()) {
          _result = new Card();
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
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          _result.setNumber(_tmpNumber);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _result.setState(_tmpState);
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          _result.setBrand(_tmpBrand);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpNiceType;
          if (_stmt.isNull(_columnIndexOfNiceType)) {
            _tmpNiceType = null;
          } else {
            _tmpNiceType = _stmt.getText(_columnIndexOfNiceType);
          }
          _result.setNiceType(_tmpNiceType);
          final String _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod);
          }
          _result.setPaymentMethod(_tmpPaymentMethod);
          final LinkedList<Card.CardOption> _tmpOptions;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOptions);
          }
          _tmpOptions = TypeConvertors.stringToCardOptionList(_tmp);
          _result.setOptions(_tmpOptions);
        } else {
          // No match, or a null argument, yields null, so callers must check the result before
          // using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteSynced(final String userId) {
    // IS NOT is null-safe. A row whose paymentMethod is NULL counts as different from the literal
    // and is deleted too, whereas a plain != would have kept it.
    final String _sql = "DELETE FROM card WHERE userId = ? AND paymentMethod IS NOT 'BENEFIT_PLUS'";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // One step executes the whole DELETE; there is no result row to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll(final String userId) {
    // Removes all of one user's cards, including the ones deleteSynced keeps.
    final String _sql = "DELETE FROM card WHERE userId = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // There is no WHERE clause, so this empties the table for every user.
    final String _sql = "DELETE FROM card";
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
    // TypeConvertors is only called through its static methods, so no converter instances have to
    // be supplied to the database.
    return Collections.emptyList();
  }
}
