/*
 * Declares Room access to the ShopCartSelected table: an insert that aborts on conflict, deletes
 * by entity, by id or of all rows, and reads by id or of every row.
 */
package com.prirara.mechanical.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prirara.mechanical.activity.shop.bean.ShopCartSelected;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ShopCartSelectedDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ShopCartSelected item);

    @Delete
    void delete(ShopCartSelected item);

    @Query("DELETE FROM shopcartselected")
    void deleteAll();

    @Query("DELETE FROM shopcartselected WHERE id = :id")
    void deleteById(long id);

    /**
     * Blocks the caller; returns null when no row has the id.
     */
    @Query("SELECT * FROM shopcartselected WHERE id = :id")
    ShopCartSelected findById(long id);

    @Query("SELECT * FROM ShopCartSelected")
    Maybe<List<ShopCartSelected>> findAll();
}
