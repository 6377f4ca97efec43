/*
 * Declares the presenter and view pair for a paged second-hand list: the presenter takes request
 * parameters for a first page or a further page, and the view has a success and a failure callback
 * for each.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.network.exception.HttpException;

public interface SecondHandListContract {

    interface Presenter extends IPresenter {

        void getData(ApiParams params);

        void loadMore(ApiParams params);
    }

    interface View extends IView {

        void setSecondDataSuccess(SecondHandRes dataRes);

        void loadMoreDataSuccess(SecondHandRes dataRes);

        void setSecondDataFailure(HttpException ex);

        void loadMoreDataFailure(HttpException ex);
    }
}
