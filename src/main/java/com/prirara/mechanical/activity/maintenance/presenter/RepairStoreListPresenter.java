/*
 * Loads paged repair-store listings and the quick-filter tags for a business type, and passes each
 * result or failure to the view unchanged. Both requests run through the shared scheduler
 * transformer and are bound to the view's auto-dispose scope, so they stop delivering once that
 * scope ends. Paging state is held only in the pager field, so all list calls on one presenter
 * share a single page position.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.activity.maintenance.contract.RepairStoreListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.RepairStoreRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class RepairStoreListPresenter extends BasePresenter<RepairStoreListContract.View>
        implements RepairStoreListContract.Presenter {

    private RepairStoreRepository mRepository = new RepairStoreRepository();
    private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();
    /**
     * Holds the page position across calls. The page size and page number it returns are written
     * into the request parameters on every list query.
     */
    private PagerManager mPager = new PagerManager();

    public RepairStoreListPresenter(RepairStoreListContract.View view) {
        super(view);
    }

    @Override
    public void queryList(ApiParams params, boolean refresh) {
        // Mutates the caller's params in place and overwrites any pageSize or pageNum already
        // there. The refresh flag goes to the pager to choose the page number, and the same flag
        // is echoed back to the view with the result.
        params.fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("pageNum", mPager.getPage(refresh));
        mRepository.queryList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<RepairStoreItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<RepairStoreItem> data) {
                        mView.queryListSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryListFailure(ex, refresh);
                    }
                });
    }

    @Override
    public void quickTag(int businessTypeId) {
        // The second argument is sent as null, so only the business type id varies between tag
        // requests from this presenter.
        mRelatedRepository.businessQuickTag(businessTypeId, null)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.quickTagSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.quickTagFailure(ex);
                    }
                });
    }
}
