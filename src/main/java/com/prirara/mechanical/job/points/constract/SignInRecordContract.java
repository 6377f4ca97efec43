/*
 * Declares a presenter and view pair for a paged sign-in record list; it carries PointsRecordItem
 * pages, the same item type as the points record contract.
 */
package com.prirara.mechanical.job.points.constract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.network.exception.HttpException;

public interface SignInRecordContract {
    interface Presenter extends IPresenter{
        /**
         * isRefresh travels back with findListSuccess to separate a reload from a further page.
         */
        void findList(ApiParams params, boolean isRefresh);
    }

    interface View extends IView{
        void findListSuccess(PageInfo<PointsRecordItem> data, boolean isRefresh);
        void findListFailure(HttpException httpException);
    }
}
