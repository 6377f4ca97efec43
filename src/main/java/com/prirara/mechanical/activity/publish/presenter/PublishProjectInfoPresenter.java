/*
 * Publishes or edits a project post after uploading its media, and loads the tag list for the
 * form. submitData stores the video under "pictureDTOs" as a one-entry list, uploading it first
 * when it is local. submitImages then uploads only the local images and appends their entries to
 * that same list. publishProjectInfo then sends the create or update request that mMode selects.
 * Loading is shown once at the start of submitData and hidden by whichever callback ends the
 * chain, so setMode has to be set before submitting.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishProjectInfoContract;
import com.prirara.mechanical.base.BasePresenter;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.UploadMediaBean;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布项目Presenter
 */
public class PublishProjectInfoPresenter extends BasePresenter<PublishProjectInfoContract.View>
        implements PublishProjectInfoContract.Presenter {

    /**
     * Shared by the video and image uploads, the publish or update request and the tag lookup.
     */
    private PublishDataRepository repository;
    /**
     * The default 0 matches neither case in publishProjectInfo, so an unset mode ends the chain
     * after the media step with only hideLoading.
     */
    private int mMode; //1表示发布， 2表示编辑

    public PublishProjectInfoPresenter(PublishProjectInfoContract.View view) {
        super(view);
        repository = new PublishDataRepository();
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    @Override
    public void submitData(List<LocalMedia> images, LocalMedia video, final ApiParams params) {
        mView.showLoading();
        if (video != null) {
            // A remote video needs no upload; its existing path becomes the video entry.
            if (video.isRemote()) {
                List<UploadMediaBean> videos = new ArrayList<>();
                videos.add(new UploadMediaBean("", video.getPath()));
                // Replacing the key drops any caller-supplied "pictureDTOs" when a video is
                // present, and keeps the video entry first in the list the images are later added
                // to.
                params.put("pictureDTOs", videos);
                if (images != null && images.size() > 0) {
                    //有图片, 就上传图片
                    submitImages(images, params);
                } else {
                    //没有图片, 就直接发布项目
                    publishProjectInfo(params);
                }
            } else {
                // The rest of the chain runs only from this upload's success callback, so a failed
                // video upload stops before any image upload or publish.
                Flowable<NetResponse<List<String>>> videoFlowable = repository
                        .uploadVideo(getVideoBody(video));
                addDisposable(videoFlowable.compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> videos = new ArrayList<>();
                                // Only the first returned path is kept, for the single video.
                                videos.add(new UploadMediaBean("", data.get(0)));
                                params.put("pictureDTOs", videos);
                                if (images != null && images.size() > 0) {
                                    //有图片, 就上传图片
                                    submitImages(images, params);
                                } else {
                                    //没有图片, 就直接发布项目
                                    publishProjectInfo(params);
                                }
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                // Reported through submitFailure, the same callback used for a
                                // failed image upload, and not through publishFailure.
                                mView.hideLoading();
                                mView.submitFailure(ex);
                            }
                        }));
            }
        } else {
            // With no video the key is left untouched, so the images join any list the caller
            // already put under "pictureDTOs".
            submitImages(images, params);
        }
    }

    private void submitImages(List<LocalMedia> images, final ApiParams params) {
        // Final so the upload callback can use the same instance that ran pickLocal.
        final LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();

        List<LocalMedia> localImages = helper.pickLocal(images);
        // With nothing local to upload, insertRemoteUploadMediaBean gets null in place of upload
        // results, and publishing happens at once with no network upload.
        if (localImages == null || localImages.size() == 0) {
            //没有本地图片, 组装远程图片直接发布
            final List<UploadMediaBean> remoteUploadMediaBean = helper.insertRemoteUploadMediaBean(null);
            // The unchecked cast assumes the stored value is the List<UploadMediaBean> put
            // earlier; addAll keeps earlier entries, such as a video, ahead of the image entries.
            if (params.containsKey("pictureDTOs")) {
                ((List<UploadMediaBean>) params.get("pictureDTOs")).addAll(remoteUploadMediaBean);
            } else {
                params.put("pictureDTOs", remoteUploadMediaBean);
            }

            publishProjectInfo(params);
            return;
        }

        Flowable<NetResponse<List<String>>> imageFlowable = repository
                .uploadImage(getImageBody(localImages));
        addDisposable(imageFlowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // Entries built from the uploaded paths are merged the same way as in the
                        // no-upload branch, and then the project is published.
                        final List<UploadMediaBean> remoteUploadMediaBean = helper.insertRemoteUploadMediaBean(data);
                        if (params.containsKey("pictureDTOs")) {
                            ((List<UploadMediaBean>) params.get("pictureDTOs")).addAll(remoteUploadMediaBean);
                        } else {
                            params.put("pictureDTOs", remoteUploadMediaBean);
                        }
                        publishProjectInfo(params);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                }));
    }

    //发布项目信息
    private void publishProjectInfo(final ApiParams params) {
        Flowable<NetResponse<String>> apiFlowable = null;
        // Mode 1 publishes a new project and mode 2 updates one; the params carry the media list
        // built above.
        switch (mMode) {
            case 1:
                apiFlowable = repository.publishProjectInfo(params);
                break;
            case 2:
                apiFlowable = repository.updateProjectInfo(params);
                break;
        }

        // Any other mode sends nothing; hideLoading runs, but neither the success callback nor the
        // failure callback does.
        if (apiFlowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(apiFlowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // The response body is not used; success alone triggers publishSuccess.
                        mView.hideLoading();
                        mView.publishSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.publishFailure(ex);
                    }
                }));
    }

    @Override
    public void getTagList() {
        // Loading here comes from onStart, separate from the submit chain, and is hidden on either
        // result.
        addDisposable(repository.getPublishTagData(13)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<PublishTagBean>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<PublishTagBean> data) {
                        mView.hideLoading();
                        mView.getTagsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getTagsFailure(ex);
                    }
                }));
    }
}
