/*
 * Declares the view and presenter for publishing a project-information post. The presenter sends
 * picked images, a video and form ApiParams in a single submitData call and inherits the tag-list
 * request. The view has publishSuccess, separate publishFailure and submitFailure callbacks, and a
 * tag-list success and failure pair.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IView;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface PublishProjectInfoContract {
    interface View extends IView {

        void publishSuccess();

        void publishFailure(HttpException ex);

        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        void submitFailure(HttpException ex);

    }

    interface Presenter extends PublishBasePresenter {

        void submitData(List<LocalMedia> imageList, LocalMedia video, ApiParams params);
    }
}
