/*
 * Pairs the deal-message view with its presenter. The presenter loads pages of messages and
 * fetches a payment signature for an order. Each result comes back through the matching success or
 * failure callback on the view. Message callbacks carry the refresh flag, and a signature success
 * carries the chosen pay type.
 */
package com.prirara.mechanical.activity.message.contract;

import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;

public interface DealMsgContract {

    interface View extends IView {

        void getMessageSuccess(boolean isRefresh, PageInfoBean<SysMessage> data);

        void getMessageFailure(boolean isRefresh, HttpException e);

        void getPaySignSuccess(PaySign data, int payType);

        void getPaySignFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getMessage(boolean isRefresh);

        void getPaySign(long sourceId, int payType);
    }
}
