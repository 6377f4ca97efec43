/*
 * Implements ShopCartSelectedDao on a RoomDatabase for a table with a single id column. Writes go
 * through statements compiled once in the constructor and run inside a transaction that is
 * committed only if the statement returns without throwing. findById queries at once on the
 * calling thread, while findAll defers its query until the returned Maybe is subscribed.
 */
package com.prirara.mechanical.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirara.mechanical.activity.shop.bean.ShopCartSelected;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShopCartSelectedDao_Impl implements ShopCartSelectedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShopCartSelected;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShopCartSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ShopCartSelectedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCartSelected = new EntityInsertionAdapter<ShopCartSelected>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ShopCartSelected`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartSelected value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Matches by id alone, so any object carrying the right id deletes the row; deleting an absent
    // id changes nothing.
    this.__deletionAdapterOfShopCartSelected = new EntityDeletionOrUpdateAdapter<ShopCartSelected>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShopCartSelected` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartSelected value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopcartselected";
        return _query;
      }
    };
    // Removes the same row as the deletion adapter, but keyed by a bare id instead of an entity.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopcartselected WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ShopCartSelected item) {
    // A constraint conflict on id throws from insert, which skips setTransactionSuccessful so the
    // transaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopCartSelected.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ShopCartSelected item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfShopCartSelected.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The row count from executeUpdateDelete is discarded here, unlike in the keyword DAO's
    // deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The shared statement is rebound on every call, so the previous id does not linger.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public ShopCartSelected findById(long id) {
    final String _sql = "SELECT * FROM shopcartselected WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final ShopCartSelected _result;
      // At most one row is read; if id 7 is absent, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new ShopCartSelected();
        _result.id = _cursor.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because the query has already run, unlike the deferred reads, which
      // release in finalize.
      _statement.release();
    }
  }

  @Override
  public Maybe<List<ShopCartSelected>> findAll() {
    // Table names are case-insensitive in SQLite, so ShopCartSelected and shopcartselected name
    // the same table.
    final String _sql = "SELECT * FROM ShopCartSelected";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ShopCartSelected>>() {
      @Override
      public List<ShopCartSelected> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          // An empty table gives an empty list, which the Maybe emits as a success.
          final List<ShopCartSelected> _result = new ArrayList<ShopCartSelected>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopCartSelected _item;
            _item = new ShopCartSelected();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Freed only when the callable is garbage-collected, which keeps the statement usable for
      // resubscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
