/*
 * Records one use of a local search keyword. It looks the keyword up on the IO scheduler; when the
 * result arrives it either bumps the stored row's count and modified time or inserts a new row
 * with count 1. The converter ties the subscription to its owner's lifetime, so a disposal before
 * the result arrives skips the write.
 */
package com.prirara.mechanical.room.helper;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.LocalSearchKeyword;

import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.room.dao.LocalSearchKeywordDao;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LocalSearchKeywordDaoHelper {
    public static void incrementCount(AutoDisposeConverter<List<LocalSearchKeyword>> converter, String keyword){
        // StrUtil.isEmpty is true for both null and the empty string, so neither is queried or
        // stored.
        if(StrUtil.isEmpty(keyword)){
            return;
        }
        LocalSearchKeywordDao localSearchKeywordDao = BasicInfoDatabase.getInstance().localSearchKeywordDao();
        // The result is also observed on IO, so the synchronous update and insert calls stay off
        // the main thread.
        localSearchKeywordDao.queryByKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .as(converter)
                .subscribe(list -> {
                    // Only the first match is used; for example, a stored count of 4 becomes 5,
                    // with modifiedTime set to now.
                    LocalSearchKeyword localSearchKeyword = list != null && list.size() > 0 ? list.get(0) : null;
                    if(localSearchKeyword != null){
                        localSearchKeyword.count++;
                        localSearchKeyword.modifiedTime = System.currentTimeMillis();
                        localSearchKeywordDao.update(localSearchKeyword);
                    }else{
                        localSearchKeyword = new LocalSearchKeyword();
                        localSearchKeyword.keyword = keyword;
                        localSearchKeyword.count = 1;
                        // A new row shares one timestamp for creation and modification.
                        localSearchKeyword.createTime = System.currentTimeMillis();
                        localSearchKeyword.modifiedTime = localSearchKeyword.createTime;
                        localSearchKeywordDao.insert(localSearchKeyword);
                    }
                });
    }
}
