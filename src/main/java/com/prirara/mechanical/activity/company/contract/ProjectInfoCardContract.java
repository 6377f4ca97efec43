/*
 * Declares the view and presenter pair for a paged list of project info items and a majorPush
 * action. queryList filters by user, business type and position.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface ProjectInfoCardContract {

    interface View extends IView {
        void queryListSuccess(boolean isRefresh, PageInfoBean<ProjectInfoItem> data);
        void queryListFailure(HttpException ex);

        void majorPushSuccess();
        void majorPushFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Unlike the sell, rent and buy lists, this takes no machine type filter.
         */
        void queryList(boolean isRefresh, long userId, int businessTypeFrom, double lat, double lon);

        /**
         * Identifies the business by id and type, the same pair the other card contracts use for
         * majorPush.
         */
        void majorPush(long businessId, long businessType);
    }
}
