/*
 * Declares a Presenter call that fetches express methods with no arguments, and View callbacks for
 * the outcome: a list of ExpressMethodBean on success or an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ExpressMethodBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Description : 物流方式
 */
public interface ExpressMethodContract {
    interface Presenter extends IPresenter {
        void getExpressMethod();
    }

    interface View extends IView {
        void getExpressMethodSuccess(List<ExpressMethodBean> expressMethods);

        void getExpressMethodFailure(HttpException exception);
    }
}
