/*
 * Declares a paged search in which the presenter takes a refresh flag with the query parameters.
 * The view gets a PageInfoBean of SearchResultItem, or an HttpException.
 */
package com.prirara.mechanical.activity.search.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface SearchResultContract {

    interface View extends IView {
        /**
         * isRefresh is handed back unchanged, so the view can tell whether to replace its list or
         * append a further page.
         */
        void searchSuccess(PageInfoBean<SearchResultItem> result, boolean isRefresh);

        void searchFailure(HttpException e, boolean isRefresh);
    }

    interface Presenter extends IPresenter {
        void search(boolean isRefresh, ApiParams params);
    }
}
