/*
 * Runs the car-find-goods publish flow as a chain of requests that share one ApiParams map. First
 * an optional single media item is turned into a URL, which means uploading it when it is local.
 * Then the selected images are uploaded, and finally the publish or update request is sent. Each
 * step starts the next from its success callback, and every URL gathered on the way is added to
 * the "pictures" list in params, with the single item first. The loading indicator is shown once
 * at the start and hidden only when the chain stops: on a failure, when the final request
 * finishes, or on an unknown mode.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishCarFindGoodsContract;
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

public class PublishCarFindGoodsPresenter extends BasePresenter<PublishCarFindGoodsContract.View> implements PublishCarFindGoodsContract.Presenter {

    private PublishDataRepository repository = new PublishDataRepository();
    /**
     * 1 publishes and 2 updates. Any other value still runs every upload and then ends the chain
     * in publishCarFindGoods without sending anything.
     */
    private int mMode;

    public PublishCarFindGoodsPresenter(PublishCarFindGoodsContract.View view) {
        super(view);
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * params is changed in place: this method and submitImages put or extend its "pictures" entry
     * before it is sent. Loading is shown here rather than in a subscriber's onStart so the
     * indicator stays up across the upload steps that follow, none of which shows it again.
     */
    @Override
    public void submitData(final List<LocalMedia> selectimages, LocalMedia local, final ApiParams params) {

        mView.showLoading();
        if (local != null) {
            // A remote item already has a path, so no upload is needed and that path becomes the
            // first entry in "pictures".
            if (local.isRemote()) {
                List<UploadMediaBean> list = new ArrayList<>();
                list.add(new UploadMediaBean("", local.getPath()));
                params.put("pictures", list);
                // With no selected images, the image step is skipped and the publish request is
                // sent straight away.
                if (selectimages != null && selectimages.size() > 0) {
                    submitImages(selectimages, params);
                } else {
                    publishCarFindGoods(params);
                }
            } else {
                // A local item is uploaded first. Only the first URL in the response is kept, and
                // the chain continues only on success.
                addDisposable(repository.uploadVideo(getVideoBody(local))
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<String>>() {
                            @Override
                            protected void onSuccess(List<String> data) {
                                List<UploadMediaBean> list = new ArrayList<>();
                                list.add(new UploadMediaBean("", data.get(0)));
                                params.put("pictures", list);
                                if (selectimages != null && selectimages.size() > 0) {
                                    submitImages(selectimages, params);
                                } else {
                                    publishCarFindGoods(params);
                                }
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                // Any upload failure stops the chain here, so neither the image
                                // upload nor the publish request is made.
                                mView.hideLoading();
                                mView.submitFailure(ex);
                            }
                        }));
            }
        } else {
            // With no single item, the image step is entered directly, without the size check used
            // in the branches above.
            submitImages(selectimages, params);
        }
    }

    private void submitImages(List<LocalMedia> selectimages, final ApiParams params) {
        // The same helper instance that runs pickLocal also builds the entry list inside the
        // upload callback, which is why it is kept in a final local.
        final LocalRemoteMediaHelper mediaHelper = new LocalRemoteMediaHelper();
        List<LocalMedia> localMedias = mediaHelper.pickLocal(selectimages);
        // When pickLocal returns nothing to upload, the entries come from
        // insertRemoteUploadMediaBean(null) and the request goes out without an upload.
        if (localMedias == null || localMedias.size() == 0) {
            List<UploadMediaBean> list = mediaHelper.insertRemoteUploadMediaBean(null);
            // If submitData already stored the single item's list, the new entries are appended to
            // it in place, so that item stays first; otherwise this list becomes the entry. The
            // cast holds for the lists this class stores under "pictures".
            if (params.containsKey("pictures")) {
                List<UploadMediaBean> pictures = (List<UploadMediaBean>) params.get("pictures");
                pictures.addAll(list);
            } else {
                params.put("pictures", list);
            }
            publishCarFindGoods(params);
            return;
        }
        addDisposable(repository.uploadImage(getImageBody(localMedias))
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // The uploaded URLs are turned into entries by the same helper and then
                        // merged into "pictures" exactly as on the no-upload path.
                        List<UploadMediaBean> list = mediaHelper.insertRemoteUploadMediaBean(data);
                        if (params.containsKey("pictures")) {
                            List<UploadMediaBean> pictures = (List<UploadMediaBean>) params.get("pictures");
                            pictures.addAll(list);
                        } else {
                            params.put("pictures", list);
                        }
                        publishCarFindGoods(params);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                }));
    }

    private void publishCarFindGoods(ApiParams params) {
        Flowable<NetResponse<String>> flowable = null;
        switch (mMode) {
            case 1:
                //新发布
                flowable = repository.publishCarFindGoods(params);
                break;
            case 2:
                //更新
                flowable = repository.updateCarFindGoods(params);
                break;

            default:
                break;
        }

        // Hides the indicator raised in submitData, since no request is left to hide it.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(flowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // There is no onStart here because submitData already showed the indicator.
                    // The response string is ignored, and publishSuccess takes no id.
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
        // Requests the tag list for type code 9. Unlike the submit chain, this request shows and
        // hides the indicator itself in onStart and the outcome callbacks.
        addDisposable(repository.getPublishTagData(9)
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
