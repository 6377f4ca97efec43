/*
 * View and presenter pair for the provided-maintenance detail screen, covering four operations:
 * loading the detail, paging comments, setting whether comments are allowed, and deleting a
 * comment. Each operation has its own success and failure callback.
 */
package com.prirara.mechanical.activity.maintenance.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessCommentItem;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 提供维修详情契约接口
 */
public interface MaintenanceDetailProvideContract {

    interface View extends IView {
        void queryDetailSuccess(MaintenanceDetail detail);

        void queryDetailFailure(HttpException e);

        /**
         * Success carries a loadMore flag and a PageInfo page; failure carries only the exception.
         */
        void queryCommentSuccess(boolean loadMore, PageInfo<BusinessCommentItem> page);

        void queryCommentFailure(HttpException e);

        void allowCommentSuccess();

        void allowCommentFailure(HttpException e);

        /**
         * The position given to deleteComment beside the comment id comes back here, so the view
         * knows which list row the deletion refers to.
         */
        void deleteCommentSuccess(int position);

        void deleteCommentFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void queryDetail(ApiParams params);

        void queryComment(ApiParams params, boolean loadMore);

        /**
         * Takes the item id and an int state; the meaning of the state values is not defined in
         * this contract.
         */
        void allowComment(long id, int state);

        void deleteComment(long commentId, int position);
    }
}
