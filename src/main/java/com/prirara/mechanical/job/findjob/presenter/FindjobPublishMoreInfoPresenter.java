/*
 * Saves the extra details of a find-job post and uploads picked images, passing each outcome back
 * to the view. Both methods follow one path: make a repository call, apply the RxScheduler
 * transformer, bind it to the view through bindAutoDispose, then subscribe with a NetSubscriber.
 * Its onStart shows loading, and both the success and the failure handler hide loading before they
 * hand the result to the view. Each presenter builds its own publish repository, while the common
 * repository comes from JobCommonRepository.getInstance().
 */
package com.prirara.mechanical.job.findjob.presenter;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.MediaUploadInfo;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.findjob.contract.FindjobPublishMoreInfoContract;
import com.prirara.mechanical.job.findjob.data.FindJobPublishRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

public class FindjobPublishMoreInfoPresenter extends BasePresenter<FindjobPublishMoreInfoContract.View> implements FindjobPublishMoreInfoContract.Presenter {

    private FindJobPublishRepository mRepository;
    private JobCommonRepository mCommonRepository;

    public FindjobPublishMoreInfoPresenter(FindjobPublishMoreInfoContract.View view) {
        super(view);

        // Each presenter gets a new publish repository but shares the common repository instance.
        this.mRepository = new FindJobPublishRepository();
        this.mCommonRepository = JobCommonRepository.getInstance();
    }

    /**
     * afterFinish is not used here; it goes back unchanged to onPublishSuccess, so the view
     * decides what happens after a successful save.
     */
    @Override
    public void publish(ApiParams params, boolean afterFinish) {
        mRepository.save(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.onPublishSuccess(afterFinish);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onPublishFailure(ex);
                    }
                });
    }

    /**
     * itemPos, imgStartPos and type are only passed back to uploadImageSuccess, so the view can
     * place the uploaded results where the images were picked.
     */
    @Override
    public void uploadImage(int itemPos, int imgStartPos, int type, List<SzMedia> list) {
        // A null or empty list returns before any request, so no loading is shown and the view
        // gets no callback at all.
        if (CollUtil.isEmpty(list)) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (SzMedia media : list) {
            // Null entries are skipped, so paths can be shorter than list: for three media with
            // one null, only two paths are uploaded.
            if (media != null) {
                paths.add(media.getPath());
            }
        }

        mCommonRepository.uploadMedia(paths)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<MediaUploadInfo>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<MediaUploadInfo> data) {
                        mView.hideLoading();
                        List<String> imageInfos = MediaUploadInfo.convert2Strs(data);
                        mView.uploadImageSuccess(itemPos, imgStartPos, type, imageInfos);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.uploadImageFailure(ex);
                    }
                });
    }

}
