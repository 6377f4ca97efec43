/*
 * Loads the points record list page by page. findList stamps the page number and size from a
 * PagerManager into the caller's params, requests points records and hands each page to the view
 * together with the refresh flag. PagerManager hears about a load only through the success
 * handler, so a failed request makes no call on it.
 */
package com.prirara.mechanical.job.points.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.points.constract.PointsRecordContract;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class PointsRecordPresenter extends BasePresenter<PointsRecordContract.View> implements PointsRecordContract.Presenter {

    private PointsRepository mRepository = new PointsRepository();
    /**
     * Keeps the paging position between findList calls. There is one per presenter, so overlapping
     * list loads share it.
     */
    private PagerManager mPager = new PagerManager();

    public PointsRecordPresenter(PointsRecordContract.View view) {
        super(view);
    }

    @Override
    public void findList(ApiParams params, final boolean refresh) {
        // Writes pageNum and pageSize into the caller's own params object, which stays changed
        // after the call returns.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.getPointsRecord(params).compose(RxScheduler.<PageInfo<PointsRecordItem>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfo<PointsRecordItem>>() {
                    // There is no onStart override, so this presenter never shows loading itself.
                    // hideLoading still runs on both outcomes.
                    @Override
                    protected void onSuccess(PageInfo<PointsRecordItem> data) {
                        mView.hideLoading();
                        mView.findListSuccess(data, refresh);
                        // Runs after the view has the page, with the same refresh flag that chose
                        // pageNum.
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
