/*
 * Loads a paged list of secondary-market listings and a list of quick tags for a business type and
 * category, and hands each result or error to the view. Both requests follow one chain: a
 * repository call, the shared RxScheduler transformer, binding to the view through
 * bindAutoDispose, and a NetSubscriber whose onSuccess or onFailure forwards to the view. Paging
 * state lives in one PagerManager that every findList call reads and updates.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.contract.SecAllContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class SecAllPresenter extends BasePresenter<SecAllContract.View> implements SecAllContract.Presenter {

    private SecMarketRepository mRepository = new SecMarketRepository();
    private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();

    /**
     * Paging state for findList. It supplies the page number and size for each request and is told
     * about successful loads only.
     */
    private PagerManager mPager = new PagerManager();

    public SecAllPresenter(SecAllContract.View view) {
        super(view);
    }

    @Override
    public void findList(boolean refresh, ApiParams params) {
        // Writes pageNum and pageSize into the caller's params object before sending, so the
        // caller only adds its filters. The refresh flag decides which page number the pager hands
        // back.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        mRepository.getList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SecListData<SecListItem>>() {
                    @Override
                    protected void onSuccess(SecListData<SecListItem> data) {
                        // The pager is told of the load before the view gets the data. This is the
                        // only place it is updated, so a failed request leaves the pager as this
                        // class last set it.
                        mPager.onSuccess(refresh);
                        mView.findListSuccess(refresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // refresh is passed on so the view can tell a failed reload from a failed
                        // load of a further page.
                        mView.findListFailure(refresh, ex);
                    }
                });
    }

    @Override
    public void getQuickTag(int businessType, long categoryId) {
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
}
