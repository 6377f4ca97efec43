/*
 * Defines two separate requests, the type list and the banner list, each with its own success and
 * failure callback. Because they are reported separately, a view can show one result while the
 * other has failed.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.ChoseCertResultBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChooseCertTypeContract {
    interface View extends IView {
        /**
         * The types arrive wrapped in one ChoseCertResultBean, while the banner arrives as a plain
         * list of AdvertBean.
         */
        void onGetTypesSuccess(ChoseCertResultBean resultBean);

        void onGetTypesFailure(HttpException e);

        void getBannerSuccess(List<AdvertBean> bannerBeanList);

        void getBannerFailure(HttpException e);
    }

    interface Presenter extends IPresenter {

        void getTypes();

        void getBanner();
    }
}
