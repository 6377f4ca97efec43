/*
 * Fetches the favorite business types of a member and passes them to the view, with the loading
 * indicator shown for the whole request.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.MyFavoriteContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class MyFavoritePresenter extends BasePresenter<MyFavoriteContract.View>
        implements MyFavoriteContract.Presenter {
    private UserBusinessRepository mRepository;

    public MyFavoritePresenter(MyFavoriteContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void getFavoriteTypes(Long memberId) {
        // Loading is shown before the request is built rather than in onStart. Both callbacks hide
        // it before the view is notified, so the indicator is cleared on success and on failure.
        mView.showLoading();
        addDisposable(mRepository.userFavoriteTypes(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<BusinessTypeBean>>() {
                    @Override
                    protected void onSuccess(List<BusinessTypeBean> result) {
                        mView.hideLoading();
                        mView.getFavoriteTypesSuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getFavoriteTypesFailure(ex);
                    }
                }));
    }
}
