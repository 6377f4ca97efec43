/*
 * Declares the contract for the secondary-market sell list. The presenter requests pages of
 * SecListItem with a refresh flag and loads quick tags for a business type, excluding one id. The
 * view receives each outcome through that request's own success or failure method.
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

public interface SecSellContract {
     interface Presenter extends IPresenter {
        void requestData(boolean isRefresh, ApiParams params);

        void getQuickTag(int secondMarketBusinessType, long excludeId);
    }

    interface View extends IView {
        /**
         * isRefresh comes first and repeats the flag passed to requestData, so replace and append
         * can be told apart.
         */
        void requestDataSuccess(boolean isRefresh, SecListData<SecListItem> data);

        void requestDataFailure(boolean isRefresh, HttpException httpException);

        void getQuickTagSuccess(List<BusinessQuickTag> data);

        void getQuickTagFailure(HttpException httpException);
    }
}
