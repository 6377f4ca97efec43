/*
 * Fetches pages of a member's orders for the status the caller supplies and reports them to a View
 * bound to ShopOrderPaidContract, with no delete, cancel or pay actions.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderPaidContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ShopOrderPaidPresenter extends BasePresenter<ShopOrderPaidContract.View> implements ShopOrderPaidContract.Presenter {

    private ShopRepository mRepository;
    private PagerManager mPager;

    public ShopOrderPaidPresenter(ShopOrderPaidContract.View view) {
        super(view);
        mRepository = new ShopRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getOrders(long memberId, int status, final boolean refresh) {
        mRepository.getOrderByMember(memberId, status,
                        mPager.getPage(refresh), mPager.getPageSize())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ShopOrderPageInfo>() {
                    @Override
                    protected void onSuccess(ShopOrderPageInfo data) {
                        // Only a successful page updates mPager, using the same refresh flag that
                        // chose the page, so a failure does not reach mPager.onSuccess.
                        mPager.onSuccess(refresh);
                        mView.getOrdersSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getOrdersFailure(ex);
                    }
                });
    }
}
