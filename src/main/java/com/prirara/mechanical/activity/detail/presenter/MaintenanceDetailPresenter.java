/*
 * Drives a maintenance detail screen: each public method starts one request through a
 * DataRelatedRepository and passes the resulting flowable through RxScheduler.Flo_io_main and the
 * view's bindAutoDispose converter. Each subscription is handed to addDisposable from
 * BasePresenter. Results come back only through NetSubscriber callbacks that call mView.
 * getDetail, like and unLike pair a showLoading in onStart with a hideLoading in both onSuccess
 * and onFailure, while phoneCall leaves the view untouched. The only state is the repository built
 * in the constructor, which all four requests share.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.MaintenanceDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Marked deprecated, so the compiler warns at each use site; the class still compiles and runs the
 * same.
 */
@Deprecated
public class MaintenanceDetailPresenter extends BasePresenter<MaintenanceDetailContract.View>
        implements MaintenanceDetailContract.Presenter {

    /**
     * Created once in the constructor and reused for every request; package-private, so code in
     * the same package can read or replace it.
     */
    DataRelatedRepository relatedRepository;

    /**
     * The view goes to BasePresenter first, since mView, used by every callback below, is not
     * declared here and so comes from there.
     */
    public MaintenanceDetailPresenter(MaintenanceDetailContract.View view) {
        super(view);
        relatedRepository = new DataRelatedRepository();
    }


    @Override
    public void getDetail(String repairId, ApiParams apiParams) {
        // repairId and apiParams are forwarded unchanged; a detail ends as one MaintenanceDataBean
        // passed to setDetailSuccess or one HttpException passed to setDetailFailure.
        addDisposable(relatedRepository.getMaintenanceDetail(repairId, apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MaintenanceDataBean>() {

                    @Override
                    protected void onStart() {
                        // super runs first so NetSubscriber's own start handling happens before
                        // the view enters its loading state.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(MaintenanceDataBean data) {
                        // hideLoading precedes the result call in both outcomes, so the loading
                        // state is cleared whichever callback fires.
                        mView.hideLoading();
                        mView.setDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDetailFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        // Only businessTypeId and id go to getPhoneCall; memberId is accepted to match the
        // contract but is not passed on.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // Both callbacks are empty, so the returned string and any HttpException never
                    // reach the view, and no loading state is shown.
                    @Override
                    protected void onSuccess(String data) {

                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }

    @Override
    public void like(int businessTypeId, long id, int memberId) {
        // Unlike phoneCall, like forwards memberId along with the long id; the String body is not
        // read, and success alone triggers setLikeSuccess.
        addDisposable(relatedRepository.like(businessTypeId, id, memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.setLikeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setLikeFailure(ex);
                    }
                }));
    }

    @Override
    public void unLike(int businessTypeId, long id, int memberId) {
        // Mirrors like with the same loading pairing, calling repository unLike and reporting
        // through setUnlikeSuccess or setUnlikeFailure.
        addDisposable(relatedRepository.unLike(businessTypeId, id, memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.setUnlikeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }
}
