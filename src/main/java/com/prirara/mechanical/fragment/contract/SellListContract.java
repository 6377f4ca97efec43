/*
 * Declares the presenter and view pair for a paged sell list, which also covers quick tags and
 * adverts alongside first-page and further-page requests. Each request kind has a matching view
 * callback; only adverts have no failure callback.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface SellListContract {

    interface Presenter extends IPresenter {

        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * Takes two ids of different widths, an int and a long, and is paired with quickTagSuccess
         * and quickTagFailure on the view.
         */
        void quickTag(int memberId, long childMemberId);

        void getAdverts(ApiParams params);
    }

    interface View extends IView {

        void setSellDatasSuccess(SellDataRes dataRes);

        void loadMoreDatasSuccess(SellDataRes dataRes);

        void setSellDatasFailure(HttpException ex);

        void loadMoreDatasFailure(HttpException ex);

        void quickTagSuccess(List<BusinessQuickTag> tags);

        void quickTagFailure(HttpException ex);

        void setAdverts(List<AdvertBean> adverts);
    }
}
