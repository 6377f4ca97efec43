package com.prirara.mechanical.job.web.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Two presenter requests, a phone lookup and a navigation fetch, are each answered on the view by
 * one success and one failure callback.
 */
public interface JobHomeContract {
    interface View extends IView {
        void queryPhoneSuccess(String phone);

        void queryPhoneFailure(HttpException e);

        void getNavigationToGytSuccess(String navigation);

        void getNavigationToGytFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void queryPhone(long businessId, int businessType);

        /**
         * Takes no arguments; its result string reaches the view through
         * getNavigationToGytSuccess.
         */
        void getNavigationToGyt();
    }
}
