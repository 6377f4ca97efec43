/*
 * Declares the contract for the secondary-market buy list. The presenter requests pages of
 * SecListItem with a refresh flag and loads quick tags for a business type, with an id to exclude.
 * Each request reports to its own view success or failure method.
 */
package com.prirara.mechanical.activity.secondarymarket.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

 public interface SecBuyContract {
    interface Presenter extends IPresenter {
        void getQuickTag(int secondMarketBusinessType, long excludeId);

        /**
         * The refresh flag passed here comes back as the first argument of requestDataSuccess or
         * requestDataFailure, so the view knows whether to replace or extend its list.
         */
        void requestData(boolean isRefresh, ApiParams params);
    }

    interface View extends IView {
        void requestDataSuccess(boolean isRefresh, SecListData<SecListItem> data);

        void requestDataFailure(boolean isRefresh, HttpException httpException);

        void getQuickTagSuccess(List<BusinessQuickTag> data);

        void getQuickTagFailure(HttpException httpException);
    }
}
