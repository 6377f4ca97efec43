/*
 * Fetches the hot search keywords from ShopRepository and wraps each plain string in a
 * HotKeyWordBean before handing the list to the View. A loading indicator is shown from onStart
 * until either outcome.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.contract.ShopSearchHistoryContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchHistoryPresenter extends BasePresenter<ShopSearchHistoryContract.View> implements ShopSearchHistoryContract.Presenter {

    private ShopRepository mRepository;

    public ShopSearchHistoryPresenter(ShopSearchHistoryContract.View view) {
        super(view);
        mRepository = new ShopRepository();
    }

    @Override
    public void getHotSearchKey() {
        mRepository.getHotSearchKey()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        mView.hideLoading();
                        // A new list is always built, so a null or empty response still reaches
                        // the View as an empty list rather than null.
                        List<HotKeyWordBean> list = new ArrayList<>();
                        if (CollUtil.isNotEmpty(data)) {
                            // Order is kept and duplicates are not removed: a response of ["a",
                            // "a", "b"] gives three beans in that order.
                            for (String keyword : data) {
                                HotKeyWordBean hotKeyWordBean = new HotKeyWordBean();
                                hotKeyWordBean.setKeyword(keyword);
                                list.add(hotKeyWordBean);
                            }
                        }
                        mView.getHotSearchKeySuccess(list);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Loading is hidden on failure as on success, so each outcome closes the
                        // indicator opened in onStart.
                        mView.hideLoading();
                        mView.getHotSearchKeyFailure(ex);
                    }
                });
    }
}
