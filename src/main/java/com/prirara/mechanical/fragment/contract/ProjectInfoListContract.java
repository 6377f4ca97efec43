/*
 * Contract for a paged project-info list. Loads take ApiParams, and the view gets a ProjectDataRes
 * or an HttpException on separate first-load and load-more callbacks.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Marked deprecated, so the compiler warns wherever this contract is used.
 */
@Deprecated
public interface ProjectInfoListContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        void phoneCall(int position, int type, int id);
    }

    interface View extends IView {
        void setProjectInfoDatasSuccess(ProjectDataRes data);

        void setProjectInfoDatasFailure(HttpException e);

        void loadMoreDatasSuccess(ProjectDataRes data);

        void loadMoreDatasFailure(HttpException e);
    }
}
