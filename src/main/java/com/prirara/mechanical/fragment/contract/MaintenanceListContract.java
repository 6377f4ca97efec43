/*
 * Contract for a paged maintenance list plus two dictionary lookups and a member verification
 * check. List loads take ApiParams and answer with a MaintenanceDataRes on separate first-load and
 * load-more callbacks.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MaintenanceListContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        void phoneCall(int position, int type, int id);

        /**
         * The service-type and shop-type lookups have their own success callbacks but share
         * setDictionaryFailure, so a failure does not say which lookup failed.
         */
        void getServiceType();

        void getShopType();

        /**
         * Answers with a MemberVerifyBean through getMemberVerifySuccess, or through
         * getMemberVerifyFailure.
         */
        void getMemberVerify(boolean hasVip, Long userId);
    }

    interface View extends IView {
        void setMaintenanceDatasSuccess(MaintenanceDataRes data);

        void setMaintenanceDatasFailure(HttpException e);

        void loadMoreDatasSuccess(MaintenanceDataRes data);

        void loadMoreDatasFailure(HttpException e);

        void setDictionaryFailure(HttpException e);

        void setServiceTypeSuccess(List<DictionaryBean> list);

        void setShopTypeSuccess(List<DictionaryBean> list);

        void getMemberVerifySuccess(MemberVerifyBean data);

        void getMemberVerifyFailure(HttpException e);
    }
}
