/*
 * Declares the view and presenter for publishing a goods-seeking-car post. Besides the inherited
 * tag-list request, the presenter loads goods-type dictionary entries and submits picked images, a
 * video and form ApiParams in one submitData call.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IView;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface PublishGoodsFindCarContract {
    interface View extends IView {
        void getGoodTypeSuccess(List<DictionaryBean> data);
        void getGoodTypeFailure(HttpException ex);

        void publishSuccess();
        void publishFailure(HttpException ex);

        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        void submitFailure(HttpException ex);

    }

    interface Presenter extends PublishBasePresenter {
        /**
         * Answered through getGoodTypeSuccess with a DictionaryBean list, or through
         * getGoodTypeFailure.
         */
        void getGoodType();
        void submitData(List<LocalMedia> imageList, LocalMedia video, ApiParams params);

    }
}
