/*
 * Pairs a presenter that loads the province list, and then the cities of one province, with a view
 * that gets each result or an HttpException through its own success and failure callback rather
 * than a return value.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.CityBean;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.CityGroupBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface AddressProvinceContract {

    interface Presenter extends IPresenter {

        void getProvinceData();

        void getCityData(String provinceId);
    }

    interface View extends IView {

        void getProvinceSuccess(List<CityGroupBean> data);

        void getProvinceFailure(HttpException e);

        void getCitySuccess(List<CityBean> data);

        void getCityFailure(HttpException e);
    }
}
