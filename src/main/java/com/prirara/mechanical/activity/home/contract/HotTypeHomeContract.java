/*
 * Defines the view and presenter pair for the search-all request. The presenter takes the request
 * parameters, and the view gets back either the result list or the HTTP error.
 */
package com.prirara.mechanical.activity.home.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface HotTypeHomeContract {


    interface View extends IView {

        void getSearchAllResultsSuccess(List<SearchAllResultBean> content);

        void getSearchAllResultsFailure(HttpException ex);

    }

    interface Presenter extends IPresenter {

        void getSearchAllResults(ApiParams params);


    }



}
