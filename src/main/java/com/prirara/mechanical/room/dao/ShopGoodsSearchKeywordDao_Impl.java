/*
 * Implements the shop goods search keyword DAO on a RoomDatabase. The constructor prepares three
 * statements: an insert adapter, an update adapter that matches rows by keyword, and a shared
 * delete statement. Each write method runs its statement inside a database transaction. The three
 * query methods return lazy Maybe sources: each opens a cursor, maps every row into a
 * ShopGoodsSearchKeyword or a String, closes the cursor and emits the list. The two list-all
 * queries sort by count and then by modified time, both descending.
 */
package com.prirara.mechanical.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirara.mechanical.bean.ShopGoodsSearchKeyword;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopGoodsSearchKeywordDao_Impl implements ShopGoodsSearchKeywordDao {
  // Database that every adapter and query is bound to; it also supplies the transactions.
  private final RoomDatabase __db;

  // Inserts a whole entity, one placeholder per field, through the INSERT OR ABORT statement built
  // below.
  private final EntityInsertionAdapter __insertionAdapterOfShopGoodsSearchKeyword;

  // Updates the row whose keyword equals the entity's keyword; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShopGoodsSearchKeyword;

  // Pooled DELETE statement; deleteAll acquires it and must release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShopGoodsSearchKeywordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopGoodsSearchKeyword = new EntityInsertionAdapter<ShopGoodsSearchKeyword>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement and the exception leaves
        // insert before setTransactionSuccessful, so the transaction rolls back.
        return "INSERT OR ABORT INTO `ShopGoodsSearchKeyword`(`keyword`,`count`,`create_time`,`modified_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopGoodsSearchKeyword value) {
        // Placeholders are 1-based and follow the column order of the INSERT text; a null keyword
        // is bound as SQL NULL instead of going to bindString.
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
    this.__updateAdapterOfShopGoodsSearchKeyword = new EntityDeletionOrUpdateAdapter<ShopGoodsSearchKeyword>(__db) {
      @Override
      public String createQuery() {
        // The same keyword is both set and used in WHERE, so update can change count and
        // timestamps but never moves a row to another keyword.
        return "UPDATE OR ABORT `ShopGoodsSearchKeyword` SET `keyword` = ?,`count` = ?,`create_time` = ?,`modified_time` = ? WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopGoodsSearchKeyword value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.modifiedTime);
        // Placeholder 5 is the WHERE value and repeats the keyword bound to placeholder 1.
        if (value.keyword == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.keyword);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopGoodsSearchKeyword";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShopGoodsSearchKeyword helperKeyword) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
    // the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopGoodsSearchKeyword.insert(helperKeyword);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShopGoodsSearchKeyword helperKeyword) {
    __db.beginTransaction();
    try {
      // If no row has this keyword, the UPDATE changes nothing and raises no error.
      __updateAdapterOfShopGoodsSearchKeyword.handle(helperKeyword);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is released in finally, after the transaction ends, so it returns to the pool
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ShopGoodsSearchKeyword>> queryByKeyword(String keyword) {
    final String _sql = "SELECT * FROM ShopGoodsSearchKeyword WHERE keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword binds NULL, and since NULL = NULL is not true in SQL, that query yields no
    // rows.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The query runs on each subscription, on the subscribing thread, not here. Because the
    // callable always returns a list, a missing keyword gives a success with an empty list rather
    // than an empty Maybe.
    return Maybe.fromCallable(new Callable<List<ShopGoodsSearchKeyword>>() {
      @Override
      public List<ShopGoodsSearchKeyword> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfModifiedTime = _cursor.getColumnIndexOrThrow("modified_time");
          // Sized from the row count so the list never grows during the loop.
          final List<ShopGoodsSearchKeyword> _result = new ArrayList<ShopGoodsSearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopGoodsSearchKeyword _item;
            _item = new ShopGoodsSearchKeyword();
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

      // The bound statement is released only when this callable is garbage collected, so repeated
      // subscriptions can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ShopGoodsSearchKeyword>> queryAll() {
    // Example: rows (a, 3, t100), (b, 3, t200) and (c, 5, t50) come out as c, b, a; the higher
    // count comes first, and the later modified_time breaks the tie.
    final String _sql = "SELECT * FROM ShopGoodsSearchKeyword ORDER BY count DESC, modified_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ShopGoodsSearchKeyword>>() {
      @Override
      public List<ShopGoodsSearchKeyword> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
          final int _cursorIndexOfModifiedTime = _cursor.getColumnIndexOrThrow("modified_time");
          final List<ShopGoodsSearchKeyword> _result = new ArrayList<ShopGoodsSearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopGoodsSearchKeyword _item;
            _item = new ShopGoodsSearchKeyword();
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
    // Same ordering as queryAll, but only the keyword column is read.
    final String _sql = "SELECT keyword FROM ShopGoodsSearchKeyword ORDER BY count DESC, modified_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is keyword, the only selected column.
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
