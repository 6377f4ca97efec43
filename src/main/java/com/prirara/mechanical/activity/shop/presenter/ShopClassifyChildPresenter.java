/*
 * Fetches the child categories under one parent category id from ShopRepository and passes the
 * list, or the HttpException, to the view. The request goes through the shared RxScheduler
 * transformer and bindAutoDispose, and the returned subscriber is registered with addDisposable.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyBean;
import com.prirara.mechanical.activity.shop.contract.ShopClassifyChildContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ShopClassifyChildPresenter extends BasePresenter<ShopClassifyChildContract.View>
        implements ShopClassifyChildContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();

    public ShopClassifyChildPresenter(ShopClassifyChildContract.View view) {
        super(view);
    }

    @Override
    public void getSubClassify(long parentId) {
        // No loading indicator is shown for this request; the view only receives
        // getSubClassifySuccess or getSubClassifyFailed.
        NetSubscriber<List<ShopSubClassifyBean>> disposable = mRepository.getShopSubClassify(parentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<ShopSubClassifyBean>>() {
                    @Override
                    protected void onSuccess(List<ShopSubClassifyBean> data) {
                        // The list is forwarded unchanged, with no filtering or sorting here.
                        mView.getSubClassifySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getSubClassifyFailed(ex);
                    }
                });

        addDisposable(disposable);
    }
}
