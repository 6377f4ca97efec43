/*
 * Pairs four requests with callbacks: publishing with one image, fetching store types, fetching
 * service types, and company authentication with the front and back of a licence. Both type
 * lookups return DictionaryBean lists.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MerchantIntoContract {

    interface View extends IView {

        void onPublishSuccess();

        void onPublishFailure(HttpException e);

        void getStoreTypesSuccess(List<DictionaryBean> dictionaryBeans);

        void getStoreTypesFailure(HttpException e);

        void getServicesSuccess(List<DictionaryBean> dictionaryBeans);

        void getServicesFailure(HttpException e);

        void submitCompanyAuthSuccess();

        void submitCompanyAuthFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void onPublish(ApiParams apiParams, LocalMedia localMedia);

        void getStoreTypes();

        /**
         * Its success callback is getServicesSuccess, not a name that matches getServiceTypes.
         */
        void getServiceTypes();

        /**
         * The parameters plus two separate media items, the licence front and back, make up one
         * submission.
         */
        void submitCompanyAuth(ApiParams apiParams, LocalMedia licenseFront, LocalMedia licenseBack);
    }
}
