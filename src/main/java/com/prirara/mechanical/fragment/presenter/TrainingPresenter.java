/*
 * Serves a training listing screen. getData and loadMore run the same training query with the
 * caller's ApiParams and differ only in which view callbacks get the result, while phoneCall and
 * getTypeDic make two side requests. Every request goes through the RxScheduler transformer, is
 * bound to the view's AutoDispose scope and is registered with addDisposable. Each presenter
 * creates two repositories, one for listing-related queries and one for shared dictionary data.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.TrainingContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class TrainingPresenter extends BasePresenter<TrainingContract.View> implements TrainingContract.Presenter {

  private DataRelatedRepository relatedRepository;
  private CommonDataRepository mCommonDataRepository;

  public TrainingPresenter(TrainingContract.View view) {
    super(view);
    relatedRepository = new DataRelatedRepository();
    mCommonDataRepository = new CommonDataRepository();
  }

  @Override
  public void getData(ApiParams apiParams) {


    // Both outcomes hide the loading indicator before handing the result or the HttpException to
    // the view.
    addDisposable(relatedRepository.getTrainingDatas(apiParams)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<TrainingDataRes>() {
          @Override
          protected void onSuccess(TrainingDataRes data) {
            mView.hideLoading();
            mView.setTrainingDataSuccess(data);
          }

          @Override
          protected void onFailure(HttpException ex) {
            mView.hideLoading();
            mView.setTrainingDataFailure(ex);
          }
        }));

  }

  @Override
  public void loadMore(ApiParams apiParams) {
    // This is the same query as getData; the result goes to the load-more callbacks instead.
    addDisposable(relatedRepository.getTrainingDatas(apiParams)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<TrainingDataRes>() {
          @Override
          protected void onSuccess(TrainingDataRes data) {
            mView.hideLoading();
            mView.loadMoreDataSuccess(data);
          }

          @Override
          protected void onFailure(HttpException ex) {
            mView.hideLoading();
            mView.loadMoreDataFailure(ex);
          }
        }));
  }

  @Override
  public void phoneCall(int businessTypeId, long id, int memberId) {
    // The request is sent with businessTypeId and id, and neither callback reports to the view, so
    // callers get no result back from it.
    addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<String>() {
          @Override
          protected void onFailure(HttpException ex) {
          }

          @Override
          protected void onSuccess(String data) {
          }
        }));
  }

  @Override
  public void getTypeDic() {
    // Fetches one dictionary by a fixed id. Unlike the listing calls, it does not touch the
    // loading indicator.
    addDisposable(mCommonDataRepository.getDictionaryById(14)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
          @Override
          protected void onSuccess(List<DictionaryBean> data) {
            mView.getTypeDicSuccess(data);
          }

          @Override
          protected void onFailure(HttpException ex) {
            mView.getTypeDicFailure(ex);
          }
        }));
  }
}
