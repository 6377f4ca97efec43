/*
 * Declares Room access to the ShopGoodsSearchKeyword table, mirroring the local keyword DAO
 * without a top-one query: inserts and updates abort on conflict, deleteAll reports the rows
 * removed, and reads arrive as RxJava Maybe lists.
 */
package com.prirara.mechanical.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prirara.mechanical.bean.ShopGoodsSearchKeyword;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ShopGoodsSearchKeywordDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ShopGoodsSearchKeyword keywords);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(ShopGoodsSearchKeyword keywords);

    @Query("DELETE FROM ShopGoodsSearchKeyword")
    int deleteAll();

    @Query("SELECT * FROM ShopGoodsSearchKeyword WHERE keyword = :keyword")
    Maybe<List<ShopGoodsSearchKeyword>> queryByKeyword(String keyword);

    /**
     * Ranks by use_count, with the newest modified_time first among equal counts; the keyword list
     * below keeps this order.
     */
    @Query("SELECT * FROM ShopGoodsSearchKeyword ORDER BY use_count DESC, modified_time DESC")
    Maybe<List<ShopGoodsSearchKeyword>> queryAll();

    @Query("SELECT keyword FROM ShopGoodsSearchKeyword ORDER BY use_count DESC, modified_time DESC")
    Maybe<List<String>> queryAllKeyword();
}
