/*
 * Contract for a paged goods-finds-car list and a goods-type lookup. The list loads take ApiParams
 * and answer with a GoodsFindCarDataRes, while getGoodsType takes no arguments and answers with a
 * list of DictionaryBean.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface GoodsFindCarContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * Answers through setGoodsTypeSuccess or setGoodsTypeFailure, apart from the list
         * callbacks.
         */
        void getGoodsType();

        /**
         * Reports nothing back through View.
         */
        void phoneCall(int position, int type, int id);
    }

    interface View extends IView {
        void setGoodsFindCarDatasSuccess(GoodsFindCarDataRes datas);

        void setGoodsFindCarDatasFailure(HttpException e);

        void loadMoreDatasSuccess(GoodsFindCarDataRes datas);

        void loadMoreDatasFailure(HttpException e);

        void setGoodsTypeSuccess(List<DictionaryBean> list);

        void setGoodsTypeFailure(HttpException e);
    }
}
