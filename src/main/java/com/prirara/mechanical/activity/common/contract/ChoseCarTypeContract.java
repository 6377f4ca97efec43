/*
 * Pairs a presenter that fetches car types, with no input, with a view that gets a list of
 * CarTypeBean or an HttpException.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChoseCarTypeContract {
    interface View extends IView {
        void getCarTypeSuccess(List<CarTypeBean> carTypeList);

        void getCarTypeFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Takes no arguments, so each call asks for the same full set.
         */
        void getCarTypes();
    }
}
