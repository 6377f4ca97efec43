/*
 * Loads a company card and a paged list of that member's recruitment posts, passing results or
 * errors to the view. queryCard sends a signed GET through its own Retrofit client. queryListById
 * builds paging parameters from a pager shared by every call and goes through
 * RecruitmentRepository. Both chains switch threads through RxScheduler.flo_io_main and bind to
 * the view's auto-dispose lifecycle. The pager hears of a page only after a successful response,
 * and failures go to the view unchanged along with the refresh flag.
 */
package com.prirara.mechanical.job.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.JobApiConfig;
import com.prirara.mechanical.job.company.bean.CompanyCard;
import com.prirara.mechanical.job.company.contract.CompanyCardContract;
import com.prirara.mechanical.job.company.data.CompanyCardApi;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.job.recruitment.data.RecruitmentRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 企业招聘名片：名片信息，以及按职位类型分页的招工列表
 */
public class CompanyCardPresenter extends BasePresenter<CompanyCardContract.View> implements CompanyCardContract.Presenter {

    /**
     * Built once per presenter on JobApiConfig's base URL. It uses the shared OkHttp client, the
     * RxJava2 call adapter so calls return Flowable, and the shared JSON converter.
     */
    private final CompanyCardApi mApi = new Retrofit.Builder()
            .baseUrl(JobApiConfig.getApi())
            .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(RetrofitHttpUtil.createJson())
            .build()
            .create(CompanyCardApi.class);
    private final RecruitmentRepository mRecruitmentRepository = new RecruitmentRepository();
    /**
     * One pager per presenter, shared by every queryListById call whatever the memberId or typeId.
     */
    private final PagerManager mPager = new PagerManager();

    public CompanyCardPresenter(CompanyCardContract.View view) {
        super(view);
    }

    @Override
    public void queryCard(long memberId) {
        // The sign is computed over the same memberId sent as the query parameter, so a new query
        // parameter has to be added to both.
        String sign = new ApiParams().ofGet().fluentPut("memberId", memberId).encrypt();
        mApi.queryCard(memberId, sign)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<CompanyCard>() {
                    @Override
                    protected void onSuccess(CompanyCard data) {
                        mView.queryCardSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryCardFailure(ex);
                    }
                });
    }

    @Override
    public void queryListById(boolean refresh, long memberId, long typeId) {
        // Page number and page size both come from the pager. refresh is passed on so the pager
        // picks which page to request.
        ApiParams params = new ApiParams()
                .fluentPut("targetMemberId", memberId)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        // -1 表示不按职位类型筛选
        if (typeId != -1) {
            // Any value other than -1 is sent, including 0. For example, typeId 5 adds
            // positionTypeId=5, while -1 leaves the parameter out.
            params.put("positionTypeId", typeId);
        }
        mRecruitmentRepository.findPersonRecruitmentList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    protected void onSuccess(RecruitmentItemPageInfo data) {
                        // The pager is updated before the view callback, so a load started from
                        // that callback already sees the new page state.
                        mPager.onSuccess(refresh);
                        mView.queryListByIdSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The pager is not touched on failure. The view gets the refresh flag to
                        // tell a failed refresh from a failed load-more.
                        mView.queryListByIdFailure(ex, refresh);
                    }
                });
    }
}
