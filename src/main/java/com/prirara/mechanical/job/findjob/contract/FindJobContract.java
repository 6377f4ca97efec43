/*
 * Contract between the find-job list screen and its presenter. Each Presenter request has a
 * matching success/failure pair on the View, and the failure side always carries an HttpException.
 * The list request's refresh flag appears again on both list callbacks.
 */
package com.prirara.mechanical.job.findjob.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface FindJobContract {
    interface Presenter extends IPresenter {
        /**
         * 找活计算页面下拉框筛选加载
         */
        void findFilterWorkType(int workTypeDefine);

        /**
         * pullToRefresh is also a parameter of findListSuccess and findListFail, so the View can
         * tell a refresh result from a later-page result.
         */
        void findList(ApiParams params, boolean pullToRefresh);

        /**
         * 查询详情
         */
        void getDetail();

        /**
         * 查询热门关键字
         */
        void findHotKey(long userID);

        /**
         * 刷新名片
         */
        void refreshCard(long findJobId);
    }

    interface View extends IView {
        void findFilterWorkTypeSuccess(WorkTypeDTO workTypeDTO);

        void findFilterWorkTypeFailure(HttpException e);

        void findListSuccess(FindJobListData findJobListData, boolean pullToRefresh);

        void findListFail(HttpException e, boolean pullToRefresh);

        void getDetailSuccess(FindJobCard card);

        void getDetailFailure(HttpException e);

        void findHotKeySuccess(List<BusinessQuickTag> quickTags);

        void findHotKeyFail(HttpException e);

        void refreshCardSuccess();

        void refreshCardFailure(HttpException e);
    }
}
