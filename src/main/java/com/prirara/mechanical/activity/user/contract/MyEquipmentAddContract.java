/*
 * Pairs saving an equipment entry, fetching hot types, and fetching quick tags with success and
 * failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MyEquipmentAddContract {

    interface View extends IView {

        void onSaveSuccess();

        void onSaveFailure(HttpException e);

        void getHotTypeSuccess(List<MerchantTypeChildBean> childBeans);

        void getHotTypeFailure(HttpException e);

        /**
         * Carries an int position, although quickTag itself takes no position.
         */
        void quickTagSuccess(List<BusinessQuickTag> tagBeans, int position);

        void quickTagFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * Takes the pictures to delete, one new media item, and the form parameters in a single
         * call.
         */
        void onSave(List<LocalMedia> deletePicsList, LocalMedia localMedia, ApiParams apiParams);

        void getHotType();

        void quickTag(int labelType, Long categoryId);
    }
}
