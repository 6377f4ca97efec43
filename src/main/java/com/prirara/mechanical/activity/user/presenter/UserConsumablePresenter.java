/*
 * Fetches a member's verification status (MemberVerifyBean) from CommonDataRepository and passes
 * the result or the error to the view. The showLoading argument decides whether the loading
 * indicator is shown when the request starts and hidden when it ends. A quiet background check
 * therefore leaves the indicator alone.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserConsumableContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class UserConsumablePresenter extends BasePresenter<UserConsumableContract.View>
        implements UserConsumableContract.Presenter {

    /**
     * Created once in the constructor and used for every verification request of this presenter.
     */
    private CommonDataRepository mCommonDataRepository;

    public UserConsumablePresenter(UserConsumableContract.View view) {
        super(view);
        mCommonDataRepository = new CommonDataRepository();
    }


    /**
     * 获取会员认证状态
     */
    @Override
    public void getMemberVerify(boolean showLoading, Long memberId) {
        // showLoading is read inside the anonymous subscriber, so it has to stay effectively
        // final.
        addDisposable(mCommonDataRepository.getMemberVerify(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MemberVerifyBean>() {
                    @Override
                    protected void onStart() {
                        // The same flag guards show and hide. With true the indicator is shown
                        // here and hidden on success or failure; with false neither call happens.
                        if (showLoading) {
                            mView.showLoading();
                        }
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(MemberVerifyBean data) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.getMemberVerifySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.getMemberVerifyFailure(ex);
                    }
                }));
    }
}
