/*
 * Contract for a paged list of car-finds-goods entries. getData and loadMore both take ApiParams,
 * and the view gets a CarFindGoodsDataRes or an HttpException on separate first-load and load-more
 * callbacks.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.network.exception.HttpException;

public interface CarFindGoodsContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * This call has no matching view callback in this contract.
         */
        void phoneCall(int position, int type, int id);
    }

    interface View extends IView {
        void setCarFindGoodsDatasSuccess(CarFindGoodsDataRes datas);

        void setCarFindGoodsDatasFailure(HttpException e);

        void loadMoreDatasSuccess(CarFindGoodsDataRes datas);

        void loadMoreDatasFailure(HttpException e);
    }
}
