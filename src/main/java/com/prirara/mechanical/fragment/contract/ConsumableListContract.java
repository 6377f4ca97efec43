/*
 * Contract for a paged consumable list. The presenter's first load and load-more both take
 * ApiParams, and each reports to the view through its own pair of callbacks that carry a
 * ConsumableDataRes or an HttpException.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.network.exception.HttpException;

public interface ConsumableListContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);
    }

    interface View extends IView {
        void setConsumableDatasSuccess(ConsumableDataRes data);

        void setConsumableDatasFailure(HttpException e);

        void loadMoreDatasSuccess(ConsumableDataRes data);

        void loadMoreDatasFailure(HttpException e);
    }
}
