/*
 * Pairs a view and a presenter for loading a company card by a long company id. The view gets
 * either the CompanyCard or the HttpException from the query.
 */
package com.prirara.mechanical.activity.company.contract;

import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface CompanyCardContract {

    interface View extends IView {
        void queryCompanyCardSuccess(CompanyCard data);
        void queryCompanyCardFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void queryCompanyCard(long companyId);

    }
}
