/*
 * Pairs a list view with a presenter for paged transport queries. Both view callbacks carry the
 * isRefresh flag that queryList took, so the view can tell a refresh from a next-page load.
 */
package com.prirara.mechanical.activity.transport.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface TransportListContract {

    interface View extends IView {
        void queryListSuccess(PageInfoBean<TransportItem> data, boolean isRefresh);

        void queryListFailure(HttpException ex, boolean isRefresh);
    }

    interface Presenter extends IPresenter {
        void queryList(ApiParams params, boolean isRefresh);
    }

}
