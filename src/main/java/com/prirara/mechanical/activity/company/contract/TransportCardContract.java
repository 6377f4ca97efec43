/*
 * Declares the view and presenter pair for a paged list of transport items and for majorPush on
 * one business.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface TransportCardContract {


    interface View extends IView {
        void queryListSuccess(boolean isRefresh, PageInfoBean<TransportItem> data);
        void queryListFailure(HttpException ex);

        void majorPushSuccess();
        void majorPushFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Filters by a long classify value in the position where the sell and rent lists take a
         * mechanic id.
         */
        void queryList(boolean isRefresh, long userId, long classify, int businessTypeFrom, double lat, double lon);

        void majorPush(long businessId, long businessType);
    }
}
