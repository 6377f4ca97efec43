/*
 * Pairs the goods-find-car presenter, which loads a record by string id with query params and
 * records phone calls, with the view that receives the GoodsFindCarBean or an HttpException;
 * favourite actions come from the base contracts.
 */
package com.prirara.mechanical.activity.detail.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 详情契约类
 */
public interface GoodsFindCarDetailContract {
    interface Presenter extends DetailBasePresenter {
        void getDetail(String id, ApiParams params);
        void phoneCall(int type, int busiId,int clickMemberId);            //拨打电话
    }

    interface View extends DetailBaseView {
        void setDetailSuccess(GoodsFindCarBean dataBean);
        void setDetailFailure(HttpException ex);
    }
}
