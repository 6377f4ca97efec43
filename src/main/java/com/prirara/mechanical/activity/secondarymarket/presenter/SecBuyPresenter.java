/*
 * Requests a paged list of secondary-market listings for the buy view, along with quick tags for a
 * business type and category. Each request goes through the repository, the shared RxScheduler
 * transformer and the view's bindAutoDispose binding. A NetSubscriber then routes the outcome to
 * the matching view callback. A single PagerManager holds the page position across requestData
 * calls; only successful loads update it.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.contract.SecBuyContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class SecBuyPresenter extends BasePresenter<SecBuyContract.View> implements SecBuyContract.Presenter {

    private SecMarketRepository mRepository = new SecMarketRepository();
    private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();
    /**
     * Shared paging state for requestData. It is read when each request is built and updated in
     * onSuccess.
     */
    private PagerManager mPager = new PagerManager();

    public SecBuyPresenter(SecBuyContract.View view) {
        super(view);
    }

    @Override
    public void getQuickTag(int businessType, long categoryId) {
        // The quick-tag request does not touch the pager. On success the list is passed to the
        // view as received, and on failure the HttpException is passed on.
        mRelatedRepository.businessQuickTag(businessType, categoryId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.getQuickTagSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getQuickTagFailure(ex);
                    }
                });
    }

    @Override
    public void requestData(boolean refresh, ApiParams params) {
        // Adds pageNum and pageSize to the caller's params before the request is sent. Passing
        // refresh lets the pager choose between the first page and the next one.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        mRepository.getList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SecListData<SecListItem>>() {
                    @Override
                    protected void onSuccess(SecListData<SecListItem> data) {
                        // The pager is updated before the view is notified, and only on success. A
                        // failed page load therefore leaves the pager as it was after the last
                        // success.
                        mPager.onSuccess(refresh);

                        mView.requestDataSuccess(refresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The refresh flag goes back with the error so the view can react
                        // differently to a failed reload and a failed load of a further page.
                        mView.requestDataFailure(refresh, ex);
                    }
                });
    }
}
