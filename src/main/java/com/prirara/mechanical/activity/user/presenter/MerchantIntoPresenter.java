/*
 * Drives the merchant sign-up screen: it loads the store-type and service-type dictionary lists,
 * publishes a maintenance service with one shop picture, and submits company real-name
 * verification with a license image and an ID-card image. Each request is built from a repository,
 * run through RxScheduler.Flo_io_main, bound to the view's lifecycle with bindAutoDispose, and
 * registered with addDisposable. Publishing and verification run in two stages. Any picture that
 * is not remote is uploaded first, the returned URLs are written into the ApiParams, and then a
 * private overload sends the form. When an upload runs, the loading indicator it shows stays
 * visible until the form request ends or fails.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.user.contract.MerchantIntoContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import java.util.ArrayList;
import java.util.List;

public class MerchantIntoPresenter extends BasePresenter<MerchantIntoContract.View>
        implements MerchantIntoContract.Presenter {
    private UserBusinessRepository mRepository;
    private CommonDataRepository mCommonDataRepository;

    public MerchantIntoPresenter(MerchantIntoContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
        mCommonDataRepository = new CommonDataRepository();
    }

    @Override
    public void getStoreTypes() {
        // Store types are read from the dictionary with id 4. The list is handed to the view as
        // received, and a failure goes to the view's own store-type failure callback.
        addDisposable(mCommonDataRepository.getDictionaryById(4)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.getStoreTypesSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getStoreTypesFailure(ex);
                    }
                }));
    }

    @Override
    public void getServiceTypes() {
        // Service types are read from the dictionary with id 2 and are reported through the view's
        // service callbacks.
        addDisposable(mCommonDataRepository.getDictionaryById(2)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.getServicesSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getServicesFailure(ex);
                    }
                }));
    }

    @Override
    public void onPublish(ApiParams params, LocalMedia shopPic) {
        // A remote picture already has a URL, so no upload is done. Its path is wrapped as a
        // one-element pictureDTOs array, [{"url": path}], and the form is sent at once; this path
        // does not show the loading indicator.
        if (shopPic.isRemote()) {
            JSONArray pictureDtos = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("url", shopPic.getPath());
            pictureDtos.add(item);
            params.fluentPut("pictureDTOs", pictureDtos);
            onPublish(params);
        } else {
            addDisposable(mCommonDataRepository.uploadImage(getImageBody(shopPic))
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onStart() {
                            mView.showLoading();
                            super.onStart();
                        }

                        @Override
                        protected void onSuccess(List<String> result) {
                            // A null upload result is routed through onFailure with code -1, so
                            // loading is hidden and the view gets the same failure callback as a
                            // network error.
                            if (result == null) {
                                onFailure(new HttpException(null, -1,
                                        "图片上传失败"));
                            } else {
                                // Each returned URL becomes one {"url": …} entry, so two URLs give
                                // a two-element pictureDTOs array. Loading is not hidden here; the
                                // private onPublish hides it when the form request finishes.
                                JSONArray pictureDtos = new JSONArray();
                                for (String url : result) {
                                    JSONObject item = new JSONObject();
                                    item.put("url", url);
                                    pictureDtos.add(item);
                                }
                                params.fluentPut("pictureDTOs", pictureDtos);
                                onPublish(params);
                            }
                        }

                        @Override
                        protected void onFailure(HttpException ex) {
                            mView.hideLoading();
                            mView.onPublishFailure(ex);
                        }
                    }));
        }

    }

    @Override
    public void submitCompanyAuth(ApiParams params, LocalMedia license, LocalMedia idCard) {
        // List order matters: after upload, index 0 is written as licenseUrl and index 1 as url1,
        // so the license must be added before the ID card.
        List<LocalMedia> list = new ArrayList<>();
        list.add(license);
        list.add(idCard);
        LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();
        List<LocalMedia> local = helper.pickLocal(list);
        // Only items that pickLocal reports as local are uploaded; the same helper later merges
        // the upload result through insertRemote.
        if (local != null && local.size() != 0) {
            addDisposable(mCommonDataRepository.uploadImage(getImageBody(local))
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onStart() {
                            mView.showLoading();
                            super.onStart();
                        }

                        @Override
                        protected void onSuccess(List<String> result) {
                            List<String> urls = helper.insertRemote(result);
                            // The form needs exactly two URLs. A null result or any other count,
                            // for example one URL when two were expected, is turned into a failure
                            // through onFailure, which hides loading.
                            if (urls == null || urls.size() != 2) {
                                onFailure(new HttpException(null, -1,
                                        "图片上传失败"));
                            } else {
                                params.fluentPut("licenseUrl", urls.get(0))
                                        .fluentPut("url1", urls.get(1));
                                submitCompanyAuth(params);
                            }
                        }

                        @Override
                        protected void onFailure(HttpException ex) {
                            mView.hideLoading();
                            mView.submitCompanyAuthFailure(ex);
                        }
                    }));
        } else {
            // When pickLocal finds nothing to upload, both paths are used as they are, and the
            // form is sent without showing loading.
            params.fluentPut("licenseUrl", license.getPath())
                    .fluentPut("url1", idCard.getPath());
            submitCompanyAuth(params);
        }
    }


    /**
     * Sends the publish form once pictureDTOs is set. It hides loading on both outcomes and reuses
     * onPublishFailure, so the view sees one failure callback for either stage.
     */
    private void onPublish(ApiParams params) {
        addDisposable(mRepository.addMaintenanceService(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        mView.hideLoading();
                        mView.onPublishSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onPublishFailure(ex);
                    }
                }));
    }


    /**
     * Sends the verification form once licenseUrl and url1 are set. On failure it hides loading
     * and reports through the same callback as the upload stage; on success it only notifies the
     * view.
     */
    private void submitCompanyAuth(ApiParams params) {
        addDisposable(mRepository.companyRealNameAuth(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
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
