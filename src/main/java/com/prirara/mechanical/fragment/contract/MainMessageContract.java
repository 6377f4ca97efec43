/*
 * Contract for a message tip. The presenter asks for the tip with a token string, and the view
 * gets a MessageTipBean on success or an HttpException on failure.
 */
package com.prirara.mechanical.fragment.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MessageTipBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MainMessageContract {

    interface Presenter extends IPresenter {
        void getMessageTip(String token);
    }

    interface View extends IView {
        void getMessageTipSuccess(MessageTipBean data);

        void getMessageTipFailure(HttpException e);
    }
}
