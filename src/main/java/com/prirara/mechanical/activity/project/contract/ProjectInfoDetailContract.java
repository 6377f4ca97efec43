/*
 * MVP contract for the project detail screen. The view asks the presenter for a detail with
 * request params, and the presenter reports back through queryDetailSuccess or queryDetailFailure.
 */
package com.prirara.mechanical.activity.project.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface ProjectInfoDetailContract {
    
    interface Presenter extends IPresenter {
        void queryDetail(ApiParams params);
    }
    
    interface View extends IView {
        void queryDetailFailure(HttpException e);
        
        void queryDetailSuccess(ProjectInfoDetail data);
    }
    
}
