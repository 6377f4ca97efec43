/*
 * Fetches need-rent data for the view and sends phone-call requests. getData and loadMore send the
 * caller's ApiParams to the same getNeedRentDatas request and differ only in the view callbacks
 * they reach. Both hide the loading indicator on success and on failure without having shown it.
 * Each subscription is bound with bindAutoDispose and registered through addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.NeedRentListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class NeedRentListPresenter extends BasePresenter<NeedRentListContract.View> implements NeedRentListContract.Presenter {
    /**
     * Package-private; each presenter creates its own repository.
     */
    DataRelatedRepository repository= new DataRelatedRepository();
    public NeedRentListPresenter(NeedRentListContract.View baseView) {
        super(baseView);
    }

    /**
     * The ApiParams pass through unchanged, so any query values must already be set by the caller.
     * The result goes to the setNeedRentData callbacks.
     */
    @Override
    public void getData(ApiParams apiParams) {
        addDisposable(repository.getNeedRentDatas(apiParams)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<NeedRentDataRes>() {
            @Override
            protected void onSuccess(NeedRentDataRes data) {
                mView.hideLoading();
                mView.setNeedRentDataSuccess(data);
            }

            @Override
            protected void onFailure(HttpException ex) {
                mView.hideLoading();
                mView.setNeedRentDataFailure(ex);
            }
        }));
    }

    /**
     * Sends the same request as getData but reports through loadMoreDataSuccess and
     * loadMoreDataFailure, so the view can treat this result apart from the first load.
     */
    @Override
    public void loadMore(ApiParams apiParams) {
        addDisposable(repository.getNeedRentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<NeedRentDataRes>() {
                    @Override
                    protected void onSuccess(NeedRentDataRes data) {
                        mView.hideLoading();
                        mView.loadMoreDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loadMoreDataFailure(ex);
                    }
                }));
    }

    /**
     * Sends businessTypeId and id to getPhoneCall.
     */
    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        addDisposable(repository.getPhoneCall(businessTypeId,id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }
}
