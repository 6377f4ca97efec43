/*
 * Drives the points screen. Each public method sends one request through a repository, passes it
 * through the RxScheduler.flo_io_main transformer and ties the subscription to the view with
 * bindAutoDispose. It then reports back through a pair of view callbacks named after the method.
 * Every request shows loading in onStart and hides it in both the success and the failure handler
 * before forwarding the data or the HttpException. The only state the methods share is the two
 * repositories, and nothing orders the calls, so several requests can be in flight at once.
 */
package com.prirara.mechanical.job.points.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.job.points.constract.MyPointsContract;
import com.prirara.mechanical.job.points.data.PointsRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;

import java.util.List;

public class MyPointsPresenter extends BasePresenter<MyPointsContract.View> implements MyPointsContract.Presenter {

    /**
     * Created once per presenter. It serves sign-in info, point claims, face values, the
     * price-to-points lookup and the recharge payment request.
     */
    private PointsRepository mRepository = new PointsRepository();
    /**
     * Obtained through getInstance rather than constructed. It is used here only for the sign-in
     * action itself, while every other call goes to mRepository.
     */
    private JobCommonRepository mCommonRepository = JobCommonRepository.getInstance();

    /**
     * Hands the view to BasePresenter. The callbacks below reach the view only through the
     * inherited mView.
     */
    public MyPointsPresenter(MyPointsContract.View view) {
        super(view);
    }

    @Override
    public void signInInfo() {
        // Fetches sign-in info with no parameters. Loading is shown before the response and
        // cleared whichever way it ends.
        mRepository.signInInfo().compose(RxScheduler.<SignInInfo>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SignInInfo>() {
                    @Override
                    protected void onStart() {
                        // Keeps NetSubscriber's own start handling ahead of showing the indicator.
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

    @Override
    public void signIn() {
        // The sign-in goes through the shared common repository. Its result still arrives at this
        // view's signInSuccess or signInFailure, like the other calls.
        mCommonRepository.signIn()
                .compose(RxScheduler.<SignInResult>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SignInResult>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SignInResult data) {
                        mView.hideLoading();
                        mView.signInSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.signInFailure(ex);
                    }
                });
    }

    @Override
    public void receivePoints(long type) {
        // type is sent as a long under the key "type". The response is a SignInInfo, so a
        // successful claim gives the view fresh sign-in info through receivePointsSuccess rather
        // than a separate result object.
        ApiParams params = new ApiParams()
                .fluentPut("type", type);

        mRepository.receivePoints(params).compose(RxScheduler.<SignInInfo>flo_io_main())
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
                        mView.receivePointsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.receivePointsFailure(ex);
                    }
                });
    }

    @Override
    public void defaultMoneyList() {
        // Loads the list of face values. The List is passed to defaultMoneyListSuccess exactly as
        // the subscriber receives it, whatever its size.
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
    public void getPaySign(long memberId, double price, int payType) {
        // Builds the recharge request, sending the price argument under "originalPrice" as a
        // double beside memberId and payType. For example, getPaySign(7, 30.0, 1) puts memberId=7,
        // originalPrice=30.0 and payType=1.
        ApiParams params = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("originalPrice", price)
                .fluentPut("payType", payType);

        // The endpoint is rechargePay. On success the view receives only the PaySign, not the
        // member, price or pay type that were sent.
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
    public void getPointsByPrice(int price) {
        // Here price goes straight to the repository as an int rather than inside ApiParams, so
        // only whole amounts can be looked up.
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
}
