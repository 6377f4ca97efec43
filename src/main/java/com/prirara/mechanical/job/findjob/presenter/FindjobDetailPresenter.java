/*
 * Drives the job-hunting detail screen: it loads one entry by id, adds or removes a collection,
 * marks an entry as not interesting, and loads a recommended list. Detail and list requests go
 * through FindJobDataRepository; collection and interest requests go through JobCommonRepository.
 * Every request except the recommended list shows the loading indicator in onStart and hides it in
 * both onSuccess and onFailure. All requests run on io, deliver on main and are bound to the
 * view's lifecycle.
 */
package com.prirara.mechanical.job.findjob.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.job.findjob.contract.FindJobDetailContract;
import com.prirara.mechanical.job.findjob.data.FindJobDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class FindjobDetailPresenter extends BasePresenter<FindJobDetailContract.View>
        implements FindJobDetailContract.Presenter {

    private final FindJobDataRepository mRepository;
    private final JobCommonRepository mCommonRepository;

    public FindjobDetailPresenter(FindJobDetailContract.View view) {
        super(view);
        mRepository = new FindJobDataRepository();
        // Creates its own JobCommonRepository with new instead of using getInstance(), so it does
        // not share the singleton.
        mCommonRepository = new JobCommonRepository();
    }

    /**
     * 找活 - 详情
     */
    @Override
    public void getJobHuntingDetail(long id) {
        // The repository signs the id itself, so only the id is passed here.
        mRepository.getJobHuntingDetail(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FindJobDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(FindJobDetail data) {
                        mView.hideLoading();
                        mView.getJobHuntingDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getJobHuntingDetailFail(ex);
                    }
                });
    }

    /**
     * 添加收藏
     *
     * @param type 收藏的业务类型
     */
    @Override
    public void addCollection(
            int type,
            long businessId,
            long memberId
            ) {
        // The type argument is sent under the key "businessTypeId", next to the entry's businessId
        // and the memberId.
        ApiParams params = new ApiParams()
               .fluentPut("businessId", businessId)
              .fluentPut("businessTypeId",type)
                .fluentPut("memberId",memberId);

        mCommonRepository.addCollection(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mView.hideLoading();
                        mView.addCollectionSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.addCollectionFailure(ex);
                    }
                });
    }

    /**
     * 删除收藏
     */
    @Override
    public void deleteCollection(long businessId, int typeId
    ) {
        // Arguments go to the repository directly, with no ApiParams built here. The order is
        // businessId first, then typeId.
        mCommonRepository.deleteCollection(businessId, typeId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                       super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mView.hideLoading();
                        mView.deleteCollectionSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteCollectionFailure(ex);
                    }
                });
    }

    /**
     * 不感兴趣
     */
    @Override
    public void loseInterestIn(long businessId, int position) {
        // businessTypeId is fixed at 2 for every not-interested request.
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", 2);

        mCommonRepository.loseInterestIn(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mView.hideLoading();
                        // position is not sent to the server; it is only handed back to the view
                        // on success.
                        mView.loseInterestInSuccess(position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loseInterestInFail(ex);
                    }
                });
    }

    /**
     * 获取推荐找活列表
     * 20个 只有第一页
     */
    @Override
    public void findRecommendList(ApiParams paramsDetail) {
        // params and paramsDetail are the same object, so the caller's ApiParams gets pageNum 1
        // and pageSize 20 written into it, replacing any values already there.
        ApiParams params = paramsDetail;
        params.fluentPut("pageNum", 1)
                .fluentPut("pageSize", 20);
        // No PagerManager is involved, so every call requests the first page of 20 again.
        mRepository.getJobHuntingList(params).compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FindJobListData>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(FindJobListData data) {
                        // The view receives the whole page, and no loading indicator is shown or
                        // hidden for this request.
                        mView.findRecommendListSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findRecommendListFailure(ex);
                    }
                });
    }
}
