/*
 * Backs a recruitment detail screen: it fetches one recruitment record and sends call, like and
 * unlike requests for it. Every request comes from the private DataRelatedRepository, passes
 * through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and its NetSubscriber
 * is handed to addDisposable from BasePresenter. getDetail, like and unLike show loading on start
 * and hide it before reporting either result to mView. phoneCall discards its outcome, and unlike
 * the other detail presenters it takes the id as a long.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.RecruitmentDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class RecruitmentDetailPresenter extends BasePresenter<RecruitmentDetailContract.View>
        implements RecruitmentDetailContract.Presenter {

    /**
     * Private, so only this class uses it; assigned once in the constructor and shared by every
     * request.
     */
    private DataRelatedRepository relatedRepository;

    /**
     * The view goes to BasePresenter, which holds the mView the callbacks use.
     */
    public RecruitmentDetailPresenter(RecruitmentDetailContract.View view) {
        super(view);
        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String recruitmentId, ApiParams apiParams) {
        // recruitmentId and apiParams are forwarded as given; the result is one
        // RecruitmentDataBean for setDetailSuccess or one HttpException for setDetailFailure.
        addDisposable(relatedRepository.getRecruitmentDetail(recruitmentId, apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataBean>() {

                    @Override
                    protected void onStart() {
                        // Base start logic runs before the loading state appears.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RecruitmentDataBean data) {
                        // Both outcomes call hideLoading first, so loading ends whether the
                        // request succeeds or fails.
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

    /**
     * id is a long here and is passed to getPhoneCall with businessTypeId; memberId is not
     * forwarded.
     */
    @Override
    public void phoneCall(int businessTypeId, long id, int memberId) {
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // Empty callbacks: the returned string and any HttpException go nowhere, and
                    // no loading state is shown or hidden.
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
        // like sends memberId with the long id; the response text is not read, and only success
        // versus HttpException decides which view method runs.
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
        // Same flow as like, calling repository unLike and ending in setUnlikeSuccess or
        // setUnlikeFailure.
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
