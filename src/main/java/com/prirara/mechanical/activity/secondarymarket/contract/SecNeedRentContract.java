/*
 * Declares the contract for the secondary-market need-rent list. The presenter loads quick tags
 * and pages of SecListItem. The view gets a separate success and failure method for each request,
 * and the paged pair carries the refresh flag.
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

public interface SecNeedRentContract {
    interface Presenter extends IPresenter {
        /**
         * The business type and the excluded id select the tags; the result is a list of
         * BusinessQuickTag.
         */
        void getQuickTag(int secondMarketBusinessType, long excludeId);

        void requestData(boolean isRefresh, ApiParams params);
    }

    interface View extends IView {
        void getQuickTagSuccess(List<BusinessQuickTag> data);

        void getQuickTagFailure(HttpException httpException);

        /**
         * isRefresh matches the flag given to requestData, so the view can choose between
         * replacing and appending.
         */
        void requestDataSuccess(boolean isRefresh, SecListData<SecListItem> data);

        void requestDataFailure(boolean isRefresh, HttpException httpException);
    }
}
