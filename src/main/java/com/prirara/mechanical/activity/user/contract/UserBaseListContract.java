/*
 * Generic contract for user item lists. getData pages items of type T. The per-item actions take
 * an item code, a business-type code and usually a list position. Each action except phoneCall has
 * a matching success and failure callback on View. Only the paging callbacks return isRefresh, and
 * no callback returns a position.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface UserBaseListContract {

    /**
     * T is the item type inside UserListPageInfoBean, so each list screen can bind its own row
     * type.
     */
    interface View<T> extends IView {

        void getDataSuccess(boolean isRefresh, UserListPageInfoBean<T> data);

        void getDataFailure(boolean isRefresh, HttpException e);

        void deletePublishSuccess();

        void deletePublishFailure(HttpException e);

        void putAwayPublishSuccess();

        void putAwayPublishFailure(HttpException e);

        void outAwayPublishSuccess();

        void outAwayPublishFailure(HttpException e);

        void majorPushSuccess();

        void majorPushFailure(HttpException e);

        /**
         * Unlike the other action callbacks, this one carries a result, a UserBusinessRefreshBean.
         */
        void refreshPublishSuccess(UserBusinessRefreshBean refreshBean);

        void refreshPublishFailure(HttpException e);

        void deleteBrowseHistorySuccess();

        void deleteBrowseHistoryFailure(HttpException e);

        void unLikeSuccess();

        void unLikeFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * Takes both a boxed page number and the isRefresh flag, along with the parameters and the
         * user id.
         */
        void getData(ApiParams apiParams, boolean isRefresh, Long page, Long userId);

        void deletePublish(Long code, Long merchantTypeCode, int position);

        void putAwayPublish(Long code, Long merchantTypeCode, int position);

        void outAwayPublish(Long code, Long merchantTypeCode, int position);

        /**
         * majorPush takes primitive longs. The other item actions take an int position.
         */
        void majorPush(long businessId, long businessType);

        void refreshPublish(Long code, Long merchantTypeCode, int position);

        void deleteBrowseHistory(Long code, Long merchantTypeCode, int position);

        /**
         * Takes primitive int and long codes, unlike the boxed Long codes used by the delete and
         * shelf actions.
         */
        void unLike(int code, long merchantTypeCode, int position);

        /**
         * View declares no success or failure callback for this action.
         */
        void phoneCall(int code, int businessType, int position);
    }
}
