/*
 * Loads pages of deal messages and asks the server for a new payment signature for an order,
 * passing each result to the view. Both calls build ApiParams and send them through a repository.
 * Each request is switched onto RxScheduler's threads, and its subscription is bound through the
 * view's bindAutoDispose. A single PagerManager supplies page numbers for both refresh and
 * load-more requests.
 */
package com.prirara.mechanical.activity.message.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.message.MessageType;
import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.activity.message.contract.DealMsgContract;
import com.prirara.mechanical.activity.message.data.SystemMsgRepository;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;
import com.prirara.mechanical.util.PagerManager;

public class DealMsgPresenter extends BasePresenter<DealMsgContract.View> implements DealMsgContract.Presenter {

    private SystemMsgRepository mRepository;
    private PointsRepository mPointsRepository;
    /**
     * Supplies the page number and size for each request, and is told of success only after data
     * arrives.
     */
    private PagerManager mPager;

    public DealMsgPresenter(DealMsgContract.View view) {
        super(view);
        mRepository = new SystemMsgRepository();
        mPointsRepository = new PointsRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getMessage(boolean isRefresh) {
        ApiParams params = new ApiParams()
                .fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("type", MessageType.DEAL_MSG);
        mRepository.getSystemMessage(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<SysMessage>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<SysMessage> data) {
                        // The pager is updated before the view is told, so a following getPage
                        // call already sees this load. A failure skips this call entirely.
                        mPager.onSuccess(isRefresh);
                        mView.getMessageSuccess(isRefresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.getMessageFailure(isRefresh, e);
                    }
                });
    }

    @Override
    public void getPaySign(long sourceId, int payType) {
        // The source id given by the view is sent as orderId, together with the pay type the user
        // picked.
        ApiParams params = new ApiParams().fluentPut("orderId", sourceId)
                .fluentPut("payType", payType);
        mPointsRepository.payAgain(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PaySign>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The loading indicator appears when the subscription starts. Both success
                        // and failure hide it before reporting, so it never stays on after a
                        // result.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(PaySign data) {
                        mView.hideLoading();
                        // payType is handed back so the view can choose which payment SDK to start
                        // with this signature.
                        mView.getPaySignSuccess(data, payType);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.getPaySignFailure(e);
                    }
                });
    }
}
