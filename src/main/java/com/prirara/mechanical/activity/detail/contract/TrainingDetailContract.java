/*
 * Pairs the training presenter, which loads a record by string id with query params and records
 * phone calls, with the view that receives the TrainingDataBean or an HttpException.
 */
package com.prirara.mechanical.activity.detail.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 详情契约类
 */
public interface TrainingDetailContract {

    interface Presenter extends DetailBasePresenter {
        void getDetail(String id, ApiParams params);
        /**
         * Unlike most sibling contracts, the business id here is a long, so callers can pass a
         * long record id unchanged.
         */
        void phoneCall(int type, long busiId,int clickMemberId);            //拨打电话
    }

    interface View extends DetailBaseView {
        void setDetailSuccess(TrainingDataBean dataBean);
        void setDetailFailure(HttpException ex);
    }

}
