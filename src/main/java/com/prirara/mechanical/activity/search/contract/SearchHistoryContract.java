/*
 * Declares the presenter and view pair for the search-history screen, which covers three separate
 * requests: hot keywords, business items and all results. Each presenter method has its own
 * success and failure callback pair on the view. The view learns each outcome only through the
 * pair that belongs to that request.
 */
package com.prirara.mechanical.activity.search.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.SearchBusinessItem;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface SearchHistoryContract  {

    interface View extends IView {

        /**
         * This pair answers getKeyWordDatas, delivering either the keyword list or the HTTP error.
         */
        void setKeyWordSuccess(List<HotKeyWordBean> result);

        void setKeyWordFailure(HttpException e);

        void setBusinessItemSuccess(List<SearchBusinessItem> result);

        void setBusinessItemFailure(HttpException e);

        void setAllResultsSuccess(List<SearchAllResultBean> allResultBeanList);

        void setAllResultsFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        /**
         * 热搜
         * @param businessTypeId
         * @param recommendType
         */
        void getKeyWordDatas(String businessTypeId, int recommendType);

        /**
         * Takes no arguments, so any filtering is left to the repository; the result arrives
         * through setBusinessItemSuccess or setBusinessItemFailure.
         */
        void getSearchBusinessItem();

        /**
         * Has the same signature and callbacks as ChangeBusinessContract, so both screens handle
         * all-results data in the same shape.
         */
        void getSearchAllResults(ApiParams params);
    }
}
