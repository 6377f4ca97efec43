/*
 * Declares the view and presenter pair for company verification. It loads the current company
 * info, uploads picked media and submits the verification parameters. Each of these steps has its
 * own success and failure callback on the view.
 */
package com.prirara.mechanical.activity.company.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.company.bean.CompanyAuth;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface CompanyAuthContract {

    interface View extends IView {
        void getCompanyInfoSuccess(CompanyAuth data);
        void getCompanyInfoFailure(HttpException ex);

        void uploadImageSuccess(List<String> resultList);
        void uploadImageFailure(HttpException ex);

        void verifyCompanySuccess();
        void verifyCompanyFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void getCompanyInfo();
        void uploadImage(List<LocalMedia> mediaList);
        /**
         * Takes prebuilt ApiParams, so the caller decides which fields are sent.
         * verifyCompanySuccess carries no data.
         */
        void verifyCompany(ApiParams params);
    }
}
