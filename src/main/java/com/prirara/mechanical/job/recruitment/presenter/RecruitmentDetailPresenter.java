/*
 * Drives the recruitment detail screen. Each contract method starts one request: detail and
 * recommendations come from this presenter's own RecruitmentRepository, and collections go through
 * the JobCommonRepository instance. Each request is composed with RxScheduler.flo_io_main(), bound
 * through the view's bindAutoDispose(), and its outcome is forwarded to the matching view
 * callback. The detail and collection calls wrap the request in showLoading and hideLoading, while
 * the recommendation list shows no loading indicator. The requests do not depend on one another,
 * so the view may call them in any order.
 */
package com.prirara.mechanical.job.recruitment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.job.recruitment.contract.RecruitmentDetailContract;
import com.prirara.mechanical.job.recruitment.data.RecruitmentRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class RecruitmentDetailPresenter extends BasePresenter<RecruitmentDetailContract.View>
        implements RecruitmentDetailContract.Presenter {

    private final RecruitmentRepository mRepository;
    private final JobCommonRepository mCommonRepository;

    public RecruitmentDetailPresenter(RecruitmentDetailContract.View view) {
        super(view);
        mRepository = new RecruitmentRepository();
        mCommonRepository = JobCommonRepository.getInstance();
    }

    @Override
    public void findRecruitmentDetail(long recruitmentId) {

        mRepository.findRecruitmentDetail(recruitmentId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RecruitmentDetail>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // This is paired with hideLoading in both onSuccess and onFailure, so the
                        // indicator is cleared whichever way the request ends.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RecruitmentDetail result) {
                        mView.hideLoading();
                        mView.findRecruitmentDetailSuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.findRecruitmentDetailFailure(ex);
                    }
                });
    }

    @Override
    public void findRecommendList(ApiParams apiParams) {
        // Puts pageSize 20 and pageNumber 1 into the caller's apiParams before sending, so each
        // call asks for page 1 with 20 rows; because the same object is sent, these keys stay on
        // it afterwards.
        apiParams.fluentPut("pageSize", 20).fluentPut("pageNumber", 1);
        // Uses the same list endpoint as the main recruitment list, carrying the caller's filters
        // plus the paging set above.
        mRepository.findList(apiParams)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {

                    @Override
            protected void onSuccess(RecruitmentItemPageInfo result) {
                // There is no hideLoading here because this request never calls showLoading.
                mView.findRecommendListSuccess(result);
            }

            @Override
                    protected void onFailure(HttpException ex) {
                mView.findRecommendListFailure(ex);
            }
        });
    }

    @Override
    public void addCollection(int businessTypeId, long businessId, long memberId) {
        // The member id is sent in the body together with the business id and type, unlike
        // deleteCollection, which takes no member id.
        ApiParams apiParams = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId)
                .fluentPut("memberId", memberId);

        mCommonRepository.addCollection(apiParams)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        mView.hideLoading();
                        // The Object result is discarded, since addCollectionSuccess takes no
                        // argument.
                        mView.addCollectionSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.addCollectionFailure(ex);
                    }
                });
    }

    @Override
    public void deleteCollection(long businessId, int businessTypeId) {

        // The ids go straight to JobCommonRepository without an ApiParams being built.
        mCommonRepository.deleteCollection(businessId, businessTypeId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        mView.hideLoading();
                        // Success carries no data: the view only learns that the removal went
                        // through.
                        mView.deleteCollectionSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteCollectionFailure(ex);
                    }
                });
    }
}
