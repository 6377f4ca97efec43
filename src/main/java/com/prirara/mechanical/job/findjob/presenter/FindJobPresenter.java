/*
 * Drives the job-hunting list screen: it loads the paged list, hot search keys, the work-type
 * filter and the user's own card, and refreshes a card. Each request subscribes on io and delivers
 * on main, is bound to the view's lifecycle, and forwards its result or HttpException to a
 * matching view method. None of these calls shows a loading indicator. Paging state lives in
 * mPager. findList asks it for the page number before the request and reports back to it only when
 * the request succeeds.
 */
package com.prirara.mechanical.job.findjob.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.common.data.WorkTypeRepository;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.job.findjob.contract.FindJobContract;
import com.prirara.mechanical.job.findjob.data.FindJobDataRepository;
import com.prirara.mechanical.job.findjob.data.FindJobPublishRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class FindJobPresenter extends BasePresenter<FindJobContract.View> implements FindJobContract.Presenter {

    /**
     * Keeps the paging position between findList calls. getPage(refresh) supplies the page to
     * request, and onSuccess(refresh) records a completed load.
     */
    private final PagerManager mPager = new PagerManager();

    private final FindJobDataRepository mRepository;
    private final JobCommonRepository mCommonRepository;
    private final WorkTypeRepository mWorkTypeRepository;
    private final FindJobPublishRepository mPublishRepository;

    public FindJobPresenter(FindJobContract.View view) {
        super(view);
        // A new FindJobDataRepository is created per presenter, which also builds a new Retrofit
        // client.
        mRepository = new FindJobDataRepository();
        mCommonRepository = JobCommonRepository.getInstance();
        mWorkTypeRepository = new WorkTypeRepository();
        mPublishRepository=new FindJobPublishRepository();
    }

    @Override
    public void findList(ApiParams params, final boolean refresh) {
        // Writes pageNum and pageSize into the caller's params object, so those keys remain on it
        // afterwards. This must happen before getJobHuntingList, because the repository signs
        // these same params.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        mRepository.getJobHuntingList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FindJobListData>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(FindJobListData data) {
                        // The pager is updated only on success, so a failed request leaves the
                        // paging position as it was.
                        mPager.onSuccess(refresh);
                        // The refresh flag is passed back so the view knows which kind of load
                        // completed.
                        mView.findListSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // No pager call on failure; the next findList requests the page chosen
                        // from the unchanged pager.
                        mView.findListFail(ex, refresh);
                    }
                });
    }

    @Override
    public void findHotKey(long navigationId) {
        // businessId is fixed at 7 for every hot-key request.
        ApiParams params = new ApiParams().fluentPut("businessId", 7);
        // navigationId 为 -1 时不按分类查询
        if (navigationId != -1) {
            // Any value other than -1, including 0, is sent as the navigation filter.
            params.put("navigationId", navigationId);
        }
        mCommonRepository.findSearchHotKey(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.findHotKeySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findHotKeyFail(ex);
                    }
                });
    }

    @Override
    public void findFilterWorkType(int businessTypeId) {
        // businessTypeId is passed through unchanged to the work-type lookup.
        mWorkTypeRepository.getSzMachineWorkType(businessTypeId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<WorkTypeDTO>() {
                    @Override
                    protected void onSuccess(WorkTypeDTO data) {
                        mView.findFilterWorkTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findFilterWorkTypeFailure(ex);
                    }
                });
    }



    @Override
    public void getDetail() {
        // Takes no id; the card comes from an endpoint that sends no parameters or sign.
        mRepository.findjobCard()
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FindJobCard>() {
                    @Override
                    protected void onSuccess(FindJobCard data) {
                        mView.getDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getDetailFailure(ex);
                    }
                });
    }

    @Override
    public void refreshCard(long id) {
        // The String returned by the refresh endpoint is ignored. On success the view is only told
        // that the refresh happened.
        mRepository.refreshCard(id).compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(new NetSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                mView.refreshCardSuccess();
            }

            @Override
            protected void onFailure(HttpException ex) {
                mView.refreshCardFailure(ex);
            }
        });
    }


}
