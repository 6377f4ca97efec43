/*
 * Declares the contract for loading one secondary-market detail from request parameters. The view
 * receives either the SecDetail or the HttpException.
 */
package com.prirara.mechanical.activity.secondarymarket.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface SecDetailContract {
    interface Presenter extends IPresenter {
        /**
         * The item to load is identified only through params; nothing else is passed.
         */
        void getDetail(ApiParams params);
    }

    interface View extends IView {
        void getDetailSuccess(SecDetail data);

        void getDetailFailure(HttpException httpException);
    }
}
