/*
 * Declares the Room queries over the LocalSearchKeyword table: single-row insert and update that
 * abort on a constraint conflict, a delete-all that reports the rows removed, and RxJava reads
 * ranked by count, then by latest modified_time.
 */
package com.prirara.mechanical.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.renravex.machanical.libcommon.bean.LocalSearchKeyword;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface LocalSearchKeywordDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(LocalSearchKeyword keywords);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(LocalSearchKeyword keywords);

    @Query("DELETE FROM LocalSearchKeyword")
    int deleteAll();

    /**
     * Ties on count go to the newest modified_time; an empty table makes the Single fail rather
     * than emit.
     */
    @Query("SELECT * FROM LocalSearchKeyword ORDER BY count DESC, modified_time DESC LIMIT 1")
    Single<LocalSearchKeyword> queryMaxCountOne();

    @Query("SELECT * FROM LocalSearchKeyword WHERE keyword = :keyword")
    Maybe<List<LocalSearchKeyword>> queryByKeyword(String keyword);

    @Query("SELECT * FROM LocalSearchKeyword ORDER BY count DESC, modified_time DESC")
    Maybe<List<LocalSearchKeyword>> queryAll();

    @Query("SELECT keyword FROM LocalSearchKeyword ORDER BY count DESC, modified_time DESC")
    Maybe<List<String>> queryAllKeyword();
}
