/*
 * MVP contract for the company card screen. The presenter fetches a card and pages of postings,
 * and the view gets each result or an HttpException. The refresh flag is passed back so the view
 * knows whether to replace or append.
 */
package com.prirara.mechanical.job.company.contract;

import androidx.annotation.Nullable;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.company.bean.CompanyCard;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem;
import com.prirara.mechanical.network.exception.HttpException;

public interface CompanyCardContract {

    interface View extends IView {

        void queryCardSuccess(@Nullable CompanyCard data);
        void queryCardFailure(HttpException ex);

        void queryListByIdSuccess(@Nullable PageInfo<RecruitmentItem> data, boolean refresh);
        void queryListByIdFailure(HttpException ex, boolean refresh);
    }

    interface Presenter extends IPresenter {

        void queryCard(long memberId);

        void queryListById(boolean refresh, long memberId, long typeId);

    }
}
