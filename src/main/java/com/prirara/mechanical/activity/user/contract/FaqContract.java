/*
 * Pairs FAQ requests with callbacks: getList has a list result, and getContent has a single-item
 * result.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.FaqItemBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface FaqContract {

    interface View extends IView {

        void getListSuccess(List<FaqItemBean> listBeans);

        void getListFailure(HttpException e);

        /**
         * Delivers one FaqChildItemBean, not a list.
         */
        void getContentSuccess(FaqChildItemBean childItemBeans);

        void getContentFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getList();

        /**
         * Marked deprecated; it takes an int category id, while getList takes no arguments.
         */
        @Deprecated
        void getContent(int categoryId);
    }
}
