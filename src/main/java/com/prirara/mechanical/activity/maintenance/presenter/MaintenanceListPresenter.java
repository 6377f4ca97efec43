/*
 * Loads a paged list of maintenance entries and the quick tags for a business type. queryList adds
 * paging values to the caller's params and asks the repository for a page. Only on success does it
 * tell the pager the load went through, and then it passes the page and the refresh flag to the
 * view. quickTag does not use the pager; it simply forwards the tag list or the error. Neither
 * request shows a loading indicator.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.maintenance.contract.MaintenanceListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.MaintenanceRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class MaintenanceListPresenter extends BasePresenter<MaintenanceListContract.View>
        implements MaintenanceListContract.Presenter {
    private MaintenanceRepository mRepository = new MaintenanceRepository();
    private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();
    /**
     * Tracks paging across queryList calls: it provides the page size and page number, and it is
     * told about each successful load.
     */
    private PagerManager mPager = new PagerManager();

    public MaintenanceListPresenter(MaintenanceListContract.View view) {
        super(view);
    }

    @Override
    public void queryList(ApiParams params, boolean refresh) {
        // The page number comes from the pager and depends on refresh. The key here is pageNum,
        // unlike the pageNumber used by the comment list requests.
        params
                .fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("pageNum", mPager.getPage(refresh));

        mRepository.queryList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<MaintenanceItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<MaintenanceItem> payload) {
                        // The pager is updated before the view is notified, and only on this path.
                        // A failed request never reaches this call, so the pager is not told of
                        // that page.
                        mPager.onSuccess(refresh);
                        mView.queryListSuccess(payload, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // refresh is passed along with the error so the view can tell a failed
                        // refresh from a failed later page.
                        mView.queryListFailure(ex, refresh);
                    }
                });
    }

    @Override
    public void quickTag(int businessTypeId) {
        // The second repository argument is passed as null, so only the business type id is
        // supplied for this lookup.
        mRelatedRepository.businessQuickTag(businessTypeId, null)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> payload) {
                        mView.quickTagSuccess(payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.quickTagFailure(ex);
                    }
                });
    }
}
