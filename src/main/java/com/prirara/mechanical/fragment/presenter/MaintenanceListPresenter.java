/*
 * Drives the maintenance list screen: it turns view requests into repository calls and hands most
 * results back through paired success and failure callbacks on the view. Every request here
 * follows one pipeline. It fetches from a repository, composes with RxScheduler.Flo_io_main(),
 * binds to the view with bindAutoDispose, subscribes a NetSubscriber and registers the result with
 * addDisposable. Loading the list and loading more use the same endpoint and differ only in which
 * view callbacks get the outcome. The dictionary lookups and the member check manage the loading
 * indicator themselves, while the list requests only hide it.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.MaintenanceListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class MaintenanceListPresenter extends BasePresenter<MaintenanceListContract.View> implements MaintenanceListContract.Presenter {

    /**
     * Serves the list, phone-call and dictionary requests; each presenter creates its own
     * instance.
     */
    private DataRelatedRepository relatedRepository = new DataRelatedRepository();
    /**
     * Used only by getMemberVerify.
     */
    private CommonDataRepository mCommonDataRepository = new CommonDataRepository();

    /**
     * The view passed here is what the methods below reach as mView.
     */
    public MaintenanceListPresenter(MaintenanceListContract.View baseView) {
        super(baseView);
    }

    /**
     * Sends the caller's ApiParams unchanged to getMaintenanceDatas, so any query values must
     * already be in them. The loading indicator is never shown here, but it is hidden on both
     * outcomes before the view callback runs.
     */
    @Override
    public void getData(ApiParams apiParams) {
        addDisposable(relatedRepository.getMaintenanceDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MaintenanceDataRes>() {
                    @Override
                    protected void onSuccess(MaintenanceDataRes data) {
                        mView.hideLoading();
                        mView.setMaintenanceDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setMaintenanceDatasFailure(ex);
                    }
                }));
    }

    /**
     * Issues exactly the same request as getData. Only the view callbacks differ, so the view can
     * handle this result apart from the first load.
     */
    @Override
    public void loadMore(ApiParams apiParams) {
        addDisposable(relatedRepository.getMaintenanceDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MaintenanceDataRes>() {
                    @Override
                    protected void onSuccess(MaintenanceDataRes data) {
                        mView.hideLoading();
                        mView.loadMoreDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loadMoreDatasFailure(ex);
                    }
                }));
    }

    /**
     * Sends businessTypeId and id to getPhoneCall through the same pipeline as the list calls.
     */
    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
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

    /**
     * Loads dictionary category 4 and passes the whole list to setShopTypeSuccess. The indicator
     * is shown when the subscription starts and hidden on either outcome, so each show is paired
     * with one hide.
     */
    @Override
    public void getShopType() {
        addDisposable(relatedRepository.getDictionarys(4)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.setShopTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        // This failure callback is shared with getServiceType, so only the
                        // exception tells the two lookups apart.
                        mView.setDictionaryFailure(ex);
                    }
                }));
    }

    /**
     * Works like getShopType, but for dictionary category 2, and reports success to
     * setServiceTypeSuccess.
     */
    @Override
    public void getServiceType() {
        addDisposable(relatedRepository.getDictionarys(2)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.setServiceTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDictionaryFailure(ex);
                    }
                }));
    }

    /**
     * The showLoading flag gates both the show and the hide, so this call hides the indicator only
     * if it showed it. With false, the check runs without touching the indicator, and only
     * getMemberVerifySuccess or getMemberVerifyFailure fires.
     */
    @Override
    public void getMemberVerify(boolean showLoading, Long memberId) {
        addDisposable(mCommonDataRepository.getMemberVerify(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MemberVerifyBean>() {
                    @Override
                    protected void onStart() {
                        // The indicator is shown before super.onStart(), the reverse of the order
                        // in the dictionary lookups.
                        if (showLoading) {
                            mView.showLoading();
                        }
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(MemberVerifyBean data) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.getMemberVerifySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.getMemberVerifyFailure(ex);
                    }
                }));
    }
}
