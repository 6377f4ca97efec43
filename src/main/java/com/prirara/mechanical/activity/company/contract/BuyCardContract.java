/*
 * Declares the view and presenter pair for a paged list of buy cards. queryList carries the
 * filters and coordinates, and the view gets either a PageInfoBean page or the failure.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface BuyCardContract {

    interface View extends IView {
        /**
         * Receives an isRefresh flag alongside the page, which lets the view treat a reload
         * differently from a further page.
         */
        void queryListSuccess(boolean isRefresh, PageInfoBean<BuyCardItem> data);
        void queryListFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void queryList(boolean isRefresh,long memberId,long mechanicalTypeId, int businessTypeId,double lat,double lon);

    }
}
