/*
 * Defines the view and presenter pair for the recruitment list screen: the presenter starts three
 * separate requests (a paged list, quick search tags and work-type filter data), and each one
 * reports back through its own success or failure method on the view.
 */
package com.prirara.mechanical.job.recruitment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface RecruitmentContract {

    interface View extends IView {

        /**
         * The refresh flag is the one passed to Presenter.findList, handed back so the view knows
         * which kind of list request has finished.
         */
        void findListSuccess(RecruitmentItemPageInfo dto, boolean refresh);

        void findListFailure(HttpException ex, boolean refresh);

        void findHotKeySuccess(List<BusinessQuickTag> result);

        void findHotKeyFailure(HttpException ex);

        void findFilterWorkTypeSuccess(WorkTypeDTO result);

        void findFilterWorkTypeFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {

        void findList(ApiParams apiParams, boolean refresh);

        void findHotKey(long navigationId);

        void findFilterWorkType(int businessTypeId);
    }
}
