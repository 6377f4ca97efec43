/*
 * Fetches pages of transport items. Before each request, PagerManager supplies pageSize and
 * pageNum, which are written into the caller's params. The repository result then goes back to the
 * view along with the isRefresh flag the call was made with. Unlike the detail and publish
 * presenters, this one shows no loading indicator.
 */
package com.prirara.mechanical.activity.transport.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.transport.contract.TransportListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.TransportRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class TransportListPresenter
        extends BasePresenter<TransportListContract.View>
        implements TransportListContract.Presenter {

    private TransportRepository mRepository = new TransportRepository();
    /**
     * Paging state lives here and survives between queryList calls. getPage(isRefresh) is asked
     * for the page number on every call, so list queries must go through this same presenter
     * instance.
     */
    private PagerManager mPager = new PagerManager();

    public TransportListPresenter(TransportListContract.View mView) {
        super(mView);
    }

    @Override
    public void queryList(ApiParams params, boolean isRefresh) {
        // The paging keys are put into the caller's own params object before the request is built.
        params.fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("pageNum", mPager.getPage(isRefresh));

        mRepository.queryList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<TransportItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<TransportItem> data) {
                        // isRefresh is captured from the method argument. Overlapping refresh and
                        // load-more requests therefore each report with their own flag.
                        mView.queryListSuccess(data, isRefresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryListFailure(ex, isRefresh);
                    }
                });
    }

}
