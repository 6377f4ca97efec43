/*
 * Pairs a presenter that fetches brands for a given full name with a view that gets a list of
 * MerchantBrandBean or an HttpException.
 */
package com.prirara.mechanical.activity.common.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MerchantBrandBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface ChoseBrandContract {
    interface View extends IView {
        void getBrandListSuccess(List<MerchantBrandBean> brandBeanList);

        void getBrandListFailure(HttpException e);
    }

    interface Presenter extends IPresenter {

        /**
         * ChoseModelContract takes this same fullName, plus a brand name, to narrow its own
         * lookup.
         */
        void getBrandList(String fullName);
    }
}
