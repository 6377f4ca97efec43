/*
 * Declares the view and presenter pair for a paged list of SellCardItem entries and a majorPush
 * action on one business.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface SellCardContract {

    interface View extends IView {
        /**
         * Each SellCardItem in the page can also hold a nested sellVOList, which travels with it
         * when it is parcelled.
         */
        void queryListSuccess(boolean isRefresh, PageInfoBean<SellCardItem> data);
        void queryListFailure(HttpException ex);

        void majorPushSuccess();
        void majorPushFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void queryList(boolean isRefresh, long userId, long mechanicId, int businessTypeId, double lat, double lon);

        void majorPush(long businessId, long businessType);
    }
}
