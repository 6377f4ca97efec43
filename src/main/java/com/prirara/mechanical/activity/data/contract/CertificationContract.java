/*
 * Declares the view and presenter pair for submitting certification types. The presenter's submit
 * takes the chosen type entries, a city name and a member id, and getBanner loads adverts. The
 * view gets a success or an HttpException failure callback for each call.
 */
package com.prirara.mechanical.activity.data.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface CertificationContract {

    interface View extends IView {

        void onSubmitSuccess();

        void onSubmitFailure(HttpException ex);

        void getBannerSuccess(List<AdvertBean> bean);

        void getBannerFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {

        void submit(List<CertTypeChildBean> data,String cityName, long memberId);

        void getBanner();
    }
}
