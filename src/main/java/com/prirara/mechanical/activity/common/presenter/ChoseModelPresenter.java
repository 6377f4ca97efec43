/*
 * Loads the models for one machine type and brand, both given as string ids, for
 * ChoseModelContract.View. getModelList shows loading and fetches through CommonDataRepository
 * with Flo_io_main. It then passes the list to getModelListSuccess or the HttpException to
 * getModelListFailure.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.ChoseModelContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ChoseModelPresenter extends BasePresenter<ChoseModelContract.View>
    implements ChoseModelContract.Presenter {

  private CommonDataRepository dataRepository;

  public ChoseModelPresenter(ChoseModelContract.View view) {
    super(view);
    dataRepository = new CommonDataRepository();
  }

  @Override
  public void getModelList(String mechanicalTypeId, String mechanicalBrandId) {
    // Both ids are passed through without checks, and the subscription is bound only through
    // bindAutoDispose; it is not passed to addDisposable.
    dataRepository.getChoseModels(mechanicalTypeId, mechanicalBrandId)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(
            new NetSubscriber<List<MerchantModelBean>>() {
              @Override
              protected void onStart() {
                super.onStart();
                mView.showLoading();
              }

              @Override
              protected void onSuccess(List<MerchantModelBean> data) {
                mView.hideLoading();
                mView.getModelListSuccess(data);
              }

              @Override
              protected void onFailure(HttpException ex) {
                mView.hideLoading();
                mView.getModelListFailure(ex);
              }
            }
        );
  }
}
