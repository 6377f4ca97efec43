/*
 * Serves the user tab by passing requests from three repositories to the view: sign-in status,
 * signing in, member info, app share, unread count and the phone-auth update. Each call composes
 * its request with RxScheduler.flo_io_main, binds it with bindAutoDispose and reports through a
 * NetSubscriber whose onSuccess and onFailure call the matching view methods. signIn and
 * updateRealPhoneAuth also show a loading indicator when they start and hide it whichever way they
 * end.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.fragment.contract.MainUserContract;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class MainUserPresenter extends BasePresenter<MainUserContract.View> implements MainUserContract.Presenter {

    private final CommonDataRepository mCommonDataRepository;
    private final PointsRepository mPointsRepository;
    private final JobCommonRepository mJobCommonRepository;

    public MainUserPresenter(MainUserContract.View view) {
        super(view);
        this.mCommonDataRepository = new CommonDataRepository();
        this.mPointsRepository = new PointsRepository();
        // This repository comes from JobCommonRepository.getInstance, whereas the other two
        // repositories are constructed here, one each per presenter.
        mJobCommonRepository = JobCommonRepository.getInstance();
    }

    @Override
    public void signInInfo() {
        mPointsRepository.signInInfo().compose(RxScheduler.<SignInInfo>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SignInInfo>() {

                    // This override only calls super.onStart. Unlike signIn, the status query
                    // shows no loading indicator.
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                    @Override
                    protected void onSuccess(SignInInfo data) {
                        mView.signInInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.signInInfoFailure(ex);
                    }
                });
    }

    @Override
    public void getMemberInfo() {
        mCommonDataRepository.getMemberInfo().compose(RxScheduler.<UserInfoBean>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mView.getMemberInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getMemberInfoFailure(ex);
                    }
                });
    }

    @Override
    public void signIn() {
        mJobCommonRepository.signIn()
                .compose(RxScheduler.<SignInResult>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SignInResult>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Loading is shown when the subscription starts. onSuccess and onFailure
                        // both hide it before reporting, so the indicator is cleared on either
                        // outcome.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SignInResult data) {
                        mView.hideLoading();
                        mView.signInSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.signInFailure(ex);
                    }
                });
    }

    @Override
    public void appShare() {
        mCommonDataRepository.appShare()
                .compose(RxScheduler.<String>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    // A successful share request leaves the view untouched; only failures reach
                    // it, through appShareFailure.
                    @Override
                    protected void onSuccess(String data) {

                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.appShareFailure(ex);
                    }
                });
    }

    @Override
    public void getUnreadCount() {
        mCommonDataRepository.getUnreadCount()
                .compose(RxScheduler.<Integer>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Integer>() {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.getUnreadCountSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getUnreadCountFailure(ex);
                    }
                });
    }

    @Override
    public void updateRealPhoneAuth() {
        mCommonDataRepository.updateRealPhoneAuth()
                .compose(RxScheduler.<Boolean>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Boolean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Same loading pattern as signIn: shown on start and hidden in both result
                        // paths before the view is told the outcome.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Boolean data) {
                        mView.hideLoading();
                        mView.updateRealPhoneAuthSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.updateRealPhoneAuthFailure(ex);
                    }
                });
    }
}
