/*
 * Declares the view and presenter pair for a paged list of maintenance items, plus a majorPush
 * action on one business. Each request reports back through a matching success or failure callback
 * on the view.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MaintenanceCardContract {

    interface View extends IView {
        void queryListSuccess(boolean isRefresh, PageInfoBean<MaintenanceItem> data);
        void queryListFailure(HttpException ex);

        void majorPushSuccess();
        void majorPushFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Takes the same arguments as the buy list.
         */
        void queryList(boolean isRefresh, long memberId, long mechanicalTypeId,int businessTypeId,double lat,double lon);

        /**
         * Identifies the item by its business id and type. majorPushSuccess carries no data.
         */
        void majorPush(long businessId, long businessType);
    }
}
