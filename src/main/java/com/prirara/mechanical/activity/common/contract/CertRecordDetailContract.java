/*
 * Pairs a presenter that fetches one record detail by its long id with a view that gets either a
 * CertRecordDetailBean or the HttpException.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.CertRecordDetailBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface CertRecordDetailContract {
    interface Presenter extends IPresenter {
        /**
         * The View's getDetailSuccess and getDetailFailure are the two outcomes of this one
         * request.
         */
        void getDetail(long id);
    }

    interface View extends IView {
        void getDetailSuccess(CertRecordDetailBean bean);

        void getDetailFailure(HttpException e);
    }
}
