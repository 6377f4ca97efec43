/*
 * Pairs three requests with callbacks: a refund for a verification, that verification's fee, and
 * rights. Each request has one success callback and one failure callback.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.MemberVerifyFeeBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface IntegrityAuthSuccessContract {

    interface View extends IView {

        void integrityAuthRefundSuccess();

        void integrityAuthRefundFailure(HttpException e);

        void getMemberVerifyFeeSuccess(MemberVerifyFeeBean verifyFeeBean);

        void getMemberVerifyFeeFailure(HttpException e);

        void getRightsSuccess(DevelopSettingBean developSettingBean);

        void getRightsFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * Needs both the user id and the verification id; getMemberVerifyFee below takes only the
         * verification id.
         */
        void integrityAuthRefund(Long userId, Long verifyId);

        void getMemberVerifyFee(Long verifyId);

        void getRights();
    }
}
