/*
 * Contract pair for the basic-info screen: the Presenter starts a nationality query and an avatar
 * upload, and the View gets one success callback and one HttpException failure callback for each.
 */
package com.prirara.mechanical.job.findjob.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface FindJobBasicInfoContract {

    interface Presenter extends IPresenter {

        void queryNations(boolean doShowProgress);

        /**
         * Takes a local file path; uploadAvatarSuccess gets back a single string, named
         * compressPath.
         */
        void uploadAvatar(String localOriginUrl);

    }

    interface View extends IView {

        void queryNationsSuccess(List<NationalityBean> data);

        void queryNationsFailed(HttpException e);

        void uploadAvatarSuccess(String compressPath);

        void uploadAvatarFailed(HttpException e);
    }
}
