/*
 * Supports the add/edit equipment screen: it loads quick tags and hot merchant types for pickers,
 * and saves a device with optional images and one optional video. Saving is a chain. A local video
 * is uploaded first, or a remote one is reused by path. Then local images are uploaded through
 * LocalRemoteMediaHelper, video and image URLs are merged into pictureDTOs, and _onSave sends the
 * form. The mode set through setMode decides whether _onSave calls the add endpoint or the update
 * endpoint. Loading is shown at the first upload or request and is hidden at the end of the chain
 * or on any failure.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.user.contract.MyEquipmentAddContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class MyEquipmentAddPresenter extends BasePresenter<MyEquipmentAddContract.View>
        implements MyEquipmentAddContract.Presenter {
    private final UserBusinessRepository mRepository;
    private final HomeRepository mHomeRepository;
    private final DataRelatedRepository mDataRelatedRepository;
    /**
     * The value 1 selects addDevice and 2 selects updateDevice. It defaults to 0, so if setMode is
     * not called before onSave, the data is uploaded but nothing is saved.
     */
    private int mMode;

    public MyEquipmentAddPresenter(MyEquipmentAddContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
        mHomeRepository = new HomeRepository();
        mDataRelatedRepository = new DataRelatedRepository();
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * @param businessTypeId 业务类型id
     * @param navigationId   父级id，为空或0时查询第一级
     */
    @Override
    public void quickTag(int businessTypeId, Long navigationId) {
        // The short-circuit on null avoids unboxing a null Long in the == 0 test. A null or 0
        // parent gives optionType 1 (first level), and a parent of 15 gives 2; the view receives
        // this value with the result.
        final int optionType = navigationId == null || navigationId == 0 ? 1 : 2;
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
                    protected void onSuccess(List<BusinessQuickTag> result) {
                        mView.hideLoading();
                        mView.quickTagSuccess(result, optionType);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.quickTagFailure(ex);
                    }
                });
    }

    @Override
    public void getHotType() {
        mHomeRepository.getHotMerchantType()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<MerchantTypeChildBean>>() {
                    @Override
                    protected void onSuccess(List<MerchantTypeChildBean> result) {
                        mView.getHotTypeSuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // A failure here only shows a toast with the display message; the view
                        // gets no failure callback.
                        ToastKit.make(ex.getDisplayMessage()).show();
                    }
                });
    }

    @Override
    public void onSave(List<LocalMedia> selectImages, LocalMedia video, ApiParams params) {
        // There are three cases. With no video, only images are handled. A remote video is reused
        // by path. A local video is uploaded before the images.
        if (video == null) {
            _uploadImage(selectImages, params, null);
        } else {
            if (video.isRemote()) {
                // The remote path goes through MyTools.removeMediaPrefix before it is stored as a
                // video URL.
                String videoUrl = MyTools.removeMediaPrefix(video.getPath());
                List<String> videos = new ArrayList<>();
                videos.add(videoUrl);
                _uploadImage(selectImages, params, videos);
            } else {
                addDisposable(mRepository.uploadVideo(getVideoBody(video))
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onStart() {
                                mView.showLoading();
                                super.onStart();
                            }

                            @Override
                            protected void onSuccess(List<String> videos) {
                                // Loading stays visible into the image stage, and the uploaded
                                // video URLs are passed on as the videos argument.
                                _uploadImage(selectImages, params, videos);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.onSaveFailure(ex);
                            }
                        }));
            }
        }
    }


    private void _uploadImage(List<LocalMedia> selectList,
                              ApiParams params,
                              List<String> videos) {
        LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();
        List<LocalMedia> local = helper.pickLocal(selectList);
        // Only local images are uploaded; remote ones are merged back in by helper.insertRemote on
        // the same helper instance.
        if (local != null && local.size() != 0) {
            addDisposable(mRepository.uploadImage(getImageBody(local))
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            mView.showLoading();
                        }

                        @Override
                        protected void onSuccess(List<String> result) {
                            // Video entries come first, followed by image entries in the order
                            // insertRemote returns them.
                            JSONArray pictureDtos = getVideoImageParams(videos, helper.insertRemote(result));
                            params.put("pictureDTOs", pictureDtos);
                            _onSave(params);
                        }

                        @Override
                        protected void onFailure(HttpException ex) {
                            mView.hideLoading();
                            mView.onSaveFailure(ex);
                        }
                    }));
        } else {
            // Nothing needed uploading, so insertRemote gets null, and the request goes straight
            // to _onSave.
            JSONArray pictureDtos = getVideoImageParams(videos, helper.insertRemote(null));
            params.put("pictureDTOs", pictureDtos);
            _onSave(params);
        }
    }


    @SuppressWarnings("ConstantConditions")
    private void _onSave(ApiParams params) {
        final Flowable<NetResponse<String>> flowable;
        // 1 新增，2 修改
        switch (mMode) {
            case 1: {
                flowable = mRepository.addDevice(params);
                break;
            }

            case 2: {
                flowable = mRepository.updateDevice(params);
                break;
            }
            default: {
                flowable = null;
                break;
            }
        }
        // With an unknown mode, loading that an earlier upload may have shown is hidden, and the
        // method returns without notifying the view.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }
        addDisposable(flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String result) {
                        mView.hideLoading();
                        mView.onSaveSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onSaveFailure(ex);
                    }
                }));
    }


    /**
     * The two URL lists are merged into one array. For example, videos ["v1"] and images ["a","b"]
     * give [{"videoUrl":"v1"},{"url":"a"},{"url":"b"}]. A null or empty list adds nothing, so two
     * empty inputs yield [].
     */
    private JSONArray getVideoImageParams(List<String> videos, List<String> images) {
        JSONArray pictureDTOs = new JSONArray();
        if (videos != null && videos.size() > 0) {
            for (String url : videos) {
                pictureDTOs.add(new JSONObject()
                        .fluentPut("videoUrl", url));
            }
        }

        if (images != null && images.size() > 0) {
            for (String url : images) {
                pictureDTOs.add(new JSONObject()
                        .fluentPut("url", url));
            }
        }
        return pictureDTOs;
    }
}
