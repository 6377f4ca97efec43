/*
 * Declares the view and presenter pair for a company's business listings. companyBusiness loads
 * the list by company id. refresh acts on one business and answers with a UserBusinessRefreshBean.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface CompanyBusinessContract {

    interface View extends IView {
        void companyBusinessSuccess(List<CompanyBusiness> data);
        void companyBusinessFailure(HttpException ex);

        void refreshSuccess(UserBusinessRefreshBean data);
        void refreshFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void companyBusiness(long companyId);

        /**
         * Takes an int business id, while companyBusiness takes a long company id.
         */
        void refresh(int businessId);
    }
}
