/*
 * Drives a project information detail screen on top of one DataRelatedRepository created in the
 * constructor. getDetail, like, unLike and phoneCall each build a repository flowable, run it
 * through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, and register the
 * NetSubscriber result with addDisposable from BasePresenter. Three of them show loading when the
 * subscriber starts and hide it before reporting success or an HttpException to mView. phoneCall
 * has empty callbacks and touches no view state.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.ProjectInfoDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Deprecated: callers get a compiler warning, but nothing here changes at runtime.
 */
@Deprecated
public class ProjectInfoDetailPresenter extends BasePresenter<ProjectInfoDetailContract.View>
        implements ProjectInfoDetailContract.Presenter {

    /**
     * Package-private and assigned in the constructor, then shared by all four requests.
     */
    DataRelatedRepository relatedRepository;

    /**
     * super(view) must run first; it supplies the inherited mView that the subscribers call.
     */
    public ProjectInfoDetailPresenter(ProjectInfoDetailContract.View view) {
        super(view);
        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String projectId, ApiParams apiParams) {
        // projectId and apiParams are passed straight through; the view receives either one
        // ProjectDataBean via setDetailSuccess or one HttpException via setDetailFailure.
        addDisposable(relatedRepository.getProjectInfoDetail(projectId, apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ProjectDataBean>() {

                    @Override
                    protected void onStart() {
                        // NetSubscriber's onStart runs before the view shows its loading state.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProjectDataBean data) {
                        // Loading is hidden before the data is handed over, and the failure path
                        // does the same, so it never stays visible after a finished request.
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
        // Only businessTypeId and id reach getPhoneCall; memberId is received but not forwarded.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // With both callbacks empty, the result string and any HttpException are not
                    // passed to the view, and no loading indicator is involved.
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
        // Here memberId is sent with businessTypeId and the long id; the String body is unused,
        // and success alone leads to setLikeSuccess.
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
        // Counterpart of like: identical loading handling, calling unLike on the repository and
        // reporting setUnlikeSuccess or setUnlikeFailure.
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
