/*
 * Loads one page of goods at a time, using a PagerManager held by the presenter to choose the page
 * number and page size for each request. The refresh flag goes to the pager when the page is
 * chosen, to the pager again on success, and to the view with either result.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopGoodsListBean;
import com.prirara.mechanical.activity.shop.contract.ShopGoodsContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ShopGoodsPresenter extends BasePresenter<ShopGoodsContract.View>
        implements ShopGoodsContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();
    /**
     * Pager state lives across calls to getGoods, so every request this presenter makes shares it.
     */
    private PagerManager mPager = new PagerManager();

    public ShopGoodsPresenter(ShopGoodsContract.View view) {
        super(view);
    }

    @Override
    public void getGoods(ApiParams params, final boolean refresh) {
        // Writes pageNum and pageSize into the caller's params, replacing any values left there by
        // a previous call.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        NetSubscriber<ShopGoodsListBean> disposable = mRepository.getGoods(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ShopGoodsListBean>() {
                    @Override
                    protected void onSuccess(ShopGoodsListBean data) {
                        // The pager is updated before the view is told, and only on success; a
                        // failed load leaves the pager state as it was, so the next call's page is
                        // computed from that same state.
                        mPager.onSuccess(refresh);
                        mView.getGoodsSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getGoodsFailure(ex, refresh);
                    }
                });

        addDisposable(disposable);
    }
}
