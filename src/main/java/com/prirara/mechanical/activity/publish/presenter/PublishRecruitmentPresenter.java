/*
 * Runs the recruitment publish screen: it uploads any locally picked images, writes their URLs
 * into the request as an images array, and then creates or updates the recruitment depending on
 * the mode. It also loads four dictionary lists, a tag list and an existing recruitment's detail.
 * Every request is composed with RxScheduler, bound to the view through bindAutoDispose and
 * registered with addDisposable. Each subscriber shows loading when it starts and hides it before
 * calling the matching success or failure method on the view. setMode has to be called before
 * publishRecruitment, because mMode starts at 0 and 0 matches no publish branch.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.publish.contract.PublishRecruitmentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UploadMediaBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the recruitment view; each instance creates its own two repositories.
 */
public class PublishRecruitmentPresenter extends BasePresenter<PublishRecruitmentContract.View>
        implements PublishRecruitmentContract.Presenter {
    /**
     * Source of the image upload, publish and update, dictionary and tag requests.
     */
    private PublishDataRepository repository;
    /**
     * Used only for loading an existing recruitment's detail in getDetail.
     */
    private DataRelatedRepository relatedRepository;

    /**
     * 1 creates a new recruitment and 2 updates one; any other value makes publish return without
     * sending a request.
     */
    private int mMode;

    public PublishRecruitmentPresenter(PublishRecruitmentContract.View view) {
        super(view);
        repository = new PublishDataRepository();
        relatedRepository = new DataRelatedRepository();
    }

    /**
     * The value is read when publish runs, which can be inside the upload callback, so a change
     * made while an upload is pending applies to that publish.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * A null or empty media list sends the params unchanged, with no images key; any other list
     * goes through submitImages, which writes an images array on every path that leads to publish.
     */
    @Override
    public void publishRecruitment(final ApiParams params, final List<LocalMedia> dataSource) {
        if (dataSource == null || dataSource.size() == 0) {
            publish(params);
        } else {
            submitImages(dataSource, params);
        }
    }

    /**
     * The same helper instance is captured by the upload callback, so insertRemoteUploadMediaBean
     * runs on the instance that did pickLocal.
     */
    private void submitImages(List<LocalMedia> images, final ApiParams requestJson) {
        final LocalRemoteMediaHelper helper = new LocalRemoteMediaHelper();
        List<LocalMedia> needUpload = helper.pickLocal(images);
        // Nothing local to upload, so null is passed as the new URL list and the images array is
        // built only from what the helper returns for the rest.
        if (needUpload == null || needUpload.size() == 0) {
            final List<UploadMediaBean> pickedUpload = helper.insertRemoteUploadMediaBean(null);
            requestJson.put("images", convertBeanToArray(pickedUpload));
            publish(requestJson);
        } else {
            // Uploads the local files first; loading shown here stays on, since publish is called
            // from onSuccess without hiding it.
            final Disposable disposable = repository
                    .uploadImage(getImageBody(needUpload))
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            mView.showLoading();
                        }

                        @Override
                        protected void onSuccess(List<String> data) {
                            // The returned URLs go to the helper to build the final media list,
                            // and publish is chained here so it runs only after a successful
                            // upload.
                            List<UploadMediaBean> pickedUpload = helper.insertRemoteUploadMediaBean(data);
                            requestJson.put("images", convertBeanToArray(pickedUpload));
                            publish(requestJson);
                        }

                        @Override
                        protected void onFailure(HttpException ex) {
                            // An upload failure ends the flow before publish and is reported
                            // through publishFailure, the same callback as a publish error.
                            mView.hideLoading();
                            mView.publishFailure(ex);
                        }
                    });
            addDisposable(disposable);
        }
    }

    /**
     * Copies each bean's URL in list order into an array of the same length; an empty list gives
     * an empty array. Example: beans with URLs a and b give {a, b}.
     */
    private String[] convertBeanToArray(List<UploadMediaBean> from) {
        String[] to = new String[from.size()];
        int index = 0;
        for (UploadMediaBean bean : from) {
            to[index] = bean.getUrl();
            index++;
        }
        return to;
    }


    /**
     * Chooses the create or update request from mMode and sends the fully built params.
     */
    private void publish(ApiParams requestBody) {
        Flowable<NetResponse<RecruitmentDataBean>> flowable = null;
        // 1: publish, 2: update
        switch (mMode) {
            case 1:
                flowable = repository.publishRecruitment(requestBody);
                break;
            case 2:
                flowable = repository.updateRecruitment(requestBody);
                break;
        }
        // Loading is hidden on this early return because the upload path may already have shown
        // it.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        // The onStart below shows loading again even when the upload step already showed it.
        final Disposable disposable = flowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RecruitmentDataBean data) {
                        mView.hideLoading();
                        mView.publishSuccess(data);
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
     * Loads dictionary type 11 and reports it through getExperienceSuccess or
     * getExperienceFailure.
     */
    @Override
    public void getExperience() {
        final Disposable disposable = repository.getDictionarys(11)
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
                        mView.getExperienceSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getExperienceFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Same pattern as getExperience with dictionary type 18 and the salary callbacks.
     */
    @Override
    public void getSalary() {
        final Disposable disposable = repository.getDictionarys(18)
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
                        mView.getSalarySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getSalaryFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Same pattern with dictionary type 16 and the clearing form callbacks.
     */
    @Override
    public void getClearingForm() {
        final Disposable disposable = repository.getDictionarys(16)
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
                        mView.getClearingFormSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getClearingFormFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Same pattern with dictionary type 17 and the predict work time callbacks.
     */
    @Override
    public void getPredictWorkTime() {
        final Disposable disposable = repository.getDictionarys(17)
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
                        mView.getPredictWorkTimeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPredictWorkTimeFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads one recruitment by id, with extra params, from relatedRepository and reports it
     * through setDetailSuccess.
     */
    @Override
    public void getDetail(String id, ApiParams params) {
        Disposable disposable = relatedRepository.getRecruitmentDetail(id, params)
                .compose(RxScheduler.<RecruitmentDataBean>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RecruitmentDataBean data) {
                        mView.hideLoading();
                        mView.setDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDetailFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads publish tags of type 6 and reports them through getTagsSuccess.
     */
    @Override
    public void getTagList() {
        final Disposable disposable = repository.getPublishTag(6)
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
}
