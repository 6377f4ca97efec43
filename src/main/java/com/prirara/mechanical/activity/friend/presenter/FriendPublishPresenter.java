/*
 * Publishes a new moment, first uploading any attached images or one video and then creating the
 * post with the returned URLs. uploadAndSubmit fills an ApiParams map with the text, location and
 * contact fields, and either calls submit at once when nothing is attached or uploads first and
 * attaches a "pictures" JSON array in the upload callback before calling submit. The loading
 * indicator is raised by the upload subscriber's onStart and lowered by whichever callback ends
 * the chain, so the two requests share one indicator.
 */
package com.prirara.mechanical.activity.friend.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.friend.contract.FriendPublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.List;

public class FriendPublishPresenter
        extends BasePresenter<FriendPublishContract.View>
        implements FriendPublishContract.Presenter {
    private FriendRepository mRepository = new FriendRepository();

    public FriendPublishPresenter(FriendPublishContract.View view) {
        super(view);
    }

    @Override
    public void uploadAndSubmit(List<LocalMedia> localMedias, String content, Double lat, Double lng,
                                String cityName, String locationDet, long userId, String mobile) {
        final ApiParams params = new ApiParams()
                .fluentPut("content", content)
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("cityName", cityName)
                .fluentPut("location", locationDet)
                .fluentPut("memberId", userId)
                .fluentPut("contactNumber", mobile);
        // A null or empty list skips uploading and goes straight to submit, which shows no loading
        // indicator of its own.
        if (localMedias != null && localMedias.size() != 0) {
            // The kind of upload is chosen from the first item only: if it is a video, the whole
            // list is treated as a video post, otherwise every item goes through getImageBody.
            final boolean isVideo = PictureMimeType.eqVideo(localMedias.get(0).getMimeType());
            Flowable<NetResponse<List<String>>> uploadImg;
            LocalMedia videoMedia = null;
            if (!isVideo) {
                uploadImg = mRepository.uploadImage(getImageBody(localMedias));
            } else {
                // Only the first item is uploaded in the video case; any further items in the list
                // are not sent.
                videoMedia = localMedias.get(0);
                uploadImg = mRepository.uploadVideo(getVideoBody(videoMedia));
            }

            // The anonymous subscriber can only capture effectively final locals, and videoMedia
            // is assigned twice, so this final copy is what onSuccess reads.
            final LocalMedia finalVideoMedia = videoMedia;
            addDisposable(uploadImg.compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            mView.showLoading();
                        }

                        @Override
                        protected void onSuccess(List<String> urls) {
                            JSONArray jsonArray = new JSONArray();
                            // For images w and h stay 0 and are never written to the JSON, since
                            // both uses sit behind isVideo.
                            int w = 0, h = 0;
                            if (isVideo) {
                                w = finalVideoMedia.getWidth();
                                h = finalVideoMedia.getHeight();
                            }
                            // With a null or empty URL list the post is still created, with
                            // "pictures" set to an empty array.
                            if (urls != null && urls.size() > 0) {
                                for (String url : urls) {
                                    JSONObject jsonObject = new JSONObject()
                                            .fluentPut("url", url)
                                            .fluentPut("urlType", MyTools.getUrlType(url));
                                    if (isVideo) {
                                        // Every entry gets the same local width and height; with
                                        // one uploaded video that yields a single object such as
                                        // url, urlType, width 1080, height 1920.
                                        jsonObject.fluentPut("width", w).fluentPut("height", h);
                                    }
                                    jsonArray.add(jsonObject);
                                }
                            }
                            // This mutates the params built in uploadAndSubmit, which is why it
                            // was declared final for capture; submit then sends the text fields
                            // and pictures together.
                            params.fluentPut("pictures", jsonArray);
                            submit(params);
                        }

                        @Override
                        protected void onFailure(HttpException e) {
                            // On upload failure submit is never reached, so the indicator shown in
                            // onStart must be hidden here.
                            mView.hideLoading();
                            mView.onSubmitUploadFailure(e);
                        }
                    }));
        } else {
            submit(params);
        }
    }

    /**
     * Has no onStart, so it never shows the indicator; it hides it on both outcomes to close the
     * one opened by the upload step, and in the no-media path that hide has no matching show.
     */
    private void submit(ApiParams params) {
        addDisposable(mRepository.momentCreate(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        mView.hideLoading();
                        mView.onSubmitSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.onSubmitFailure(e);
                    }
                }));
    }
}
