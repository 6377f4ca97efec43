/*
 * Drives the recruitment list screen with three independent requests: a paged recruitment list
 * through PagerManager, quick search tags from JobCommonRepository, and work-type filter data from
 * WorkTypeRepository. Each request is transformed by RxScheduler.flo_io_main(), bound through the
 * view's bindAutoDispose(), and reported to the matching view success or failure method. mPager is
 * the state that links successive findList calls: it supplies the page number for each call and is
 * told after each successful one.
 */
package com.prirara.mechanical.job.recruitment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.common.data.WorkTypeRepository;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.job.recruitment.contract.RecruitmentContract;
import com.prirara.mechanical.job.recruitment.data.RecruitmentRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class RecruitmentPresenter extends BasePresenter<RecruitmentContract.View> implements RecruitmentContract.Presenter {

    private final PagerManager mPager;
    private final RecruitmentRepository mRepository;
    private final JobCommonRepository mCommonRepository;
    private final WorkTypeRepository mWorkTypeRepository;

    public RecruitmentPresenter(RecruitmentContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new RecruitmentRepository();
        mCommonRepository = JobCommonRepository.getInstance();
        mWorkTypeRepository = new WorkTypeRepository();
    }

    @Override
    public void findList(ApiParams apiParams, boolean refresh) {
        // mPager picks the page from refresh and from what earlier successful loads reported to
        // it, and the keys pageNum and pageSize are added to the caller's apiParams.
        apiParams.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.findList(apiParams)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    protected void onSuccess(RecruitmentItemPageInfo result) {
                        // mPager.onSuccess runs only on success and before the view callback;
                        // onFailure never tells the pager, so only successful loads reach it.
                        mPager.onSuccess(refresh);
                        mView.findListSuccess(result, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findListFailure(ex, refresh);
                    }
                });
    }

    @Override
    public void findHotKey(long navigationId) {
        // businessId is fixed at 6 for every hot key request, and only navigationId varies.
        ApiParams apiParams = new ApiParams().fluentPut("businessId", 6);
        // -1 means no navigation filter
        if (navigationId != -1)
            apiParams.put("navigationId", navigationId);


        mCommonRepository.findSearchHotKey(apiParams)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> result) {
                        mView.findHotKeySuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findHotKeyFailure(ex);
                    }
                });

    }

    @Override
    public void findFilterWorkType(int pageType) {
        mWorkTypeRepository.getSzMachineWorkType(pageType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<WorkTypeDTO>() {
                    @Override
                    protected void onSuccess(WorkTypeDTO result) {
                        mView.findFilterWorkTypeSuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findFilterWorkTypeFailure(ex);
                    }
                });
    }
}
