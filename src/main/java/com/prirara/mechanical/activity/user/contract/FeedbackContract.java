/*
 * Pairs a feedback submission, made of form parameters plus picked media, with success and failure
 * callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface FeedbackContract {

    interface View extends IView {

        /**
         * Success carries no data, only the fact that the submit finished.
         */
        void onSubmitSuccess();

        void onSubmitFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void onSubmit(ApiParams params, List<LocalMedia> localMediaList);
    }
}
