/*
 * Backs the consumable-parts publish screen. Submitting runs a chain of requests over one
 * ApiParams map: an optional single media item is turned into a URL, uploading it when it is
 * local; the selected images are uploaded; then the publish or update request chosen by the mode
 * is sent. Each step starts the next from its success callback and adds its URLs to the
 * "pictureDTOs" list in params, with the single item first. The indicator is shown once when
 * submitting starts and hidden when the chain stops. getTagList and queryDetail are separate
 * single requests that show and hide the indicator on their own.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishConsumablePartsContract;
import com.prirara.mechanical.base.BasePresenter;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.UploadMediaBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class PublishConsumablePartsPresenter extends BasePresenter<PublishConsumablePartsContract.View>
        implements PublishConsumablePartsContract.Presenter {

    private final PublishDataRepository repository = new PublishDataRepository();
    /**
     * 1 publishes and 2 updates. Any other value lets the uploads run and then sends nothing in
     * publishConsumableParts.
     */
    private int mMode;

    public PublishConsumablePartsPresenter(PublishConsumablePartsContract.View view) {
        super(view);
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * Shows loading directly because none of the upload subscribers overrides onStart; the
     * indicator has to stay visible until the last step of the chain hides it. params is changed
     * in place, and its "pictureDTOs" entry is built up before sending.
     */
    @Override
    public void submitData(final List<LocalMedia> selectimages, LocalMedia local, final ApiParams params) {
        mView.showLoading();
        if (null != local) {
            // A remote item is used by its existing path, so it becomes the first entry without an
            // upload.
            if (local.isRemote()) {
                List<UploadMediaBean> list = new ArrayList<>();
                list.add(new UploadMediaBean("", local.getPath()));
                params.put("pictureDTOs", list);
                // Images are uploaded only when some are selected; otherwise the request is sent
                // at once with just the single item.
                if (selectimages != null && selectimages.size() > 0) {
                    submitImages(selectimages, params);
                } else {
                    publishConsumableParts(params);
                }
            } else {
                // A local item is uploaded first, and only the first URL returned is kept as its
                // entry. The image step or the publish follows only after this upload succeeds.
                addDisposable(repository.uploadVideo(getVideoBody(local))
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> list = new ArrayList<>();
                                list.add(new UploadMediaBean("", data.get(0)));
                                params.put("pictureDTOs", list);
                                if (selectimages != null && selectimages.size() > 0) {
                                    submitImages(selectimages, params);
                                } else {
                                    publishConsumableParts(params);
                                }
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                // A failed upload ends the chain, so the view gets submitFailure
                                // instead of a publish result.
                                mView.hideLoading();
                                mView.submitFailure(ex);
                            }
                        }));
            }
        } else {
            // Without a single item, the image step is entered even when no images were selected,
            // and it decides whether anything needs uploading.
            submitImages(selectimages, params);
        }
    }

    private void submitImages(List<LocalMedia> selectimages, final ApiParams params) {
        // Kept final so the upload callback builds its entries with the same helper instance that
        // ran pickLocal.
        final LocalRemoteMediaHelper mediaHelper = new LocalRemoteMediaHelper();
        List<LocalMedia> localMedias = mediaHelper.pickLocal(selectimages);
        // If pickLocal yields nothing to upload, the entries come from
        // insertRemoteUploadMediaBean(null) and the chain goes straight to publishing.
        if (localMedias == null || localMedias.size() == 0) {
            List<UploadMediaBean> list = mediaHelper.insertRemoteUploadMediaBean(null);
            // An existing "pictureDTOs" list, which holds the single item placed by submitData, is
            // extended in place so that item stays first. Without one, this list becomes the
            // entry. The cast holds for lists stored by this class.
            if (params.containsKey("pictureDTOs")) {
                List<UploadMediaBean> pictureDTOs = (List<UploadMediaBean>) params.get("pictureDTOs");
                pictureDTOs.addAll(list);
            } else {
                params.put("pictureDTOs", list);
            }
            publishConsumableParts(params);
            return;
        }
        addDisposable(repository.uploadImage(getImageBody(localMedias))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {

                    @Override
                    protected void onSuccess(List<String> data) {

                        // The URLs from the image upload become entries through the same helper
                        // and are merged into "pictureDTOs" just as on the no-upload path.
                        List<UploadMediaBean> list = mediaHelper.insertRemoteUploadMediaBean(data);
                        if (params.containsKey("pictureDTOs")) {
                            List<UploadMediaBean> pictureDTOs = (List<UploadMediaBean>) params.get("pictureDTOs");
                            pictureDTOs.addAll(list);
                        } else {
                            params.put("pictureDTOs", list);
                        }
                        publishConsumableParts(params);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                }));
    }

    private void publishConsumableParts(ApiParams params) {
        // Only modes 1 and 2 assign a request here.
        Flowable<NetResponse<String>> flowable = null;
        switch (mMode) {
            //新发布
            case 1:
                flowable = repository.publishConsumableParts(params);
                break;
            //修改
            case 2:
                flowable = repository.updateConsumableParts(params);
                break;
            default:
                break;
        }

        // With no request to send, the indicator left on by submitData is hidden here, and no
        // result callback fires.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // The indicator was shown in submitData, so this subscriber only hides it. The
                    // response string is not used.
                    @Override
                    protected void onSuccess(String data) {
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
        // Requests the tag list for type code 11 and forwards it unchanged to getTagsSuccess.
        addDisposable(repository.getPublishTagData(11)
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

    @Override
    public void queryDetail(long id) {
        // Loads the stored record with this id, which the view receives through
        // queryDetailSuccess. It uses the flo_io_main transformer and is subscribed with subscribe
        // rather than through addDisposable.
        repository.queryConsumableDetail(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ConsumableDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Shown when the subscription starts and hidden again by either outcome
                        // below.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ConsumableDataBean data) {
                        mView.hideLoading();
                        mView.queryDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryDetailFailure(ex);
                    }
                });
    }
}
