/*
 * MVP contract for publishing or editing a project entry. The view hands selected media for
 * upload, submits the form, or loads an existing entry to edit.
 */
package com.prirara.mechanical.activity.project.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ProjectInfoPublishContract {
    
    interface Presenter extends IPresenter {
        /**
         * A successful upload answers with a list of strings through uploadMediaSuccess.
         */
        void uploadMedia(List<LocalMedia> selectList);
        
        void submit(ApiParams params);
        
        void queryDetailForEdit(long id);
    }
    
    interface View extends IView {
        
        void uploadMediaSuccess(List<String> list);
        
        void uploadMediaFailure(HttpException e);
        
        /**
         * Reports success of a submit, whichever kind of save the presenter performed.
         */
        void insertSuccess();
        
        void insertFailure(HttpException e);
        
        void queryDetailForEditSuccess(ProjectInfoDetail data);
        
        void queryDetailForEditFailure(HttpException e);
    }
    
}
