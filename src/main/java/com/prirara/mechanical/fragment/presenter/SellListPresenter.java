/*
 * Drives a sale-listing screen through four independent requests: the listing itself, adverts, and
 * quick tags for a business type and navigation entry. getData and loadMore share one repository
 * query and differ only in their callbacks. Each request goes through an RxScheduler transformer
 * and is bound to the view with AutoDispose, and results go straight to the view. None of these
 * subscriptions is passed to addDisposable, so their lifetime rests on the AutoDispose binding
 * alone, and none of them calls hideLoading.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.SellListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class SellListPresenter extends BasePresenter<SellListContract.View> implements SellListContract.Presenter {

    DataRelatedRepository relatedRepository;

    public SellListPresenter(SellListContract.View view) {
        super(view);
        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getData(ApiParams apiParams) {
        // The caller's params go to getSellDatas as given. loadMore below makes the same call and
        // only reports through the load-more callbacks.
        relatedRepository.getSellDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SellDataRes>() {
                    @Override
                    protected void onSuccess(SellDataRes data) {
                        mView.setSellDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.setSellDatasFailure(ex);
                    }
                });
    }

    @Override
    public void loadMore(ApiParams apiParams) {
        relatedRepository.getSellDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SellDataRes>() {
                    @Override
                    protected void onSuccess(SellDataRes data) {
                        mView.loadMoreDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.loadMoreDatasFailure(ex);
                    }
                });
    }

    @Override
    public void getAdverts(ApiParams params) {
        // A fresh ApiParams is built so the caller's object is not modified. The fixed
        // advertPositionId is put first, and the caller's entries are added after it with putAll.
        ApiParams apiParams = new ApiParams();
        apiParams.put("advertPositionId", 5);
        apiParams.putAll(params);
        relatedRepository.getAdvertById(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<AdvertBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertBean> data) {
                        mView.setAdverts(data);
                    }

                    // A failure sends nothing to the view; only a successful load calls
                    // setAdverts.
                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                });
    }

    @Override
    public void quickTag(int businessTypeId, long navigationId) {
        // Quick tags take a business type id and a navigation id as direct arguments rather than
        // an ApiParams map, and the outcome goes to quickTagSuccess or quickTagFailure.
        relatedRepository.businessQuickTag(businessTypeId, navigationId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.quickTagSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.quickTagFailure(ex);
                    }
                });
    }
}
