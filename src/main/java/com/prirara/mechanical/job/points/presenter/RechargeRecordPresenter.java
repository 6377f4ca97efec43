/*
 * Lists recharge orders page by page and lets one order be paid again. findList adds paging fields
 * from a per-presenter PagerManager to the caller's params and returns each page with its refresh
 * flag. getPaySign requests a new PaySign for an existing order and returns it together with the
 * chosen payment method. Only getPaySign shows and hides loading; list loads report to the view
 * without touching the indicator.
 */
package com.prirara.mechanical.job.points.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;
import com.prirara.mechanical.job.points.constract.RechargeRecordContract;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;
import com.prirara.mechanical.util.PagerManager;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.View> implements RechargeRecordContract.Presenter {

    private PointsRepository mRepository = new PointsRepository();
    private PagerManager mPager = new PagerManager();

    public RechargeRecordPresenter(RechargeRecordContract.View view) {
        super(view);
    }

    @Override
    public void findList(ApiParams params, final boolean refresh) {
        // The params object passed in is modified in place with pageNum and pageSize.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.getRechargeRecord(params).compose(RxScheduler.<PageInfo<RechargeRecordItem>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfo<RechargeRecordItem>>() {
                    @Override
                    protected void onSuccess(PageInfo<RechargeRecordItem> data) {
                        // The pager is told of success before the view gets the page, the opposite
                        // order from the points record presenter. A failure skips the pager
                        // entirely.
                        mPager.onSuccess(refresh);
                        mView.findListSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findListFailure(ex);
                    }
                });
    }

    @Override
    public void getPaySign(long orderId, final int payMethod) {
        // Paying again sends only the existing orderId and a payType, with no price.
        ApiParams params = new ApiParams()
                .fluentPut("orderId", orderId)
                .fluentPut("payType", payMethod);

        mRepository.payAgain(params).compose(RxScheduler.<PaySign>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PaySign>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(PaySign data) {
                        mView.hideLoading();
                        // payMethod is declared final so this anonymous subscriber can capture it.
                        // It is handed back so the view knows which payment method the PaySign
                        // belongs to without keeping its own copy.
                        mView.getPaySignSuccess(data, payMethod);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPaySignFailure(ex);
                    }
                });
    }
}
