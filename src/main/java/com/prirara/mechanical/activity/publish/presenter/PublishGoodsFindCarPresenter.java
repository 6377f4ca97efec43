/*
 * Publishes or edits a goods-find-car post after uploading any media it has, and loads the
 * dictionary and tag lists the form needs. submitData shows loading, then handles the video first.
 * A remote video's path is used as it is, and a local video is uploaded. Either way, a one-entry
 * list is stored under the "pictures" key. submitImages then uploads only the local images,
 * appends their entries to that same list, and hands off to publishGoodsFindCar, which picks the
 * publish or update request from mMode; setMode must be called before submitting because the mode
 * is read only at this last step.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishGoodsFindCarContract;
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
 * 描述：发布货找车Presenter
 */
public class PublishGoodsFindCarPresenter extends BasePresenter<PublishGoodsFindCarContract.View>
        implements PublishGoodsFindCarContract.Presenter {

    /**
     * Created once in the constructor and shared by the upload, publish, dictionary and tag
     * requests.
     */
    private PublishDataRepository repository;
    /**
     * Starts at 0, and publishGoodsFindCar acts only on 1 or 2, so an unset mode makes a submit
     * end with only hideLoading once the media step is done.
     */
    private int mMode; //1表示发布， 2表示编辑

    public PublishGoodsFindCarPresenter(PublishGoodsFindCarContract.View view) {
        super(view);
        repository = new PublishDataRepository();
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    @Override
    public void submitData(List<LocalMedia> images, LocalMedia video, final ApiParams params) {
        // Shown once for the whole chain; whichever callback ends the chain, here or in the
        // methods called below, must hide it.
        mView.showLoading();
        if (video != null) {
            // A remote video already has a server path, so it is stored without uploading.
            if (video.isRemote()) {
                List<UploadMediaBean> videos = new ArrayList<>();
                videos.add(new UploadMediaBean("", video.getPath()));
                // put replaces any "pictures" value the caller set, so the video entry is always
                // first and the image entries are appended after it.
                params.put("pictures", videos);
                if (images != null && images.size() > 0) {
                    //有图片, 就上传图片
                    submitImages(images, params);
                } else {
                    //没有图片, 就直接发布
                    publishGoodsFindCar(params);
                }
            } else {
                // A local video is uploaded first, and the chain continues only in the success
                // callback, so no image is uploaded if the video upload fails.
                Flowable<NetResponse<List<String>>> videoFlowable = repository
                        .uploadVideo(getVideoBody(video));
                addDisposable(videoFlowable.compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> videos = new ArrayList<>();
                                // Only the first returned path is used, since a single video was
                                // uploaded.
                                videos.add(new UploadMediaBean("", data.get(0)));
                                params.put("pictures", videos);
                                if (images != null && images.size() > 0) {
                                    //有图片, 就上传图片
                                    submitImages(images, params);
                                } else {
                                    //没有图片, 就直接发布
                                    publishGoodsFindCar(params);
                                }
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                // Ends the chain here; a failed video upload is followed by no
                                // image upload and no publish.
                                mView.hideLoading();
                                mView.submitFailure(ex);
                            }
                        }));
            }
        } else {
            // With no video, "pictures" is left as the caller set it, so submitImages appends to
            // an existing list or creates a new one.
            submitImages(images, params);
        }
    }

    private void submitImages(List<LocalMedia> images, final ApiParams params) {
        // Kept final and reused in the upload callback so insertRemoteUploadMediaBean runs on the
        // same instance that picked the local images.
        final LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();

        List<LocalMedia> localImages = helper.pickLocal(images);
        // Null and empty both mean there is nothing to upload, so insertRemoteUploadMediaBean is
        // called with null in place of upload results and publishing starts at once.
        if (localImages == null || localImages.size() == 0) {
            //没有本地图片, 组装远程图片直接发布
            final List<UploadMediaBean> remoteUploadMediaBean = helper.insertRemoteUploadMediaBean(null);
            // The cast relies on the value being the List<UploadMediaBean> put by submitData or
            // the caller; addAll keeps earlier entries, such as a video, ahead of the image
            // entries.
            if (params.containsKey("pictures")) {
                ((List<UploadMediaBean>) params.get("pictures")).addAll(remoteUploadMediaBean);
            } else {
                params.put("pictures", remoteUploadMediaBean);
            }

            publishGoodsFindCar(params);
            return;
        }

        // Only the images the helper picked as local go into the upload body.
        Flowable<NetResponse<List<String>>> imageFlowable = repository
                .uploadImage(getImageBody(localImages));
        addDisposable(imageFlowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // The paths returned by the upload go to the same helper, and its list is
                        // merged under "pictures" the same way as in the no-upload branch.
                        final List<UploadMediaBean> remoteUploadMediaBean = helper.insertRemoteUploadMediaBean(data);
                        if (params.containsKey("pictures")) {
                            ((List<UploadMediaBean>) params.get("pictures")).addAll(remoteUploadMediaBean);
                        } else {
                            params.put("pictures", remoteUploadMediaBean);
                        }
                        publishGoodsFindCar(params);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // A failed image upload ends the chain without publishing and is reported
                        // through submitFailure, the same callback as a failed video upload.
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                }));
    }

    //发布货源信息
    private void publishGoodsFindCar(final ApiParams params) {
        Flowable<NetResponse<String>> apiFlowable = null;
        // Mode 1 creates a new post and mode 2 updates an existing one, both with the same params.
        switch (mMode) {
            case 1:
                apiFlowable = repository.publishGoodsFindCar(params);
                break;
            case 2:
                apiFlowable = repository.updateGoodsFindCar(params);
                break;
        }

        // Any other mode, including the default 0, sends nothing; loading is hidden, but neither
        // publishSuccess nor publishFailure is called.
        if (apiFlowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(apiFlowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // The response string is ignored; only success or failure reaches the
                        // view.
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
    public void getGoodType() {
        // Loads the goods types; unlike the submit chain, this request shows loading in onStart
        // when the subscription begins and hides it on either result.
        addDisposable(repository.getDictionarys(8)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.getGoodTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getGoodTypeFailure(ex);
                    }
                }));
    }

    @Override
    public void getTagList() {
        // Uses the same argument as the dictionary call above, and shows and hides loading on its
        // own in the same way.
        addDisposable(repository.getPublishTagData(8)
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
