/*
 * Contract for a paged buy list whose two presenter loads both take ApiParams. The view keeps
 * first-load and load-more outcomes apart, and each outcome is a BuyDataRes or an HttpException.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.network.exception.HttpException;

public interface BuyListContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * No view callback matches this call, so its outcome is not reported through View.
         */
        void phoneCall(int position, int type, int id);
    }

    interface View extends IView {
        void setBuyDatasSuccess(BuyDataRes data);

        void setBuyDatasFailure(HttpException e);

        void loadMoreDatasSuccess(BuyDataRes data);

        void loadMoreDatasFailure(HttpException e);
    }
}
