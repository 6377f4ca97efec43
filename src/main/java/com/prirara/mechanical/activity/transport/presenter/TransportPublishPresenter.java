/*
 * Submits a transport entry either as a new record or as an edit, depending on a mode field set
 * beforehand. It can also load an existing entry by id for editing. Both requests go through the
 * repository, RxScheduler.flo_io_main and the view's auto-dispose scope. Both show the loader at
 * start and hide it on success or failure. When editing, setMode must be called before submit;
 * otherwise the default mode inserts.
 */
package com.prirara.mechanical.activity.transport.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.activity.transport.contract.TransportPublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.TransportRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

public class TransportPublishPresenter
        extends BasePresenter<TransportPublishContract.View>
        implements TransportPublishContract.Presenter {

    /**
     * One repository per presenter, used by both submit and queryDetailForEdit.
     */
    private TransportRepository mRepository = new TransportRepository();
    // 1: insert, 2: update
    private int mMode = 1;

    public TransportPublishPresenter(TransportPublishContract.View mView) {
        super(mView);
    }

    /**
     * Any int is accepted, but submit acts only on 1 and 2. After any other value, later submits
     * make no request.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void submit(ApiParams params) {
        // Starts as null, so that a mode matching no case can be detected below.
        Flowable<NetResponse<String>> dataSource = null;
        // Example: after setMode(2), submit(params) takes the update branch. With the default mode
        // 1, it calls insert.
        switch (mMode) {
            case 1:
                dataSource = mRepository.insert(params);
                break;
            case 2:
                dataSource = mRepository.update(params);
                break;
            default:
                break;
        }
        // For a mode other than 1 or 2, no request is made. The view gets no loader and no
        // callback.
        if (dataSource == null) {
            return;
        }

        dataSource.compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        // The String payload of the response is dropped; the view only learns that
                        // submission succeeded.
                        mView.submitSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                });
    }

    @Override
    public void queryDetailForEdit(long id) {
        // This does not change mMode: loading an entry for editing does not switch to update mode,
        // so the caller must set the mode separately.
        mRepository.queryDetailForEdit(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<TransportDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(TransportDetail data) {
                        mView.hideLoading();
                        mView.queryDetailForEditSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryDetailForEditFailure(ex);
                    }
                });
    }

}
