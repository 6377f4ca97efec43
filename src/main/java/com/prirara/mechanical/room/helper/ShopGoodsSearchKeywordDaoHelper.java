/*
 * Counts searches for a shop goods keyword. It queries the keyword on the IO scheduler, then
 * increments the stored row or inserts a new one with count 1. These counts and modified times
 * drive the descending sort of the DAO's list-all queries. Disposal through the converter before
 * the lookup finishes means no write happens.
 */
package com.prirara.mechanical.room.helper;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.bean.ShopGoodsSearchKeyword;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.room.dao.ShopGoodsSearchKeywordDao;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShopGoodsSearchKeywordDaoHelper {
    public static void incrementCount(AutoDisposeConverter<List<ShopGoodsSearchKeyword>> converter, String keyword) {
        // Null and empty keywords return at once without touching the database.
        if (StrUtil.isEmpty(keyword)) {
            return;
        }
        ShopGoodsSearchKeywordDao keywordDao = BasicInfoDatabase.getInstance().shopGoodsSearchKeywordDao();
        // Both the query and the callback run on IO, because update and insert execute
        // synchronously on the calling thread.
        keywordDao.queryByKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .as(converter)
                .subscribe(list -> {
                    // An empty list, which the DAO emits when no row matches, selects the insert
                    // branch.
                    ShopGoodsSearchKeyword shopGoodsSearchKeyword = list != null && list.size() > 0 ? list.get(0) : null;
                    if (shopGoodsSearchKeyword != null) {
                        shopGoodsSearchKeyword.count++;
                        shopGoodsSearchKeyword.modifiedTime = System.currentTimeMillis();
                        keywordDao.update(shopGoodsSearchKeyword);
                    } else {
                        shopGoodsSearchKeyword = new ShopGoodsSearchKeyword();
                        shopGoodsSearchKeyword.keyword = keyword;
                        shopGoodsSearchKeyword.count = 1;
                        // Example: a first search at time T stores count 1 with createTime and
                        // modifiedTime both T; a later search raises the count to 2 and moves only
                        // modifiedTime.
                        shopGoodsSearchKeyword.createTime = System.currentTimeMillis();
                        shopGoodsSearchKeyword.modifiedTime = shopGoodsSearchKeyword.createTime;
                        keywordDao.insert(shopGoodsSearchKeyword);
                    }
                });
    }
}
