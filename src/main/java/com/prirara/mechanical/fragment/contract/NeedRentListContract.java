/*
 * Contract for a paged need-rent list. First load and load-more take ApiParams, and the view gets
 * a NeedRentDataRes or an HttpException on a separate callback pair for each.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
import com.prirara.mechanical.network.exception.HttpException;

public interface NeedRentListContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * No view callback reports this call.
         */
        void phoneCall(int position, int type, int id);
    }

    interface View extends IView {
        void setNeedRentDataSuccess(NeedRentDataRes data);

        void setNeedRentDataFailure(HttpException e);

        void loadMoreDataSuccess(NeedRentDataRes data);

        void loadMoreDataFailure(HttpException e);
    }
}
