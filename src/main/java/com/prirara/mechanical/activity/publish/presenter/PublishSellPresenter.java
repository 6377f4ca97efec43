/*
 * Runs the create and edit flow for a sell listing screen, and also loads publish tags, quick tags
 * and a privacy-number setting for it. submitData chains up to three requests in a fixed order:
 * upload a local video, then upload local pictures, then publish or update according to the mode
 * given to setMode. Media addresses collect in the shared ApiParams under "pictureDTOs", with any
 * video entry first. The loading indicator shown by submitData stays up until a failure, the final
 * result, or an unmatched mode. On success the server's reply is parsed into a numeric id for the
 * view.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishSellContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.UploadMediaBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class PublishSellPresenter extends BasePresenter<PublishSellContract.View> implements PublishSellContract.Presenter {

    /**
     * Used only by quickTag.
     */
    private final DataRelatedRepository mDataRelatedRepository = new DataRelatedRepository();
    /**
     * Shared instance obtained from getInstance, used only by privacyNumberSetting.
     */
    private final JobCommonRepository mJobCommonRepository = JobCommonRepository.getInstance();

    /**
     * Handles video and image uploads, publish tags and the create and update requests.
     */
    private final PublishDataRepository dataRepository = new PublishDataRepository();

    private int mMode;//数据模式：1 添加；2 编辑

    public PublishSellPresenter(PublishSellContract.View view) {
        super(view);
    }

    /**
     * Must be called before submitData. The default 0 matches neither case in publishSell, which
     * then only hides the loading indicator.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void submitData(List<LocalMedia> pictures, LocalMedia video, ApiParams params) {
        mView.showLoading();

        if (video != null) {//存在视频
            // A video already on the server is stored by its path as the first "pictureDTOs" entry
            // without uploading again. Pictures are processed only when at least one exists.
            if (video.isRemote()) {//已上传的视频直接使用远程地址
                List<UploadMediaBean> uploadMediaBeans = new ArrayList<>();
                uploadMediaBeans.add(new UploadMediaBean("", video.getPath()));
                params.put("pictureDTOs", uploadMediaBeans);

                if (pictures != null && pictures.size() > 0) {
                    submitImages(pictures, params);
                } else {
                    publishSell(params);
                }
            } else {
                // The image step or the publish call starts only from this success callback, so
                // the requests run one after another.
                addDisposable(dataRepository.uploadVideo(getVideoBody(video))
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> uploadMediaBeans = new ArrayList<>();
                                // Only the first returned address is used for the video entry.
                                uploadMediaBeans.add(new UploadMediaBean("", data.get(0)));
                                params.put("pictureDTOs", uploadMediaBeans);

                                if (pictures != null && pictures.size() > 0) {
                                    submitImages(pictures, params);
                                } else {
                                    publishSell(params);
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
            // With no video, pictures go to submitImages even if null or empty; that method
            // publishes directly when nothing needs uploading.
            submitImages(pictures, params);
        }
    }

    /**
     * Uploads only what pickLocal returns and merges the resulting beans into "pictureDTOs" before
     * publishing. If pickLocal returns null or an empty list, insertRemoteUploadMediaBean(null)
     * builds the beans and no upload request is sent.
     */
    private void submitImages(List<LocalMedia> pictures, ApiParams params) {
        LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();
        List<LocalMedia> uploadMediaList = helper.pickLocal(pictures);
        if (uploadMediaList == null || uploadMediaList.size() == 0) {
            List<UploadMediaBean> uploadMediaBeans = helper.insertRemoteUploadMediaBean(null);
            // Appending to an existing list keeps the video entry ahead of the images. The cast
            // relies on the stored value being a mutable List<UploadMediaBean>.
            if (params.containsKey("pictureDTOs")) {
                List<UploadMediaBean> beans = (List<UploadMediaBean>) params.get("pictureDTOs");
                beans.addAll(uploadMediaBeans);
            } else {
                params.put("pictureDTOs", uploadMediaBeans);
            }

            publishSell(params);
            return;
        }

        addDisposable(dataRepository.uploadImage(getImageBody(uploadMediaList))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // The captured helper is the instance that ran pickLocal, and it converts
                        // the uploaded addresses into beans.
                        List<UploadMediaBean> uploadMediaBeans = helper.insertRemoteUploadMediaBean(data);
                        if (params.containsKey("pictureDTOs")) {
                            List<UploadMediaBean> beans = (List<UploadMediaBean>) params.get("pictureDTOs");
                            beans.addAll(uploadMediaBeans);
                        } else {
                            params.put("pictureDTOs", uploadMediaBeans);
                        }

                        publishSell(params);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                }));
    }

    @Override
    public void getTagList() {
        // Fetches tags with the fixed argument 3. The indicator appears in onStart and is hidden
        // before either view callback.
        addDisposable(dataRepository.getPublishTagData(3).compose(RxScheduler.Flo_io_main())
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

    /**
     * 发布或更新出售信息
     */
    public void publishSell(ApiParams params) {
        Flowable<NetResponse<String>> flowable = null;
        // Mode 1 selects the create request and mode 2 the update request. Other values leave
        // flowable null.
        switch (mMode) {
            case 1:
                flowable = dataRepository.publishSell(params);
                break;
            case 2:
                flowable = dataRepository.updateSell(params);
                break;
        }

        // Because this method is public, it can be reached without submitData's showLoading; in
        // that case it still hides the indicator. The view gets no result call here.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {//dataId
                        mView.hideLoading();
                        long dataId;
                        try {
                            // A numeric reply such as "1024" gives 1024. A non-numeric reply such
                            // as "abc" raises NumberFormatException and falls back to 0, so the
                            // view always receives a long.
                            dataId = Long.parseLong(data);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            dataId = 0;
                        }
                        mView.publishSuccess(dataId);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.publishFailure(ex);
                    }
                }));
    }

    @Override
    public void quickTag(int businessTypeId, Long navigationId) {
        // A missing or zero navigationId gives optionType 1, and any other value gives 2. For
        // example, null gives 1 and 7L gives 2. The null check runs first, so the Long is never
        // unboxed when it is null.
        final int optionType = navigationId == null || navigationId == 0 ? 1 : 2;
        // Unlike the other requests, this subscription is not passed to addDisposable; only the
        // view's auto-dispose binding governs it.
        mDataRelatedRepository.businessQuickTag(businessTypeId, navigationId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.hideLoading();
                        mView.quickTagSuccess(data, optionType);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.quickTagFailure(ex);
                    }
                });
    }

    @Override
    public void privacyNumberSetting() {
        // Requests the setting with the fixed argument 3, shows no loading indicator, and passes
        // the result or the error straight to the view.
        mJobCommonRepository.privacyNumberSettingV3(3)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PrivacyPhoneSetting3>() {
                    @Override
                    protected void onSuccess(PrivacyPhoneSetting3 data) {
                        mView.privacyNumberSettingSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.privacyNumberSettingFailure(ex);
                    }
                });
    }
}
