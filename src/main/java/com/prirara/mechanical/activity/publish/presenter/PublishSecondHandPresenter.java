/*
 * Runs the publish and edit flow for a second-hand listing screen and loads its tag options.
 * submitData chains up to three network steps in a fixed order: upload a local video, then upload
 * local pictures, then publish or update the listing according to the mode given to setMode. Each
 * step starts only from the previous step's success callback. Media addresses collect in the
 * shared ApiParams under "pictures", with any video entry placed before the images. The loading
 * indicator shown at the start of submitData stays up across all steps and is hidden only on a
 * failure, on the final result, or when the mode matches no request.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishSecondHandContract;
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

public class PublishSecondHandPresenter extends BasePresenter<PublishSecondHandContract.View>
        implements PublishSecondHandContract.Presenter {
    
    /**
     * Selects the final request in publishSecondHand: 1 creates a listing, 2 updates one. It must
     * be set before submitData, because the default 0 matches neither case.
     */
    private int mMode;

    /**
     * Source of the tag, video upload, image upload, create and update requests used by this
     * presenter.
     */
    private PublishDataRepository repository = new PublishDataRepository();

    public PublishSecondHandPresenter(PublishSecondHandContract.View view) {
        super(view);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void getTagList() {
        // Requests tags with the fixed argument 5. The indicator is shown from onStart, once the
        // subscription begins, and both outcomes hide it before reporting to the view.
        addDisposable(repository.getPublishTagData(5).compose(RxScheduler.Flo_io_main())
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

    @Override
    public void submitData(List<LocalMedia> pictures, LocalMedia video, ApiParams params) {
        mView.showLoading();

        if (video != null) {//存在视频
            // A video already on the server is not uploaded again. Its path becomes the first
            // entry of a new "pictures" list, and submitImages runs only when at least one picture
            // exists.
            if (video.isRemote()) {//已上传的视频直接使用远程地址
                List<UploadMediaBean> uploadMediaBeans = new ArrayList<>();
                uploadMediaBeans.add(new UploadMediaBean("", video.getPath()));
                params.put("pictures", uploadMediaBeans);

                if (pictures != null && pictures.size() > 0) {
                    submitImages(pictures, params);
                } else {
                    publishSecondHand(params);
                }
            } else {
                // A local video is uploaded first. The image step or the publish call starts only
                // inside onSuccess, so the requests never overlap.
                addDisposable(repository.uploadVideo(getVideoBody(video))
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> uploadMediaBeans = new ArrayList<>();
                                // Only the first address returned by the upload is used for the
                                // video entry.
                                uploadMediaBeans.add(new UploadMediaBean("", data.get(0)));
                                params.put("pictures", uploadMediaBeans);

                                if (pictures != null && pictures.size() > 0) {
                                    submitImages(pictures, params);
                                } else {
                                    publishSecondHand(params);//发布二手物品
                                }
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.submitFailure(ex);
                            }
                        }));
            }
        } else {
            // Without a video, the pictures go to submitImages even when the list is null or
            // empty; that method handles the case where nothing needs uploading.
            submitImages(pictures, params);
        }
    }

    /**
     * Uploads only the entries pickLocal returns, merges the resulting beans into "pictures" and
     * then publishes. When pickLocal returns nothing, the list comes from
     * insertRemoteUploadMediaBean(null) and publishing proceeds with no upload request.
     */
    private void submitImages(List<LocalMedia> pictures, ApiParams params) {
        LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();
        List<LocalMedia> uploadMediaList = helper.pickLocal(pictures);
        if (uploadMediaList == null || uploadMediaList.size() == 0) {
            List<UploadMediaBean> uploadMediaBeans = helper.insertRemoteUploadMediaBean(null);
            // Appending keeps a video entry added by submitData ahead of the images. The cast
            // assumes the stored value is a mutable List<UploadMediaBean>, as the ArrayList put
            // there by submitData is.
            if (params.containsKey("pictures")) {
                List<UploadMediaBean> beans = (List<UploadMediaBean>) params.get("pictures");
                beans.addAll(uploadMediaBeans);
            } else {
                params.put("pictures", uploadMediaBeans);
            }

            publishSecondHand(params);
            return;
        }

        addDisposable(repository.uploadImage(getImageBody(uploadMediaList))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // The helper captured here is the same instance that ran pickLocal, and it
                        // converts the returned addresses into beans.
                        List<UploadMediaBean> uploadMediaBeans = helper.insertRemoteUploadMediaBean(data);
                        if (params.containsKey("pictures")) {
                            List<UploadMediaBean> beans = (List<UploadMediaBean>) params.get("pictures");
                            beans.addAll(uploadMediaBeans);
                        } else {
                            params.put("pictures", uploadMediaBeans);
                        }

                        publishSecondHand(params);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                }));
    }

    private void publishSecondHand(ApiParams params) {
        Flowable<NetResponse<String>> flowable = null;
        // Mode 1 maps to the create request and mode 2 to the update request. Any other value
        // leaves flowable null.
        switch (mMode) {
            case 1:
                flowable = repository.publishSecondHand(params);
                break;
            case 2:
                flowable = repository.updateSecondHand(params);
                break;
        }

        // With no request to send, only the loading indicator is cleared. The view gets neither a
        // success call nor a failure call.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(flowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // The response string is ignored, so the view is told of success without
                        // any data.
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
}
