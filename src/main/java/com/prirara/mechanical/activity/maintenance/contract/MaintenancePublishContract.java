/*
 * View and presenter pair for creating or editing a maintenance post. The steps it covers are
 * uploading picked media, submitting the form, loading quick categories and dictionary options,
 * and loading an existing post by id to prefill an edit. Every request has its own success and
 * failure callback.
 */
package com.prirara.mechanical.activity.maintenance.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * 发布&修改 维修契约
 */
public interface MaintenancePublishContract {

    interface View extends IView {
        /**
         * Upload results arrive as strings, not the LocalMedia items that were sent.
         */
        void uploadMediaSuccess(List<String> data);

        void uploadMediaFailure(HttpException e);

        void submitSuccess();

        void submitFailure(HttpException e);

        void quickCategorySuccess(List<BusinessQuickTag> categories);

        void quickCategoryFailure(HttpException e);

        void queryDictSuccess(List<DictionaryBean> dictionaries);

        void queryDictFailure(HttpException e);

        void queryDetailForEditSuccess(MaintenanceDetail detail);

        void queryDetailForEditFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Input is the picker library's LocalMedia list.
         */
        void uploadMedia(List<LocalMedia> medias);

        /**
         * Create and edit both go through this one call; the parameters decide which.
         */
        void submit(ApiParams params);

        void quickCategory(int tagType);

        void queryDict(int type);

        /**
         * Editing is keyed by the post's long id; the result arrives as a full MaintenanceDetail.
         */
        void queryDetailForEdit(long id);
    }
}
