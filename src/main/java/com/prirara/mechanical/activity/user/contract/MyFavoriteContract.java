/*
 * Pairs one favourite-type request, keyed by user id, with success and failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MyFavoriteContract {

    interface View extends IView {

        /**
         * The types arrive as a BusinessTypeBean list, the same shape that the browse-history and
         * publish contracts use.
         */
        void getFavoriteTypesSuccess(List<BusinessTypeBean> typeBeans);

        void getFavoriteTypesFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getFavoriteTypes(Long userId);
    }
}
