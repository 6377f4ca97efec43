/*
 * Pairs the transport publish form with its presenter. submit sends the form parameters, and
 * queryDetailForEdit loads an existing entry by id for editing. Each request reports to its own
 * pair of success and failure callbacks.
 */
package com.prirara.mechanical.activity.transport.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface TransportPublishContract {

    interface View extends IView {
        void submitSuccess();

        void submitFailure(HttpException ex);

        void queryDetailForEditSuccess(TransportDetail data);

        void queryDetailForEditFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void submit(ApiParams params);

        void queryDetailForEdit(long id);
    }

}
