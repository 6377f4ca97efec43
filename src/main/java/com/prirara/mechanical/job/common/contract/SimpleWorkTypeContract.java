/*
 * Pairs a view and a presenter for two independent requests, the operator and driver work-type
 * list and a navigation URL, each answered through its own success and failure callbacks on the
 * view.
 */
package com.prirara.mechanical.job.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * 获取简单的工种树
 */
public interface SimpleWorkTypeContract {

    interface View extends IView {


        void queryOperatorDriverSuccess(List<WorkType> dataList);
        void queryOperatorDriverFailure(HttpException error);

        /**
         * Receives the URL as a plain string.
         */
        void getNavigationToGytSuccess(String url);

        void getNavigationToGytFailure(HttpException error);
    }

    interface Presenter extends IPresenter {

        void queryOperatorDriver();
        void getNavigationToGyt();
    }

}
