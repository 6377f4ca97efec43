/*
 * Drives the IntegrityAuthNotOpenContract view with two independent requests to
 * CommonDataRepository. getSetting loads the SystemSettingBean with the loading indicator around
 * it. getRights loads the developer settings list without any indicator and picks out the entry
 * keyed "rights". Each request reports to its own success or failure callback.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.IntegrityAuthNotOpenContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class IntegrityAuthNormalPresenter extends BasePresenter<IntegrityAuthNotOpenContract.View> implements IntegrityAuthNotOpenContract.Presenter {

    private CommonDataRepository mCommonDataRepository = new CommonDataRepository();

    public IntegrityAuthNormalPresenter(IntegrityAuthNotOpenContract.View view) {
        super(view);
    }

    @Override
    public void getSetting() {
        addDisposable(mCommonDataRepository.systemSetting()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SystemSettingBean>() {

                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(SystemSettingBean data) {
                        mView.hideLoading();
                        mView.getSettingSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getSettingFailure(ex);
                    }
                }));
    }

    @Override
    public void getRights() {
        // No onStart override and no hideLoading calls, so this request never touches the loading
        // indicator, unlike getSetting.
        addDisposable(mCommonDataRepository.developSetting()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DevelopSettingBean>>() {
                    @Override
                    protected void onSuccess(List<DevelopSettingBean> data) {
                        // Stays null when no entry has the key "rights". The view then receives
                        // that null through getRightsSuccess, not through a failure.
                        DevelopSettingBean rights = null;

                        for (DevelopSettingBean bean : data) {
                            // The constant is on the left of equals, so a bean whose key is null
                            // is simply skipped. The break keeps the first match: for keys ["fee",
                            // "rights", "rights"] the element at index 1 is chosen.
                            if ("rights".equals(bean.getKey())) {
                                rights = bean;
                                break;
                            }
                        }

                        mView.getRightsSuccess(rights);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getRightsFailure(ex);
                    }
                }));
    }

}
