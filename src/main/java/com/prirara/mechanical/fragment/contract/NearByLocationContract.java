/*
 * Contract for nearby locations. The presenter requests them with no arguments, and the view gets
 * a list of DictionaryBean or an HttpException.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface NearByLocationContract {

    interface Presenter extends IPresenter {

        void getNearLocations();
    }

    interface View extends IView {
        /**
         * Although it is named like a getter, this is the view's success callback.
         */
        void getNearLocations(List<DictionaryBean> list);

        void getNearLocationsFailure(HttpException e);
    }
}
