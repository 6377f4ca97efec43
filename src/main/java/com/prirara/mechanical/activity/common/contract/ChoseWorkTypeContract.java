/*
 * Pairs a presenter that fetches work types with a view that gets a list of WorkTypeBean or an
 * HttpException. The query is passed in as ApiParams.
 */
package com.prirara.mechanical.activity.common.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChoseWorkTypeContract {
    interface View extends IView {
        void onGetTypesSuccess(List<WorkTypeBean> applyList);

        void onGetTypesFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * The caller builds the ApiParams, so any filter or paging is set before this call.
         */
        void getTypes(ApiParams apiParams);
    }
}
