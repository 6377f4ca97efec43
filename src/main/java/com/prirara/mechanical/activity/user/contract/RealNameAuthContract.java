/*
 * Pairs a company submission and a personal submission with their own success and failure
 * callbacks. Each submission takes form parameters plus media items.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface RealNameAuthContract {

    interface View extends IView {

        void submitCompanyAuthSuccess();

        void submitCompanyAuthFailure(HttpException e);

        void submitPersonalAuthSuccess();

        void submitPersonalAuthFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * The company submission takes two media items, a business licence and a logo, while the
         * personal submission takes one.
         */
        void submitCompanyAuth(ApiParams apiParams, LocalMedia businessLicense, LocalMedia logo);

        void submitPersonalAuth(ApiParams apiParams, LocalMedia face);
    }
}
