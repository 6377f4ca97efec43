/*
 * Pairs one browse-history type request, keyed by user id, with success and failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface BrowseHistoryContract {

    interface View extends IView {

        /**
         * The success callback receives the types as a list of BusinessTypeBean.
         */
        void getHistoryTypesSuccess(List<BusinessTypeBean> typeBeans);

        void getHistoryTypesFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getHistoryTypes(Long userId);
    }
}
