/*
 * Serves the certificate-type chooser with two independent requests. getTypes loads every
 * certificate type from CommonDataRepository, and getBanner loads adverts from HomeRepository.
 * Both switch threads with Flo_io_main, bind to the view with bindAutoDispose and register through
 * addDisposable, so the two can run at the same time. Each reports to its own success or failure
 * method on ChooseCertTypeContract.View.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.ChooseCertTypeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.ChoseCertResultBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/** 选择证书类型的页面P层 */
public class ChooseCertTypePresenter extends BasePresenter<ChooseCertTypeContract.View>
    implements ChooseCertTypeContract.Presenter {
  private CommonDataRepository mRepository;
  private HomeRepository mHomeRepository;

  public ChooseCertTypePresenter(ChooseCertTypeContract.View view) {
    super(view);
    mRepository = new CommonDataRepository();
    mHomeRepository = new HomeRepository();
  }

  @Override
  public void getTypes() {
    addDisposable(mRepository
        .queryAllCertTypes()
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<ChoseCertResultBean>() {
          @Override
          protected void onStart() {
            // Loading shows before the request starts, and both the success and failure paths hide
            // it, so it never stays on screen after a response.
            mView.showLoading();
            super.onStart();
          }

          @Override
          protected void onSuccess(ChoseCertResultBean data) {
            mView.hideLoading();
            mView.onGetTypesSuccess(data);
          }

          @Override
          protected void onFailure(HttpException ex) {
            mView.hideLoading();
            mView.onGetTypesFailure(ex);
          }
        })
    );
  }

  @Override
  public void getBanner() {
    // The banner query sends a fixed advert position 24 and device type 2. Unlike getTypes, it
    // shows no loading indicator.
    ApiParams params = new ApiParams()
        .fluentPut("advertPositionId", 24)
        .fluentPut("deviceType", 2);

    addDisposable(mHomeRepository
        .getAdvertById(params)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<List<AdvertBean>>() {
          @Override
          protected void onSuccess(List<AdvertBean> data) {
            mView.getBannerSuccess(data);
          }

          @Override
          protected void onFailure(HttpException ex) {
            mView.getBannerFailure(ex);
          }
        })
    );
  }
}
