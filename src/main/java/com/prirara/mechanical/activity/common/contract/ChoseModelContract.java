/*
 * Pairs a presenter that fetches models for a full name and a brand name with a view that gets a
 * list of MerchantModelBean or an HttpException.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChoseModelContract {
    interface View extends IView {
        void getModelListSuccess(List<MerchantModelBean> modelBeanList);

        void getModelListFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        /**
         * Both strings go together; fullName matches the one passed to
         * ChoseBrandContract.getBrandList.
         */
        void getModelList(String fullName, String brandName);
    }
}
