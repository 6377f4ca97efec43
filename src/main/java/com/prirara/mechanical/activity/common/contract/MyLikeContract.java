/*
 * Separates a first load from a following page. Each has its own presenter call taking ApiParams,
 * and its own success and failure callback carrying a MyLikeBean.
 */
package com.prirara.mechanical.activity.common.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MyLikeBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MyLikeContract {
    interface Presenter extends IPresenter {
        void getData(ApiParams apiParams);

        /**
         * The caller sets the next page in the ApiParams; the result comes back through
         * loadMoreDatasSuccess, not setDatasSuccess.
         */
        void loadMore(ApiParams apiParams);
    }

    interface View extends IView {
        void setDatasSuccess(MyLikeBean myLikeActBean);

        void setDatasFailure(HttpException e);

        void loadMoreDatasSuccess(MyLikeBean myLikeActBean);

        void loadMoreDatasFailure(HttpException e);


    }
}
