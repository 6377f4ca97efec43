/*
 * Submits user feedback, optionally with pictures, in up to two chained requests. When media is
 * present, onSubmit uploads it first, stores the returned strings in the caller's ApiParams under
 * "pictureDTOs", then calls onFinalSubmit, which posts the feedback itself. The loading indicator
 * is shown when the upload starts and hidden only by the final request or by a failure, so it
 * stays up across both steps.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.user.contract.FeedbackContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    private CommonDataRepository mCommonDataRepository = new CommonDataRepository();

    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void onSubmit(final ApiParams params, List<LocalMedia> mediaList) {
        // A null or empty media list skips the upload, and the params go to onFinalSubmit without
        // a "pictureDTOs" entry.
        if (mediaList == null || mediaList.size() == 0) {
            onFinalSubmit(params);
        } else {
            // getImageBody turns the media list into the upload request body.
            addDisposable(mCommonDataRepository.uploadImage(getImageBody(mediaList))
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribeWith(new NetSubscriber<List<String>>() {
                        @Override
                        protected void onStart() {
                            mView.showLoading();
                            super.onStart();
                        }

                        @Override
                        protected void onSuccess(List<String> data) {
                            // A null result is treated as an upload failure and routed through
                            // onFailure with code -1 and the message "image upload failed". The
                            // view then gets onSubmitFailure instead of a submit without pictures.
                            if (data != null) {
                                //参数名用 pictureDTOs
                                params.put("pictureDTOs", data);
                                // Loading is not hidden here. It stays visible until the
                                // subscriber in onFinalSubmit finishes.
                                onFinalSubmit(params);
                            } else {
                                onFailure(new HttpException(null, -1, "上传图片失败"));
                            }
                        }

                        @Override
                        protected void onFailure(HttpException ex) {
                            mView.hideLoading();
                            mView.onSubmitFailure(ex);
                        }
                    }));
        }
    }

    /**
     * 最终提交意见反馈
     *
     * @param params 参数
     */
    private void onFinalSubmit(ApiParams params) {

        // Used by both paths of onSubmit. Its subscriber does not override onStart, so it shows no
        // loading of its own and only hides it when the request ends.
        addDisposable(mCommonDataRepository.submitFeedback(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.onSubmitSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onSubmitFailure(ex);
                    }
                }));

    }
}
