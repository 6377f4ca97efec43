/*
 * Contract for the job-seeker detail screen: loading the detail and a recommendation list, adding
 * or removing a favourite, and marking a target as not of interest. Each Presenter call has a
 * success/failure pair on the View, and each failure carries an HttpException.
 */
package com.prirara.mechanical.job.findjob.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.network.exception.HttpException;

public interface FindJobDetailContract {
    interface Presenter extends IPresenter {
        /**
         * 查询推荐列表
         */
        void findRecommendList(ApiParams params);

        /**
         * 查询求职详情
         */
        void getJobHuntingDetail(long id);

        /**
         * 添加收藏
         */
        void addCollection(int collectionType, long businessId, long userId);

        /**
         * 取消收藏
         */
        void deleteCollection(long id, int collectionType);

        /**
         * 不感兴趣
         */
        void loseInterestIn(long targetId, int collectionType);

    }

    interface View extends IView {
        /**
         * 推荐列表加载
         */
        void findRecommendListSuccess(FindJobListData findJobListData);

        void findRecommendListFailure(HttpException e);

        /**
         * 求职详情
         */
        void getJobHuntingDetailSuccess(FindJobDetail detail);

        void getJobHuntingDetailFail(HttpException e);

        /**
         * 添加收藏
         */
        void addCollectionSuccess();

        void addCollectionFailure(HttpException e);

        /**
         * 取消收藏
         */
        void deleteCollectionSuccess();

        void deleteCollectionFailure(HttpException e);


        /**
         * Receives an int named collectionId, while loseInterestIn is called with a long targetId.
         */
        void loseInterestInSuccess(int collectionId);

        void loseInterestInFail(HttpException e);
    }

}
