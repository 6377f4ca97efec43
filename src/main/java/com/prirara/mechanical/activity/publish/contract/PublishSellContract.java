/*
 * Declares the view and presenter for publishing a sell post. The presenter submits picked images,
 * a video and form ApiParams through submitData, and it also loads the privacy-number setting,
 * quick tags and the inherited tag list. The view receives the privacy, quick-tag and tag-list
 * results through success and failure pairs. Submission outcomes arrive as publishSuccess with the
 * new post's long id, as publishFailure, or as submitFailure.
 */
package com.prirara.mechanical.activity.publish.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

public interface PublishSellContract {
    interface View extends IView {
        void publishSuccess(long detailId);

        void publishFailure(HttpException ex);

        // 获取标签列表
        void getTagsSuccess(List<PublishTagBean> data);

        void getTagsFailure(HttpException ex);

        void submitFailure(HttpException ex);

        // 获取隐私配置
        void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data);

        void privacyNumberSettingFailure(HttpException ex);

        void quickTagSuccess(List<BusinessQuickTag> tags, int type);
        void quickTagFailure(HttpException e);
    }

    interface Presenter extends PublishBasePresenter {

        void submitData(List<LocalMedia> imageList, LocalMedia video, ApiParams params);

        // 获取隐私保护配置
        void privacyNumberSetting();
        /**
         * parentId is a boxed Long, so callers can pass null.
         */
        void quickTag(int categroy, final Long parentId);

    }
}
