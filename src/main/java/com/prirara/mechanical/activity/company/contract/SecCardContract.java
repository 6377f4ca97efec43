/*
 * Declares the view and presenter pair for the SecCard list and its majorPush action, reporting
 * success or failure to the view.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface SecCardContract {

    interface View extends IView {
        /**
         * Unlike the other card lists, the result is a SecCardDto rather than a PageInfoBean page.
         */
        void queryListSuccess(boolean isRefresh, SecCardDto data);
        void queryListFailure(HttpException ex);

        void majorPushSuccess();
        void majorPushFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void queryList(boolean isRefresh, long userId, long mechanicId, int businessTypeId, double lat, double lon);

        void majorPush(long businessId, long businessType);
    }
}
