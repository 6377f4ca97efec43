/*
 * Declares a Presenter call loading one invoice detail by id, with View callbacks taking either an
 * InvoiceDetailBean on success or an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.InvoiceDetailBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 发票详情
 */
public interface InvoiceDetailContract {
    interface Presenter extends IPresenter {
        void getDetail(long id);
    }

    interface View extends IView {
        void getDetailSuccess(InvoiceDetailBean detail);

        void getDetailFailure(HttpException exception);
    }
}
