/*
 * Builds request parameters for certification submission and for banner loading, sends them
 * through DataRelatedRepository or HomeRepository, and reports results back to the
 * CertificationContract view. Each call composes its Flowable with RxScheduler.Flo_io_main, binds
 * it through the view's bindAutoDispose, and registers the resulting Disposable with addDisposable
 * from BasePresenter.
 */
package com.prirara.mechanical.activity.data.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.activity.data.contract.CertificationContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class CertificationPresenter extends BasePresenter<CertificationContract.View>
        implements CertificationContract.Presenter {
    private DataRelatedRepository mRepository;
    private HomeRepository mHomeRepository;

    public CertificationPresenter(CertificationContract.View view) {
        super(view);
        mRepository = new DataRelatedRepository();
        mHomeRepository = new HomeRepository();
    }

    @Override
    public void submit(List<CertTypeChildBean> data, String cityName,long memberId) {
        // Each selected child becomes an object with typeId and typeName; an empty data list
        // yields an empty JSON array, and a null list throws in the loop.
        JSONArray list = new JSONArray();
        for (CertTypeChildBean child : data){
            JSONObject object = new JSONObject()
                    .fluentPut("typeId", child.getId())
                    .fluentPut("typeName", child.getName());
            list.add(object);
        }
        // The array is sent under list, together with cityName and memberId, in one ApiParams
        // body.
        ApiParams params = new ApiParams()
                .fluentPut("list", list)
                .fluentPut("cityName", cityName)
                .fluentPut("memberId", memberId);
        Disposable disposable = mRepository.insertCertType(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // Loading is shown before the request starts, and both result paths below hide
                    // it before notifying the view.
                    @Override
                    protected void onStart () {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.onSubmitSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onSubmitFailure(ex);
                    }
                });
        // Keeps the Disposable with the presenter through addDisposable, as getBanner does too.
        addDisposable(disposable);
    }

    @Override
    public void getBanner() {

        // Requests adverts with the fixed values 24 for advertPositionId and 2 for deviceType;
        // unlike submit, this shows no loading indicator.
        ApiParams params = new ApiParams()
                .fluentPut("advertPositionId", 24)
                .fluentPut("deviceType", 2);
        Disposable disposable = mHomeRepository.getAdvertById(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<AdvertBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertBean> bean) {
                        mView.getBannerSuccess(bean);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getBannerFailure(ex);
                    }
                });
        addDisposable(disposable);
    }
}
