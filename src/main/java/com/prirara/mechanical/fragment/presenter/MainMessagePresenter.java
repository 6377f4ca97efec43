/*
 * Loads the message tip for a city: getMessageTip wraps cityName in ApiParams and requests it from
 * CommonDataRepository. The resulting MessageTipBean or HttpException goes to the view's success
 * or failure method.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MessageTipBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.fragment.contract.MainMessageContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.disposables.Disposable;

public class MainMessagePresenter extends BasePresenter<MainMessageContract.View> implements MainMessageContract.Presenter {

    /**
     * Created once in the constructor and reused for every getMessageTip call.
     */
    private CommonDataRepository mCommonDataRepository;

    public MainMessagePresenter(MainMessageContract.View view) {
        super(view);
        this.mCommonDataRepository = new CommonDataRepository();
    }

    @Override
    public void getMessageTip(String cityName) {
        ApiParams apiParams = new ApiParams();
        apiParams.fluentPut("cityName", cityName);
        // The subscription is bound to the view with bindAutoDispose and also registered through
        // addDisposable. subscribeWith is used because it returns the subscriber as the Disposable
        // that addDisposable needs.
        Disposable disposable = mCommonDataRepository.getMessagesTip(apiParams).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MessageTipBean>() {
                    @Override
                    protected void onSuccess(MessageTipBean data) {
                        mView.getMessageTipSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getMessageTipFailure(ex);
                    }
                });
        addDisposable(disposable);
    }
}
