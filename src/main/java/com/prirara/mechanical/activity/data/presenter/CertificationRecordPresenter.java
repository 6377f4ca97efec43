/*
 * Loads the certification records of one member through DataRelatedRepository.getCertRecord and
 * hands the list or the HttpException to the CertificationRecordContract view. The Flowable is
 * composed with RxScheduler.Flo_io_main and bound through the view's bindAutoDispose, and its
 * Disposable is kept via addDisposable.
 */
package com.prirara.mechanical.activity.data.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.data.contract.CertificationRecordContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.CertRecordBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class CertificationRecordPresenter extends BasePresenter<CertificationRecordContract.View>
        implements CertificationRecordContract.Presenter {
    private DataRelatedRepository mRepository;

    public CertificationRecordPresenter(CertificationRecordContract.View view) {
        super(view);
        mRepository = new DataRelatedRepository();

    }

    @Override
    public void getRecord(long memberId) {
        // Only memberId goes into the request, and no loading indicator is shown; the list from
        // onSuccess reaches the view unchanged, with no null or empty check.
        Disposable disposable = mRepository.getCertRecord(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<CertRecordBean>>() {
                    @Override
                    protected void onSuccess(List<CertRecordBean> data) {
                        mView.getRecordSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getRecordFailure(ex);
                    }
                });
        addDisposable(disposable);
    }
}
