/*
 * Pairs a message-notice view with its presenter. A call to getMessage loads one page and reports
 * back through a success or failure callback. The isRefresh flag passed in comes back unchanged,
 * telling the view to replace or append.
 */
package com.prirara.mechanical.activity.message.contract;

import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface SystemNoticeContract {

    interface View extends IView {

        void getMessageSuccess(boolean isRefresh, PageInfoBean<SysMessage> data);

        void getMessageFailure(boolean isRefresh, HttpException e);
    }


    interface Presenter extends IPresenter {

        void getMessage(boolean isRefresh);
    }
}
