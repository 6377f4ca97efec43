package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Declares a Presenter call with no arguments fetching hot search keywords, with View callbacks
 * taking a list of HotKeyWordBean on success or an HttpException on failure.
 */
public interface ShopSearchHistoryContract {
    interface Presenter extends IPresenter {
        void getHotSearchKey();
    }

    interface View extends IView {
        void getHotSearchKeySuccess(List<HotKeyWordBean> hotKeyWords);

        void getHotSearchKeyFailure(HttpException exception);
    }
}
