/*
 * Loads the nationality list and uploads an avatar through the JobCommonRepository singleton, then
 * reports each result to the view. Both requests subscribe on an io thread and deliver on the main
 * thread via RxScheduler. Both are bound to the view with AutoDispose, so callbacks stop once the
 * view's scope ends. Wherever the loading indicator is shown in onStart, it is hidden again in
 * both onSuccess and onFailure.
 */
package com.prirara.mechanical.job.findjob.presenter;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.MediaUploadInfo;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.findjob.contract.FindJobBasicInfoContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class FindJobBasicInfoPresenter
        extends BasePresenter<FindJobBasicInfoContract.View>
        implements FindJobBasicInfoContract.Presenter {

    /**
     * Obtained through getInstance(), so this presenter shares the repository with other callers
     * of that method.
     */
    private JobCommonRepository mRepository;

    public FindJobBasicInfoPresenter(FindJobBasicInfoContract.View view) {
        super(view);
        mRepository = JobCommonRepository.getInstance();
        mView = view;
    }

    @Override
    public void queryNations(final boolean showLoading) {
        // The nationality request is sent with an empty ApiParams, so it carries no filters.
        ApiParams apiParams = new ApiParams();
        mRepository.getNationalityList(apiParams)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<NationalityBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The same showLoading flag guards both show and hide, so the indicator is
                        // hidden only when this call showed it.
                        if (showLoading) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onSuccess(List<NationalityBean> data) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.queryNationsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.queryNationsFailed(ex);
                    }
                });
    }

    @Override
    public void uploadAvatar(String tempFilePath) {
        // A null or empty path returns at once, and the view receives neither uploadAvatarSuccess
        // nor uploadAvatarFailed.
        if (StrUtil.isEmpty(tempFilePath)) {
            return;
        }

        mRepository.uploadMedia(tempFilePath)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<MediaUploadInfo>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Unlike queryNations, the upload always shows the loading indicator.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(MediaUploadInfo data) {
                        mView.hideLoading();
                        // Only the uploaded media's path is passed on; the rest of MediaUploadInfo
                        // is dropped.
                        mView.uploadAvatarSuccess(data.getPath());
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.uploadAvatarFailed(ex);
                    }
                });
    }
}
