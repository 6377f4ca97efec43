/*
 * MVP contract for the paged project list. The view asks for a page and gets either a page of
 * items or an error back.
 */
package com.prirara.mechanical.activity.project.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface ProjectInfoListContract {
    
    interface Presenter extends IPresenter {
        /**
         * The refresh flag is passed back unchanged to the view so it can tell a reload from a
         * next-page load.
         */
        void queryList(ApiParams params, boolean refresh);
    }
    
    interface View extends IView {
        void queryListFailure(HttpException e, boolean refresh);
        
        void queryListSuccess(PageInfoBean<ProjectInfoItem> data, boolean refresh);
    }
}
