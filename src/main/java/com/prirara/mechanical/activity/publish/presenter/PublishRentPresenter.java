/*
 * Runs the rent publish screen: it uploads an optional video and any locally picked images,
 * gathers their URLs as UploadMediaBean entries in one list under the pictureDTOs key, and then
 * creates or updates the listing depending on mMode. submitData is the entry point for saving. It
 * shows loading once, and the chain ends either in publishSell, which hides loading and reports
 * the parsed id, or in a failure callback. When a video is present, its entry is stored first and
 * image entries are appended to that same list. The other methods load price units, tags, quick
 * tags, a privacy number setting and a price dictionary, each reporting to its own view callbacks.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.LocalMediaHelper;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishRentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.UploadMediaBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the rent view; the job common repository is a shared instance, while the other two
 * repositories are created per presenter.
 */
public class PublishRentPresenter extends BasePresenter<PublishRentContract.View>
        implements PublishRentContract.Presenter {
    /**
     * Serves quick tags and the price dictionary list.
     */
    private final DataRelatedRepository mDataRelatedRepository;
    /**
     * Serves only the privacy number setting.
     */
    private final JobCommonRepository mJobCommonRepository;
    /**
     * Serves uploads, publish and update, price units and tags.
     */
    private final PublishDataRepository dataRepository;


    /**
     * 1 creates a listing and 2 updates one; any other value makes publishSell hide loading and
     * return without a request.
     */
    private int mMode;

    public PublishRentPresenter(PublishRentContract.View view) {
        super(view);
        mDataRelatedRepository = new DataRelatedRepository();
        mJobCommonRepository = JobCommonRepository.getInstance();
        dataRepository = new PublishDataRepository();
    }

    /**
     * Must be set before submitData, because publishSell reads it at the end of the upload chain.
     */
    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * Has no onStart, so it depends on the loading that submitData already showed. Expects
     * pictureDTOs to be filled in already when called through submitData.
     */
    public void publishSell(ApiParams requestJson) {
        Flowable<NetResponse<String>> flowable = null;
        // 1: publish, 2: update
        switch (mMode) {
            case 1:
                flowable = dataRepository.publishRent(requestJson);
                break;
            case 2:
                flowable = dataRepository.updateRent(requestJson);
                break;
        }
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        Disposable disposable = flowable
                .compose(RxScheduler.<String>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        // The id arrives as a string; if it does not parse as a long, the stack
                        // trace is printed and 0 is reported, so the view still gets
                        // publishSuccess. Example: "123" gives 123 and "abc" gives 0.
                        long id = 0;
                        try {
                            id = Long.parseLong(data);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mView.publishSuccess(id);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.publishFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loading is shown once here for the whole chain; the upload subscribers below have no
     * onStart, so the indicator stays up until publishSell or a failure callback hides it.
     */
    @Override
    public void submitData(final List<LocalMedia> images, LocalMedia video, final ApiParams requestJson) {
        mView.showLoading();
        if (video != null) {
            /*
             * 视频已经上传过了, 直接使用视频的地址
             */
            if (video.isRemote()) {
                // The remote video becomes a single entry with an empty first argument and its
                // visible path as the URL.
                List<UploadMediaBean> pictureDTOs = new ArrayList<>();
                String path = LocalMediaHelper.getPathVisible(video);
                pictureDTOs.add(new UploadMediaBean("", path));
                // Stores the list object itself, so submitImages can append image entries after
                // the video entry.
                requestJson.put("pictureDTOs", pictureDTOs);
                /*
                 * 视频已经处理完成, 没有本地选择的照片, 直接发布
                 */
                if (images == null || images.size() <= 0) {
                    publishSell(requestJson);
                } else {
                    /*
                     * 本地选择了图片, 那么就需要上传
                     */
                    submitImages(images, requestJson);
                }
            } else {
                /*
                 * 视频未曾上传过, 需要上传到服务器
                 */
                Disposable disposable = dataRepository
                        .uploadVideo(getVideoBody(video))
                        .compose(RxScheduler.<List<String>>Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            // Runs after the video upload succeeds; the video entry is created
                            // before any image upload, so it stays first in pictureDTOs.
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> pictureDTOs = new ArrayList<>();
                                /*
                                 * 取上传接口返回的第一个URL
                                 */
                                String url = data.get(0);
                                // The entry is built the same way as for a remote video, with an
                                // empty first argument.
                                pictureDTOs.add(new UploadMediaBean("", url));
                                requestJson.put("pictureDTOs", pictureDTOs);

                                /*
                                 * 视频已经处理完成, 没有本地选择的照片, 直接发布
                                 */
                                if (images == null || images.size() <= 0) {
                                    publishSell(requestJson);
                                } else {
                                    /*
                                     * 本地选择了图片, 那么就需要上传
                                     */
                                    submitImages(images, requestJson);
                                }
                            }

                            // A failed video upload stops the chain before any image upload or
                            // publish, and is reported through submitFailure.
                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.submitFailure(ex);
                            }
                        });
                addDisposable(disposable);
            }
        } else {
            /*
             * 没有视频, 直接上传本地的照片
             */
            submitImages(images, requestJson);
        }
    }

    /**
     * Also reached when there is no video, so pictureDTOs may not exist yet; both branches either
     * append to the existing list or create the key.
     */
    private void submitImages(List<LocalMedia> images, final ApiParams requestJson) {
        final LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();
        List<LocalMedia> needUpload = helper.pickLocal(images);
        // No local images to upload, so null is passed as the new URL list and only the entries
        // the helper returns for the rest are added.
        if (needUpload == null || needUpload.size() == 0) {
            List<UploadMediaBean> pickedUpload = helper.insertRemoteUploadMediaBean(null);
            // With a video, image entries go after it in the same list; without one, the image
            // list becomes pictureDTOs.
            if (requestJson.containsKey("pictureDTOs")) {
                // Relies on pictureDTOs holding a List of UploadMediaBean, which is how both video
                // branches store it.
                List<UploadMediaBean> pictureDTOs = (List<UploadMediaBean>) requestJson.get("pictureDTOs");
                pictureDTOs.addAll(pickedUpload);
            } else {
                requestJson.put("pictureDTOs", pickedUpload);
            }
            publishSell(requestJson);
        } else {
            // Uploads local images; loading was shown in submitData, so there is no onStart here.
            final Disposable disposable = dataRepository.uploadImage(getImageBody(needUpload))
                    .compose(RxScheduler.<List<String>>Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onSuccess(List<String> data) {
                            // The helper instance that picked the local files merges the returned
                            // URLs into the final list.
                            List<UploadMediaBean> pickedUpload = helper.insertRemoteUploadMediaBean(data);
                            if (requestJson.containsKey("pictureDTOs")) {
                                List<UploadMediaBean> pictureDTOs = (List<UploadMediaBean>) requestJson.get("pictureDTOs");
                                pictureDTOs.addAll(pickedUpload);
                            } else {
                                requestJson.put("pictureDTOs", pickedUpload);
                            }
                            publishSell(requestJson);
                        }

                        @Override
                        protected void onFailure(HttpException ex) {
                            // An image upload failure skips publishSell and is reported through
                            // submitFailure, as a video failure is.
                            mView.hideLoading();
                            mView.submitFailure(ex);
                        }
                    });
            addDisposable(disposable);
        }
    }

    /**
     * Loads dictionary type 9 and reports it through getUnitsSuccess; priceDictionaryList also
     * queries type 9, narrowed by a parent id.
     */
    @Override
    public void getPriceUnit() {
        final Disposable disposable = dataRepository.getDictionarys(9)
                .compose(RxScheduler.<List<DictionaryBean>>Flo_io_main())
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
                        mView.getUnitsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getUnitsFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads publish tags of type 1 through getPublishTagData, unlike the recruitment presenter,
     * which uses getPublishTag.
     */
    @Override
    public void getTagList() {
        final Disposable disposable = dataRepository.getPublishTagData(1)
                .compose(RxScheduler.<List<PublishTagBean>>Flo_io_main())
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
                });
        addDisposable(disposable);
    }

    /**
     * The null check comes first because comparing a null Long with 0 would unbox it and throw.
     * optionType is 1 for a null or 0 navigationId and 2 otherwise, so navigationId 5 gives 2; it
     * is passed back with the result. This subscription is not registered with addDisposable.
     */
    @Override
    public void quickTag(int businessTypeId, Long navigationId) {
        // 1 without navigation id, 2 with navigation id
        final int optionType = navigationId == null || navigationId == 0
                ? 1
                : 2;
        mDataRelatedRepository
                .businessQuickTag(businessTypeId, navigationId)
                .compose(RxScheduler.<List<BusinessQuickTag>>Flo_io_main())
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

    /**
     * Shows and hides no loading and passes the setting or the error straight to the view; it is
     * not registered with addDisposable and composes with flo_io_main rather than Flo_io_main.
     */
    @Override
    public void privacyNumberSetting() {
        mJobCommonRepository.privacyNumberSettingV3(1)
                .compose(RxScheduler.<PrivacyPhoneSetting3>flo_io_main())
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

    /**
     * Loads type 9 dictionary entries under the given parent id, showing loading while it runs; it
     * is not registered with addDisposable.
     */
    @Override
    public void priceDictionaryList(long parentId) {
        mDataRelatedRepository
                .priceDictionaryList(9, parentId)
                .compose(RxScheduler.<List<Dict>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<Dict>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<Dict> data) {
                        mView.hideLoading();
                        mView.priceDictionaryListSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.priceDictionaryListFailure(ex);
                    }
                });
    }
}
