/*
 * Fetches the business types a member has published and hands the list to the view. The loading
 * indicator is shown before the request is built and hidden on both outcomes, so each callback
 * hides it before passing the list or the error on. The request runs on an IO thread, delivers on
 * the main thread, is bound to the view's lifecycle and is registered with the base presenter
 * through addDisposable.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.MyPublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Describe:
 * {@link MyPublishContract}
 */
public class MyPublishPresenter extends BasePresenter<MyPublishContract.View> implements MyPublishContract.Presenter {

    private final UserBusinessRepository mRepository;

    public MyPublishPresenter(MyPublishContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
    }


    @Override
    public void getPublishTypes(Long memberId) {
        // Shown before the request is created rather than in onStart, unlike the wallet presenter.
        mView.showLoading();
        this.addDisposable(mRepository.userPublishTypes(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<BusinessTypeBean>>() {

                    @Override
                    protected void onSuccess(List<BusinessTypeBean> list) {
                        mView.hideLoading();
                        mView.getPublishTypesSuccess(list);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPublishTypesFailure(ex);
                    }
                }));
    }
}
