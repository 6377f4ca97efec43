/*
 * Contract for the "more info" step: it uploads project or skill pictures and then publishes. The
 * PROJECT and SKILL constants are the targetType values that uploadImage and uploadImageSuccess
 * share. The success callback returns the same targetType, businessId and businessType together
 * with the resulting URL strings, so the View can match each result to its list.
 */
package com.prirara.mechanical.job.findjob.contract;

import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Description：更多信息-上传图片
 */

public interface FindjobPublishMoreInfoContract {

    /**
     * Values for targetType: 1 means project pictures, 2 means skill pictures.
     */
    int PROJECT = 1;
    int SKILL = 2;

    interface Presenter extends IPresenter {

        /**
         * 上传
         *
         * @param targetType project 1，skill 2
         */
        void uploadImage(int targetType, int businessId, int businessType, List<SzMedia> picUrls);

        void publish(ApiParams params, boolean needConfirm);
    }

    interface View extends IView {
        /**
         * 上传
         *
         * @param targetType project 1，skill 2
         */
        void uploadImageSuccess(int targetType, int businessId, int businessType, List<String> picUrls);

        void uploadImageFailure(HttpException e);

        /**
         * Only needConfirm comes back; unlike FindjobPublishContract, no card id is returned.
         */
        void onPublishSuccess(boolean needConfirm);

        void onPublishFailure(HttpException e);
    }

}
