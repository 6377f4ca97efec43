/*
 * Declares a presenter and view pair for a paged list of recharge records, which can also request
 * a PaySign for a listed record.
 */
package com.prirara.mechanical.job.points.constract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;

public interface RechargeRecordContract {
    interface Presenter extends IPresenter {
        void findList(ApiParams params, boolean isRefresh);
        /**
         * Unlike the recharge contract, this takes no amount, only the record's detailId and
         * payType.
         */
        void getPaySign(long detailId,int payType);
    }

    interface View extends IView {
        void findListSuccess(PageInfo<RechargeRecordItem> data, boolean isRefresh);
        void findListFailure(HttpException httpException);
        /**
         * payType comes back with the PaySign, so the view knows which payment method to start.
         */
        void getPaySignSuccess(PaySign paySign,int payType);
        void getPaySignFailure(HttpException httpException);
    }
}
