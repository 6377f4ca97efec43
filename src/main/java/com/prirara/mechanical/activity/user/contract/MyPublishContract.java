/*
 * Pairs one publish-type request, keyed by user id, with success and failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MyPublishContract {

    interface View extends IView {

        /**
         * The types arrive as a list of BusinessTypeBean.
         */
        void getPublishTypesSuccess(List<BusinessTypeBean> typeBeans);

        void getPublishTypesFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getPublishTypes(Long userId);
    }
}
