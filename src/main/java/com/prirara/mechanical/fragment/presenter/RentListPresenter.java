/*
 * Loads rent listings, adverts and quick tags for the rent list view. Each method calls
 * DataRelatedRepository, composes the stream with an RxScheduler transformer and binds it through
 * bindAutoDispose. It then subscribes a NetSubscriber that forwards success or failure to the
 * view. Unlike the other presenters here, these subscriptions are not passed to addDisposable, so
 * bindAutoDispose alone governs their lifetime. No method touches the loading indicator.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.RentListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class RentListPresenter extends BasePresenter<RentListContract.View> implements RentListContract.Presenter {

    /**
     * Package-private and created per presenter.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();
    public RentListPresenter(RentListContract.View baseView) {
        super(baseView);
    }

    /**
     * Makes the same getRentDatas call as loadMore; this one reports through the setRentData
     * callbacks.
     */
    @Override
    public void getData(ApiParams apiParams) {
        relatedRepository.getRentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RentDataRes>() {
                    @Override
                    protected void onSuccess(RentDataRes data) {
                        mView.setRentDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.setRentDataFailure(ex);
                    }
                });
    }

    /**
     * Sends the same request as getData, but the result goes to the loadMoreData callbacks.
     */
    @Override
    public void loadMore(ApiParams apiParams) {
        relatedRepository.getRentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RentDataRes>() {
                    @Override
                    protected void onSuccess(RentDataRes data) {
                        mView.loadMoreDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.loadMoreDataFailure(ex);
                    }
                });
    }

    /**
     * Fetches adverts for a fixed advertPositionId of 14 merged with the caller's params. Only
     * success reaches the view, through setAdverts.
     */
    @Override
    public void getAdverts(ApiParams params) {
        // Builds a new ApiParams so the position id is added without writing into the caller's
        // object.
        ApiParams params1 = new ApiParams();
        params1.put("advertPositionId", 14);
        // The caller's entries are added after the fixed id, so they are applied last.
        params1.putAll(params);

        relatedRepository.getAdvertById(params1)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                        .subscribe(new NetSubscriber<List<AdvertBean>>() {
                            @Override
                            protected void onSuccess(List<AdvertBean> data) {
                                mView.setAdverts(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {

                            }
                        });
    }

    /**
     * Requests quick tags for businessTypeId and navigationId and reports through quickTagSuccess
     * or quickTagFailure. It composes with RxScheduler.flo_io_main(), a differently named method
     * from the Flo_io_main() used by the other calls.
     */
    @Override
    public void quickTag(int businessTypeId, long navigationId) {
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
