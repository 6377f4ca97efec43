/*
 * Declares the contract for the secondary-market "all" list. The presenter loads pages of
 * SecListItem and also loads quick tags. Each request has its own success and failure callbacks on
 * the view, and the list callbacks carry the refresh flag back.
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

public interface SecAllContract {
    interface Presenter extends IPresenter {
        void findList(boolean isRefresh, ApiParams apiParams);

        /**
         * excludeId is passed as a long alongside the business type; the view receives the
         * resulting BusinessQuickTag list or the error.
         */
        void getQuickTag(int secondMarketBusinessType, long excludeId);
    }

    interface View extends IView {
        /**
         * isRefresh is handed back first, matching the parameter order of findList.
         */
        void findListSuccess(boolean isRefresh, SecListData<SecListItem> listData);

        void findListFailure(boolean isRefresh, HttpException e);

        void getQuickTagSuccess(List<BusinessQuickTag> data);

        void getQuickTagFailure(HttpException e);
    }
}
