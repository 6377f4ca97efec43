/*
 * Pairs paged equipment loading with device deletion. The isRefresh flag given to getData comes
 * back in both data callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.EquipmentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MyEquipmentContract {

    interface View extends IView {

        void getDataSuccess(boolean isRefresh, EquipmentPageInfoBean data);

        void getDataFailure(boolean isRefresh, HttpException e);

        void deleteDeviceSuccess();

        void deleteDeviceFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * Besides the type id, it takes the longitude and latitude as doubles.
         */
        void getData(boolean isRefresh, Long merchantTypeId, double lon, double lat);

        void deleteDevice(Long machineId);

    }
}
