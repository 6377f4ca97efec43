/*
 * Drives the goods detail screen with two independent ShopRepository requests: loading one goods
 * item's detail by id, and adding goods to the shop cart with ApiParams the caller builds. Both
 * follow the same shape: showLoading when the subscriber starts, then hideLoading followed by the
 * matching success or failure callback on the view. Neither subscription goes through
 * addDisposable, so each is tied to the view only by bindAutoDispose.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.AddShopCartResultBean;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.contract.GoodsDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    private ShopRepository mRepository;

    public GoodsDetailPresenter(GoodsDetailContract.View view) {
        super(view);
        mRepository = new ShopRepository();
    }

    @Override
    public void getDetail(long goodsId) {
        mRepository
                .getShopGoodsDetail(goodsId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<GoodsDetailBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(GoodsDetailBean data) {
                        // hideLoading comes before the result callback in both branches, so the
                        // indicator is cleared whichever way the request ends.
                        mView.hideLoading();
                        mView.getDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getDetailFailure(ex);
                    }
                });
    }

    @Override
    public void addShopCart(ApiParams params) {
        mRepository
                .addShopCart(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<AddShopCartResultBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(AddShopCartResultBean data) {
                        mView.hideLoading();
                        // The result bean goes to the view as it came back.
                        mView.addShopCartSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.addShopCartFailure(ex);
                    }
                });
    }
}
