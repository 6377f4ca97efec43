/*
 * Declares the presenter and view pair for the change-business screen. The presenter takes request
 * parameters for the all-results search, and the view is told the outcome through either a result
 * list or an HttpException.
 */
package com.prirara.mechanical.activity.search.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChangeBusinessContract {
    interface View extends IView {

        void setAllResultsSuccess(List<SearchAllResultBean> allResultBeanList);

        void setAllResultsFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {

        void getSearchAllResults(ApiParams params);
    }
}
