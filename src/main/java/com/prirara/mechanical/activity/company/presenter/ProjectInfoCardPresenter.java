/*
 * Pages through the project info items a user has published, and triggers a major push for one
 * business entry. queryList builds its parameters from the location, the pager's page number and
 * size, and an optional business type filter. It hands each page to the view and only then tells
 * the pager that the load succeeded. majorPush wraps its request in a loading indicator and
 * reports only success or failure.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.contract.ProjectInfoCardContract;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ProjectInfoCardPresenter extends BasePresenter<ProjectInfoCardContract.View>
        implements ProjectInfoCardContract.Presenter {
    /**
     * Paging state belongs to this presenter instance: queryList reads the page from it and
     * updates it only after a success.
     */
    private PagerManager mPager = new PagerManager();
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public ProjectInfoCardPresenter(ProjectInfoCardContract.View view) {
        super(view);
    }

    /**
     * One refresh flag drives the whole round trip: it picks pageNum from the pager and is passed
     * again to the view and the pager on success.
     */
    @Override
    public void queryList(boolean refresh, long userId, int businessTypeFrom,
                          double lat, double lng) {

        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        // Zero or a negative value means no filter, and the businessTypeId key is left out; for
        // example, 3 sends businessTypeId=3.
        if (businessTypeFrom > 0) {
            params.put("businessTypeId", businessTypeFrom);
        }
        mRepository.userPublishProjectInfo(userId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserListPageInfoBean<ProjectInfoItem>>() {
                    // List loads show no loading indicator, unlike majorPush.
                    @Override
                    protected void onSuccess(UserListPageInfoBean<ProjectInfoItem> data) {
                        mView.queryListSuccess(refresh, data);
                        // The pager is updated only after the view has the data. A failed load
                        // skips this call, so the pager's state is unchanged by that request.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.queryListFailure(e);
                    }
                });
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        mRepository.majorPush(businessId, businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        mView.hideLoading();
                        mView.majorPushSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.majorPushFailure(e);
                    }
                });
    }
}
