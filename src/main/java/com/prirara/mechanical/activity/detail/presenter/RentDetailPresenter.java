/*
 * Presents a rental listing's detail and handles call, like and unlike actions against one
 * DataRelatedRepository built in the constructor. Each method subscribes a NetSubscriber to a
 * repository flowable that has passed through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose converter, and the subscription goes to addDisposable from BasePresenter. In
 * getDetail, like and unLike, onStart calls showLoading before super.onStart, the reverse of the
 * other detail presenters, and both outcomes call hideLoading before the result method.
 * phoneCall's callbacks are empty.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.RentDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class RentDetailPresenter extends BasePresenter<RentDetailContract.View>
        implements RentDetailContract.Presenter {

    /**
     * Package-private and set in the constructor; one instance serves all four requests.
     */
    DataRelatedRepository relatedRepository;

    /**
     * BasePresenter receives the view and provides the inherited mView used below.
     */
    public RentDetailPresenter(RentDetailContract.View view) {
        super(view);
        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String rentId, ApiParams apiParams) {
        // rentId and apiParams go through unchanged; success delivers one RentDataBean to
        // setDetailSuccess, failure one HttpException to setDetailFailure.
        addDisposable(relatedRepository.getRentDetail(rentId,apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RentDataBean>() {
                    @Override
                    protected void onStart() {
                        // showLoading runs before NetSubscriber's own onStart, so the view is
                        // already loading when the base start handling runs.
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(RentDataBean data) {
                        // hideLoading comes before the result in both callbacks, so loading never
                        // outlasts a finished request.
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
        // getPhoneCall gets businessTypeId and the int id only; memberId is accepted but unused.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId,id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // Nothing is done with the result string or an HttpException, so the view gets
                    // no feedback from this call.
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
        // memberId is forwarded here with the long id; the String body is ignored, and success
        // alone leads to setLikeSuccess.
        addDisposable(relatedRepository.like(businessTypeId,id,memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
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
        // Mirrors like, including showLoading before super.onStart, but calls repository unLike
        // and reports setUnlikeSuccess or setUnlikeFailure.
        addDisposable(relatedRepository.unLike(businessTypeId,id,memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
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
