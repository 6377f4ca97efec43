/*
 * Contract for a paged rent list with adverts and quick tags. List loads take ApiParams and answer
 * with a RentDataRes. Adverts arrive as a list of AdvertBean and quick tags as a list of
 * BusinessQuickTag.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface RentListContract {

    interface Presenter extends IPresenter {
        void getData(ApiParams params);

        void loadMore(ApiParams params);

        /**
         * Has only a success callback, setAdverts, so a failed advert load is not reported through
         * this view.
         */
        void getAdverts(ApiParams params);

        /**
         * Takes an int id and a long device type id, and answers through quickTagSuccess or
         * quickTagFailure.
         */
        void quickTag(int id, long deviceTypeId);
    }

    interface View extends IView {
        void setRentDataSuccess(RentDataRes data);

        void setRentDataFailure(HttpException e);

        void loadMoreDataSuccess(RentDataRes data);

        void loadMoreDataFailure(HttpException e);

        void setAdverts(List<AdvertBean> data);

        void quickTagSuccess(List<BusinessQuickTag> list);

        void quickTagFailure(HttpException e);
    }
}
