/*
 * Backs the project publish screen with three independent requests: saving the form, uploading
 * images and loading an entry for editing. submit picks insert or update according to the mode set
 * beforehand with setMode. Each request shows a loader on start, hides it on either ending, and
 * forwards the result to the view.
 */
package com.prirara.mechanical.activity.project.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.project.contract.ProjectInfoPublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ProjectInfoRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

import java.util.List;

public class ProjectInfoPublishPresenter extends BasePresenter<ProjectInfoPublishContract.View> implements ProjectInfoPublishContract.Presenter {
    
    private ProjectInfoRepository mRepository = new ProjectInfoRepository();
    
    /**
     * Starts at 0, so setMode must be called with 1 or 2 before submit sends anything.
     */
    private int mMode;
    
    public ProjectInfoPublishPresenter(ProjectInfoPublishContract.View pureView) {
        super(pureView);
    }
    
    public void setMode(int mode) {
        mMode = mode;
    }
    
    @Override
    public void submit(ApiParams params) {
        Flowable<NetResponse<String>> flowable = null;
        // 1: insert, 2: update
        switch (mMode) {
            // For example, mode 1 posts the form as a new entry and mode 2 saves it as an update.
            case 1:
                flowable = mRepository.insert(params);
                break;
            case 2:
                flowable = mRepository.update(params);
                break;
        }
        // With any other mode, such as the default 0, no request is made and the view gets no
        // callback or loader.
        if (flowable == null) return;
        
        flowable.compose(RxScheduler.flo_io_main())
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
                        // Insert and update both report through insertSuccess and insertFailure,
                        // so the view cannot tell them apart here.
                        mView.insertSuccess();
                    }
                    
                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.insertFailure(e);
                    }
                });
    }
    
    @Override
    public void uploadMedia(List<LocalMedia> images) {
        // The selected media are packed into a request body and uploaded in one call.
        mRepository.uploadImage(getImageBody(images))
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }
                    
                    @Override
                    protected void onSuccess(List<String> data) {
                        mView.hideLoading();
                        // The server's list of strings is passed to the view as it arrives.
                        mView.uploadMediaSuccess(data);
                    }
                    
                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.uploadMediaFailure(e);
                    }
                });
    }
    
    @Override
    public void queryDetailForEdit(long id) {
        // Loads the existing entry by id so the form can be filled before an update is submitted.
        mRepository.queryDetailForEdit(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ProjectInfoDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }
                    
                    @Override
                    protected void onSuccess(ProjectInfoDetail data) {
                        mView.hideLoading();
                        // The detail goes to the edit-specific callback rather than the detail
                        // screen's one.
                        mView.queryDetailForEditSuccess(data);
                    }
                    
                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.queryDetailForEditFailure(e);
                    }
                });
    }
}
