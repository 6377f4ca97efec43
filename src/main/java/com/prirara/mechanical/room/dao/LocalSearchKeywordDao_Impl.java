/*
 * Implements LocalSearchKeywordDao on a RoomDatabase. Writes run at once inside a transaction,
 * through adapters and statements built once in the constructor. Each read builds its query
 * eagerly but runs it only when the returned Single or Maybe is subscribed. Every write begins a
 * transaction, marks it successful only after the statement returns, and ends it in finally, so an
 * exception rolls the change back. Reads map each cursor row into a new LocalSearchKeyword,
 * looking up column indexes by name, and close the cursor before returning.
 */
package com.prirara.mechanical.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.renravex.machanical.libcommon.bean.LocalSearchKeyword;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LocalSearchKeywordDao_Impl implements LocalSearchKeywordDao {
  /**
   * Database shared by all methods; it supplies transactions, cursors and compiled statements.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLocalSearchKeyword;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLocalSearchKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalSearchKeywordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement is compiled once and reused on each call; with OR ABORT, a constraint
    // violation throws instead of replacing the row.
    this.__insertionAdapterOfLocalSearchKeyword = new EntityInsertionAdapter<LocalSearchKeyword>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LocalSearchKeyword`(`keyword`,`count`,`create_time`,`modified_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSearchKeyword value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.modifiedTime);
      }
    };
    // The update finds the row by the entity's own keyword, so it can change count and the times
    // but never rename a keyword; a null keyword matches no row because '= NULL' is never true in
    // SQL.
    this.__updateAdapterOfLocalSearchKeyword = new EntityDeletionOrUpdateAdapter<LocalSearchKeyword>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LocalSearchKeyword` SET `keyword` = ?,`count` = ?,`create_time` = ?,`modified_time` = ? WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSearchKeyword value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.modifiedTime);
        // Parameter 5 is the WHERE key, bound from the same field as parameter 1.
        if (value.keyword == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.keyword);
        }
      }
    };
    // Reusable delete statement; each acquire must be paired with a release so the compiled
    // statement is handed back for the next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalSearchKeyword";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocalSearchKeyword keywords) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalSearchKeyword.insert(keywords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LocalSearchKeyword keywords) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated, which is discarded; updating a keyword that has
      // no row silently changes nothing.
      __updateAdapterOfLocalSearchKeyword.handle(keywords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the rows removed: for example 4 for a table of four keywords,
      // and 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the statement is not held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<LocalSearchKeyword> queryMaxCountOne() {
    final String _sql = "SELECT * FROM LocalSearchKeyword ORDER BY count DESC, modified_time DESC LIMIT 1";
    // There are no arguments to bind, so the acquired query has zero parameter slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, and each subscription reruns it on the
    // subscribing thread.
    return Single.fromCallable(new Callable<LocalSearchKeyword>() {
      @Override
      public LocalSearchKeyword call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfModifiedTime = _cursor.getColumnIndexOrThrow("modified_time");
          final LocalSearchKeyword _result;
          // Only the first row is read. With counts 5, 3 and 3 and modified times 50, 100 and 200,
          // the row with count 5 wins; without it, the count-3 row modified at 200 wins.
          if(_cursor.moveToFirst()) {
            _result = new LocalSearchKeyword();
            _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.count = _cursor.getInt(_cursorIndexOfCount);
            _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.modifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is reported as an EmptyResultSetException
          // through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable rather than to its first run, so the
      // statement stays bound for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<LocalSearchKeyword>> queryByKeyword(String keyword) {
    final String _sql = "SELECT * FROM LocalSearchKeyword WHERE keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword is bound as NULL; since '= NULL' matches nothing, the Maybe then emits an
    // empty list.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return Maybe.fromCallable(new Callable<List<LocalSearchKeyword>>() {
      @Override
      public List<LocalSearchKeyword> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfModifiedTime = _cursor.getColumnIndexOrThrow("modified_time");
          // The list is presized to the row count. A result with no rows yields an empty list,
          // which the Maybe emits as a success rather than completing empty.
          final List<LocalSearchKeyword> _result = new ArrayList<LocalSearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalSearchKeyword _item;
            _item = new LocalSearchKeyword();
            _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.modifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<LocalSearchKeyword>> queryAll() {
    // Same ordering as queryMaxCountOne, but returns every row.
    final String _sql = "SELECT * FROM LocalSearchKeyword ORDER BY count DESC, modified_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<LocalSearchKeyword>>() {
      @Override
      public List<LocalSearchKeyword> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfModifiedTime = _cursor.getColumnIndexOrThrow("modified_time");
          final List<LocalSearchKeyword> _result = new ArrayList<LocalSearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalSearchKeyword _item;
            _item = new LocalSearchKeyword();
            _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.modifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> queryAllKeyword() {
    final String _sql = "SELECT keyword FROM LocalSearchKeyword ORDER BY count DESC, modified_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only keyword is selected, so it is read by position 0 instead of by a name lookup.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
