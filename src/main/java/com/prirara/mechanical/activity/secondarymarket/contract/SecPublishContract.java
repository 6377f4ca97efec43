/*
 * Declares the publish contract, which covers loading an existing entry for editing, loading quick
 * categories and business tags, uploading selected media, and submitting. Every presenter method
 * has its own success and failure pair on the view. Media upload reports back a list of String
 * keys rather than the LocalMedia objects, and a successful submit carries no data.
 */
package com.prirara.mechanical.activity.secondarymarket.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * SecPublishContract
 * 发布
 */
public interface SecPublishContract {
    interface Presenter extends IPresenter {
        void quickCategory(int businessType);

        void getBusinessTag(int businessType);

        /**
         * Takes the picked LocalMedia list; the uploaded result comes back through
         * uploadMediaSuccess as String keys.
         */
        void uploadMedia(List<LocalMedia> selectList);

        void submit(ApiParams commitParams);

        /**
         * Loads the entry by its id so the form can be filled in, and the result arrives as a
         * SecDetail in queryDetailForEditSuccess.
         */
        void queryDetailForEdit(long id);
    }

    interface View extends IView {
        void queryDetailForEditSuccess(SecDetail data);

        void queryDetailForEditFailure(HttpException httpException);

        /**
         * Has no arguments, so the view learns only that submit succeeded, not what was stored.
         */
        void submitSuccess();

        void submitFailure(HttpException httpException);

        /**
         * Business tags come back as plain strings, unlike quick categories, which arrive as
         * BusinessQuickTag objects.
         */
        void getBusinessTagSuccess(List<String> excavators);

        void getBusinessTagFailure(HttpException httpException);

        void quickCategorySuccess(List<BusinessQuickTag> list);

        void quickCategoryFailure(HttpException httpException);

        void uploadMediaSuccess(List<String> mediaKeys);

        void uploadMediaFailure(HttpException e);
    }
}
