/*
 * Submits personal or company real-name verification, uploading local images first when needed.
 * Each public method fills URL fields into the caller's ApiParams and then chains into a private
 * submit that sends the verification request. Images already marked remote skip the upload and use
 * their paths as URLs. Loading is shown when an upload starts and hidden by whichever callback
 * ends the chain. Every request runs on an IO thread, delivers on the main thread, and is bound to
 * the view's lifecycle.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.user.contract.RealNameAuthContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import java.util.ArrayList;
import java.util.List;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthContract.View>
        implements RealNameAuthContract.Presenter {
    private UserBusinessRepository mRepository;

    public RealNameAuthPresenter(RealNameAuthContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void submitPersonalAuth(ApiParams apiParams, LocalMedia localMedia) {
        // A remote image needs no upload, so its path goes in as the URL; this path never calls
        // showLoading, yet the submit step still calls hideLoading.
        if (localMedia.isRemote()) {
            apiParams.put("url", localMedia.getPath());
            submitPersonalAuth(apiParams);
            return;
        }

        // Uploads the single local image; the nested submit starts only after this succeeds.
        this.addDisposable(mRepository.uploadImage(getImageBody(localMedia))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        // Only the first returned URL is used; a null or empty list is passed into
                        // onFailure with code -1, so the view still gets
                        // submitPersonalAuthFailure.
                        if (data != null && !data.isEmpty()) {
                            apiParams.put("url", data.get(0));
                            submitPersonalAuth(apiParams);
                        } else {
                            mView.hideLoading();
                            onFailure(new HttpException(null, -1, "图片上传失败"));
                        }
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitPersonalAuthFailure(ex);
                    }
                }));
    }

    /**
     * Second step of both personal paths; its callbacks end the flow by hiding loading and
     * reporting the result to the view.
     */
    private void submitPersonalAuth(ApiParams apiParams) {
        this.addDisposable(mRepository.personalRealNameAuth(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        mView.hideLoading();
                        mView.submitPersonalAuthSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitPersonalAuthFailure(ex);
                    }
                }));
    }

    @Override
    public void submitCompanyAuth(ApiParams apiParams, LocalMedia license, LocalMedia idCardFont) {
        // The order matters: license first and ID card second, matching positions 0 and 1 read
        // back after the upload.
        List<LocalMedia> localMedia = new ArrayList<>();
        localMedia.add(license);
        localMedia.add(idCardFont);

        // The callback captures this same helper, so insertRemote runs on the object that ran
        // pickLocal.
        LocalRemoteMediaHelper mediaHelper = new LocalRemoteMediaHelper();
        List<LocalMedia> localList = mediaHelper.pickLocal(localMedia);
        // When neither image is local, both paths go straight into the parameters and no upload
        // happens.
        if (localList == null || localList.size() == 0) {
            apiParams
                    .fluentPut("licenseUrl", license.getPath())
                    .fluentPut("url1", idCardFont.getPath());

            submitCompanyAuth(apiParams);
            return;
        }

        this.addDisposable(mRepository.uploadImage(getImageBody(localList))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        List<String> res = mediaHelper.insertRemote(data);
                        // Exactly two URLs are needed, read as license then ID card; any other
                        // size or a null list becomes a -1 failure.
                        if (res != null && res.size() == 2) {
                            apiParams
                                    .fluentPut("licenseUrl", res.get(0))
                                    .fluentPut("url1", res.get(1));

                            submitCompanyAuth(apiParams);
                        } else {
                            onFailure(new HttpException(null, -1, "图片上传失败"));
                        }
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitCompanyAuthFailure(ex);
                    }
                }));
    }

    /**
     * Final company step, reached either directly or after the upload; it hides loading and
     * reports the outcome to the view.
     */
    private void submitCompanyAuth(ApiParams apiParams) {
        this.addDisposable(mRepository.companyRealNameAuth(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mView.hideLoading();
                        mView.submitCompanyAuthSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitCompanyAuthFailure(ex);
                    }
                }));
    }
}
