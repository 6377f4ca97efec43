/*
 * Loads sign-in records page by page through the same getPointsRecord call that the points record
 * list uses. findList adds only pageNum and pageSize to the caller's params, so anything that
 * separates the two lists has to come from what the caller passes. Each page reaches the view with
 * its refresh flag, and PagerManager is told of a load only when it succeeds.
 */
package com.prirara.mechanical.job.points.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.points.constract.SignInRecordContract;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class SignInRecordPresenter extends BasePresenter<SignInRecordContract.View> implements SignInRecordContract.Presenter {

    private PointsRepository mRepository = new PointsRepository();
    /**
     * Paging state lives in this presenter, apart from the points record presenter's own pager.
     */
    private PagerManager mPager = new PagerManager();

    public SignInRecordPresenter(SignInRecordContract.View view) {
        super(view);
    }

    @Override
    public void findList(ApiParams params, final boolean refresh) {

        // refresh decides the page number through getPage. The same flag later goes to
        // findListSuccess and onSuccess, so all three agree on which load this was.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.getPointsRecord(params).compose(RxScheduler.<PageInfo<PointsRecordItem>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfo<PointsRecordItem>>() {
                    @Override
                    protected void onSuccess(PageInfo<PointsRecordItem> data) {
                        // hideLoading runs on both outcomes even though this presenter never calls
                        // showLoading.
                        mView.hideLoading();
                        mView.findListSuccess(data, refresh);
                        // Reached only after a successful response and after the view has the
                        // data; the failure branch never informs the pager.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.findListFailure(ex);
                    }
                });

    }
}
