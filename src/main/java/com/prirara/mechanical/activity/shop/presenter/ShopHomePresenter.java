/*
 * Loads a member's shopping cart for the shop home screen and forwards the list, or the
 * HttpException, to the view. It makes the same repository call as ShopCartPresenter.getShopCart,
 * with no loading indicator.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.activity.shop.contract.ShopHomeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ShopHomePresenter extends BasePresenter<ShopHomeContract.View>
        implements ShopHomeContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();

    public ShopHomePresenter(ShopHomeContract.View view) {
        super(view);
    }

    @Override
    public void getShopCart(long memberId) {
        // memberId is sent unchanged and the resulting list reaches getShopCartSuccess as
        // received, with no filtering here.
        mRepository.getShopCart(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<ShopCartBean>>() {
                    @Override
                    protected void onSuccess(List<ShopCartBean> shopCartBeanList) {
                        mView.getShopCartSuccess(shopCartBeanList);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // A failed load goes to the view as the HttpException alone; no loading
                        // state needs clearing on this path.
                        mView.getShopCartFailure(ex);
                    }
                });
    }
}
