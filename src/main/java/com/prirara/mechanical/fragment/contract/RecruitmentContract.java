/*
 * Contract for a paged recruitment list with group-number and salary lookups. List loads take
 * ApiParams and answer with a RecruitmentDataRes. The group number arrives as one DictionaryBean
 * and the salaries as a list.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface RecruitmentContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * Unlike getSalary, this answers with a single DictionaryBean rather than a list.
         */
        void getGroupNumber();

        /**
         * No view callback reports this call.
         */
        void phoneCall(int position, int type, int id);

        void getSalary();
    }

    interface View extends IView {
        void setRecruitmentDatasSuccess(RecruitmentDataRes data);

        void setRecruitmentDatasFailure(HttpException e);

        void loadMoreDatasSuccess(RecruitmentDataRes data);

        void loadMoreDatasFailure(HttpException e);

        void onGetGroupNumberSuccess(DictionaryBean bean);

        void onGetGroupNumberFailure(HttpException e);

        void getSalarySuccess(List<DictionaryBean> data);

        void getSalaryFailure(HttpException e);
    }
}
