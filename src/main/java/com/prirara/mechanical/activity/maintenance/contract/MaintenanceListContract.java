/*
 * Contract for the maintenance list: paged queries plus the quick tags shown with the list.
 */
package com.prirara.mechanical.activity.maintenance.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * 维修列表契约接口
 */
public interface MaintenanceListContract {

    interface View extends IView {
        /**
         * Both outcomes of queryList carry loadMore, so the view can tell a page-append result
         * from a first-page result.
         */
        void queryListSuccess(PageInfoBean<MaintenanceItem> page, boolean loadMore);

        void queryListFailure(HttpException e, boolean loadMore);

        void quickTagSuccess(List<BusinessQuickTag> data);

        void quickTagFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Request parameters come fully built from the caller; the presenter only adds the
         * loadMore flag.
         */
        void queryList(ApiParams request, boolean loadMore);

        /**
         * Tags are requested per int business type.
         */
        void quickTag(int businessType);
    }
}
