/*
 * Defines the two-way link for city search: the presenter takes a name through queryCityName and
 * reports back to the view through either getCitySuccess or getCityFailure.
 */
package com.prirara.mechanical.activity.address;

import cn.renravex.machanical.libcommon.bean.CityBean;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface AddressChooseContract {
    interface View extends IView {

        void getCitySuccess(List<CityBean> cityBeans);

        void getCityFailure(HttpException e);
    }

    interface Presenter extends IPresenter{

        void queryCityName(String name);

    }

}
