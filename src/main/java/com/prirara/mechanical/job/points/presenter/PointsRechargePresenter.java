/*
 * Serves the points recharge screen with four request flows: face values, the price-to-points
 * lookup, the recharge payment and sign-in info. The same flows appear on the points screen, but
 * signing in and claiming points are absent here. Each method composes its repository call with
 * RxScheduler.flo_io_main, binds it with bindAutoDispose, shows loading in onStart and clears it
 * on both outcomes. It then forwards the data or the HttpException to that method's own success or
 * failure callback on the view. The only state is one PointsRepository per presenter, and the
 * calls are independent and may overlap.
 */
package com.prirara.mechanical.job.points.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.constract.PointsRechargeContract;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;

import java.util.List;

public class PointsRechargePresenter extends BasePresenter<PointsRechargeContract.View> implements PointsRechargeContract.Presenter {

    /**
     * Belongs to this presenter instance alone, separate from the repository held by the points
     * screen's presenter.
     */
    private PointsRepository mRepository = new PointsRepository();

    public PointsRechargePresenter(PointsRechargeContract.View view) {
        super(view);
    }

    @Override
    public void defaultMoneyList() {
        // Face values arrive as a list and are forwarded unchanged to defaultMoneyListSuccess.
        mRepository.defaultMoneyList().compose(RxScheduler.<List<PointsFaceValue>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<PointsFaceValue>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<PointsFaceValue> data) {
                        mView.hideLoading();
                        mView.defaultMoneyListSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.defaultMoneyListFailure(ex);
                    }
                });
    }

    @Override
    public void getPointsByPrice(int price) {
        // price is an int handed directly to the repository. The view learns the matching points
        // through getPointsByPriceSuccess, or gets the HttpException if the lookup fails.
        mRepository.getPointsByPrice(price).compose(RxScheduler.<PointsByPrice>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PointsByPrice>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(PointsByPrice data) {
                        mView.hideLoading();
                        mView.getPointsByPriceSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPointsByPriceFailure(ex);
                    }
                });
    }

    @Override
    public void getPaySign(long memberId, double price, int payType) {
        // The request keys match the points screen's recharge: price goes out under
        // "originalPrice" as a double, alongside memberId and payType.
        ApiParams params = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("originalPrice", price)
                .fluentPut("payType", payType);

        // The PaySign from rechargePay is all the view receives on success. The payType is not
        // echoed back, unlike the recharge-record flow, which passes the method along.
        mRepository.rechargePay(params).compose(RxScheduler.<PaySign>flo_io_main())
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
                        mView.getPaySignSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPaySignFailure(ex);
                    }
                });
    }

    @Override
    public void signInInfo() {
        // Sign-in info is fetched here too, with the same show and hide pairing as the other
        // calls.
        mRepository.signInInfo().compose(RxScheduler.<SignInInfo>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SignInInfo>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SignInInfo data) {
                        mView.hideLoading();
                        mView.signInInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.signInInfoFailure(ex);
                    }
                });
    }
}
