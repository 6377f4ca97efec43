/*
 * Separates a first load from a following page for reply data. Each has its own presenter call
 * taking ApiParams, and its own callbacks carrying a MyReplyBean.
 */
package com.prirara.mechanical.activity.common.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MyReplyBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MyReplyContract {
    interface Presenter extends IPresenter {
        void getData(ApiParams apiParams);

        void loadMore(ApiParams apiParams);
    }

    interface View extends IView {
        void setDatasSuccess(MyReplyBean myReplyBean);

        void setDatasFailure(HttpException e);

        void loadMoreDatasSuccess(MyReplyBean myReplyBean);

        /**
         * Named loadMoreFailure here, while MyLikeContract names its matching callback
         * loadMoreDatasFailure.
         */
        void loadMoreFailure(HttpException e);

    }
}
