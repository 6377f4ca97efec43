package com.prirara.mechanical.job.web.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Pairs the detail page's presenter requests with their view callbacks: the phone lookup, adding a
 * collection and removing one each end in one success and one failure method, and every failure
 * carries an HttpException.
 */
public interface JobDetailContract {
    interface View extends IView {
        void queryPhoneSuccess(String phone);

        void queryPhoneFailure(HttpException e);

        void addCollectionSuccess();

        void addCollectionFailure(HttpException e);

        void deleteCollectionSuccess();

        void deleteCollectionFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void queryPhone(long businessId, int businessType);

        /**
         * The activity passes the logged-in member's id as the last argument; the argument order
         * differs from deleteCollection, which takes the business id first.
         */
        void addCollection(int businessType, long businessId, long gytMemberId);

        void deleteCollection(long businessId, int businessType);
    }
}
