/*
 * Drives the shopping cart screen: loading the cart, changing a line's quantity or SKU, deleting
 * lines, and validating the SKUs of a list of cart entries, each as one ShopRepository request
 * whose result goes back to the view. Every method applies the shared RxScheduler transformer and
 * bindAutoDispose, then passes an anonymous NetSubscriber to plain subscribe. Position arguments
 * are never sent to the server; the callbacks hold them and hand them back so the view can tell
 * which row a reply belongs to. Every method except getShopCart shows the loading indicator on
 * start and hides it on both outcomes.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.activity.shop.contract.ShopCartContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ShopCartPresenter extends BasePresenter<ShopCartContract.View> implements ShopCartContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();

    public ShopCartPresenter(ShopCartContract.View view) {
        super(view);
    }

    @Override
    public void getShopCart(long memberId) {
        // No loading indicator for the cart load; the list goes to the view as received.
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
                        mView.getShopCartFailure(ex);
                    }
                });
    }

    @Override
    public void modifyBuyCount(long shopCartId, int buyCount, int position) {
        mRepository.modifyShopCartBuyCount(shopCartId, buyCount)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ShopCartBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ShopCartBean data) {
                        mView.hideLoading();
                        // Example: setting row 3 to a count of 5 ends in modifyBuyCountSuccess(5,
                        // 3, data), where data is the bean the server returned for that cart line.
                        mView.modifyBuyCountSuccess(buyCount, position, data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.modifyBuyCountFailure(ex);
                    }
                });
    }

    @Override
    public void deleteShopCart(String shopCartId, LinkedHashSet<Integer> positionSet) {
        // Copies the positions before the request starts, so changes the caller makes to its own
        // set while the request is in flight do not alter what deleteShopCartSuccess receives;
        // LinkedHashSet keeps the caller's iteration order.
        LinkedHashSet<Integer> integers = new LinkedHashSet<>(positionSet);
        mRepository.deleteShopCart(shopCartId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.deleteShopCartSuccess(integers);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteShopCartFailure(ex);
                    }
                });
    }

    @Override
    public void modifySku(long skuId, String skuTitle, long shopCartId, int position) {
        mRepository.modifySku(skuId, skuTitle, shopCartId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ShopCartBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ShopCartBean data) {
                        mView.hideLoading();
                        mView.modifySkuSuccess(data, position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.modifySkuFailure(ex);
                    }
                });
    }

    @Override
    public void validateSku(List<ShopCartBean> shopCartBeanList) {
        // Collects the SKU id of each cart entry in list order, keeping duplicates, then joins
        // them with commas: entries with SKU ids 11, 12 and 11 give "11,12,11".
        final List<Long> skuIds = new ArrayList<>();
        for (ShopCartBean shopCart : shopCartBeanList) {
            skuIds.add(shopCart.getSkuId());
        }
        String skuIdStr = StrUtil.join(",", skuIds);
        mRepository.validateSku(skuIdStr)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Long[]>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Long[] data) {
                        mView.hideLoading();
                        // The view gets the original entry list together with the Long array from
                        // the server, so it can compare the two itself; this presenter does not
                        // interpret the array.
                        mView.validateSkuSuccess(shopCartBeanList, data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.validateSkuFailure(ex);
                    }
                });
    }
}
