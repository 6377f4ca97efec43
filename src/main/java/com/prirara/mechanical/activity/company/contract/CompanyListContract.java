/*
 * Declares the view and presenter pair behind a company list. It covers a filtered, paged query,
 * quick tags for a business type and id, liking a business, and a request to put an item on top.
 * Each request is answered by its own success or failure callback.
 */
package com.prirara.mechanical.activity.company.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.company.bean.CompanyListData;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface CompanyListContract {

    interface View extends IView {
        void queryListSuccess(boolean isRefresh, CompanyListData data);
        void queryListFailure(HttpException ex);

        void quickTagSuccess(List<BusinessQuickTag> data);
        void quickTagFailure(HttpException ex);

        /**
         * Receives the updated like count as an int once businessLike succeeds.
         */
        void businessLikeSuccess(int likeCount);
        void businessLikeFailure(HttpException ex);

        void requestTopSuccess();
        void requestTopFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void queryList(boolean isRefresh, ApiParams params);

        void quickTag(int businessType, long id);

        /**
         * Takes businessType as a long, while quickTag takes an int and requestTop takes a String.
         */
        void businessLike(long businessType, long businessId);

        void requestTop(String businessType, long id);
    }
}
