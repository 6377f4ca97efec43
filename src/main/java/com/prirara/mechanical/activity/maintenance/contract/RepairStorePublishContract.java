/*
 * View and presenter pair for publishing or editing a repair store. It covers media upload,
 * submission, quick categories, dictionary options, and loading the existing store to prefill the
 * form.
 */
package com.prirara.mechanical.activity.maintenance.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface RepairStorePublishContract {

    interface View extends IView {
        /**
         * Upload success yields a list of strings for the images that were sent.
         */
        void uploadMediaSuccess(List<String> data);

        void uploadMediaFailure(HttpException e);

        void submitSuccess();

        void submitFailure(HttpException e);

        void quickCategorySuccess(List<BusinessQuickTag> categories);

        void quickCategoryFailure(HttpException e);

        /**
         * Dictionary options are requested per int type through queryDict.
         */
        void queryDictSuccess(List<DictionaryBean> options);

        void queryDictFailure(HttpException e);

        void queryDetailForEditSuccess(RepairStoreDetail detail);

        void queryDetailForEditFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void uploadMedia(List<LocalMedia> images);

        /**
         * A single submit call serves both new and edited stores.
         */
        void submit(ApiParams request);

        void quickCategory(int tagType);

        void queryDict(int type);

        /**
         * Takes no arguments, so which store gets loaded is not passed through this call.
         */
        void queryDetailForEdit();
    }
}
