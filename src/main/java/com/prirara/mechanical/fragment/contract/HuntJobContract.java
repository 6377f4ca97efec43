/*
 * Contract for a paged job-hunting list with two dictionary lookups. List loads take ApiParams and
 * answer with a HuntJobDataRes. The group-number lookup yields one DictionaryBean and the salary
 * lookup yields a list of them.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface HuntJobContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * No view callback reports this call.
         */
        void phoneCall(int position, int type, int id);

        /**
         * Answers with a single DictionaryBean, not a list, through onGetGroupNumberSuccess.
         */
        void getGroupNumber();

        void getSalary();
    }

    interface View extends IView {
        void setHuntJobDataSuccess(HuntJobDataRes data);

        void setHuntJobDataFailure(HttpException e);

        void loadMoreDataSuccess(HuntJobDataRes data);

        void loadMoreDataFailure(HttpException e);

        void onGetGroupNumberSuccess(DictionaryBean bean);

        void onGetGroupNumberFailure(HttpException e);

        void getSalarySuccess(List<DictionaryBean> data);

        void getSalaryFailure(HttpException e);
    }
}
