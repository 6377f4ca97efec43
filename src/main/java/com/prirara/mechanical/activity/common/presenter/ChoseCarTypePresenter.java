/*
 * Loads every vehicle category for the car-type chooser. Its view type is ChoseCarTypeActivity
 * itself, not a contract interface, so only that activity can host it. getCarTypes fetches from
 * CommonDataRepository, shows loading, and reports to getCarTypeSuccess or getCarTypeFailure. The
 * subscription is bound with bindAutoDispose and registered through addDisposable.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.ChoseCarTypeActivity;
import com.prirara.mechanical.activity.common.contract.ChoseCarTypeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/** 选择车辆类别Presenter实现类 */
public class ChoseCarTypePresenter extends BasePresenter<ChoseCarTypeActivity>
    implements ChoseCarTypeContract.Presenter {

  private CommonDataRepository mCommonDataRepository;

  public ChoseCarTypePresenter(ChoseCarTypeActivity view) {
    super(view);
    mCommonDataRepository = new CommonDataRepository();
  }

  @Override
  public void getCarTypes() {
    // Loading is shown before super.onStart, and both callbacks hide it before passing on the list
    // or the exception.
    addDisposable(
        mCommonDataRepository.queryAllCarTypes()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribeWith(new NetSubscriber<List<CarTypeBean>>() {
              @Override
              protected void onStart() {
                mView.showLoading();
                super.onStart();
              }

              @Override
              protected void onSuccess(List<CarTypeBean> data) {
                mView.hideLoading();
                mView.getCarTypeSuccess(data);
              }

              @Override
              protected void onFailure(HttpException ex) {
                mView.hideLoading();
                mView.getCarTypeFailure(ex);
              }
            })
    );
  }
}
