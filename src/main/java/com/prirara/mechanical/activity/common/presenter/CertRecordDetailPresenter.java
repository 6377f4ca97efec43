/*
 * Loads one certificate record by id for CertRecordDetailContract.View. getDetail reads from
 * DataRelatedRepository, switches threads with RxScheduler.Flo_io_main, and binds the stream to
 * the view with bindAutoDispose. It also registers the subscription through addDisposable. A
 * result goes to getDetailSuccess and an HttpException to getDetailFailure; no loading indicator
 * is shown.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.CertRecordDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.CertRecordDetailBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class CertRecordDetailPresenter extends BasePresenter<CertRecordDetailContract.View>
    implements CertRecordDetailContract.Presenter {

  private DataRelatedRepository mRepository;

  public CertRecordDetailPresenter(CertRecordDetailContract.View view) {
    super(view);
    // Each presenter builds its own repository when it is constructed.
    mRepository = new DataRelatedRepository();
  }

  @Override
  public void getDetail(long id) {
    // The id is passed through as given; the view receives exactly one callback, success or
    // failure.
    addDisposable(mRepository
        .getCertRecordDetail(id)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<CertRecordDetailBean>() {

          @Override
          protected void onSuccess(CertRecordDetailBean data) {
            mView.getDetailSuccess(data);
          }

          @Override
          protected void onFailure(HttpException ex) {
            mView.getDetailFailure(ex);
          }
        })
    );
  }
}
