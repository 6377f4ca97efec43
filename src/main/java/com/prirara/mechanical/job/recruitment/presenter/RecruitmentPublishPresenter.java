/*
 * Drives the recruitment publish screen: each public method starts one repository request, and its
 * NetSubscriber reports the result to the view through a matching success or failure callback,
 * mostly wrapped in showLoading and hideLoading. Saving is the only multi-step path.
 * saveRecruitment hands the media list to uploadPicture, which uploads only the local files and
 * writes the list returned by the helper's insertRemote into the params under "url". It then calls
 * saveRecruitmentInner. Every request is composed with RxScheduler.flo_io_main and bound to the
 * view through bindAutoDispose, and the three repositories are the only state the presenter holds.
 */
package com.prirara.mechanical.job.recruitment.presenter;

import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.MediaUploadInfo;
import com.prirara.mechanical.job.common.bean.MemberPublishVerify;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.common.data.WorkTypeRepository;
import com.prirara.mechanical.job.recruitment.bean.DescAnalysis;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentEditDetail;
import com.prirara.mechanical.job.recruitment.contract.RecruitmentPublishContract;
import com.prirara.mechanical.job.recruitment.data.RecruitmentRepository;
import com.prirara.mechanical.job.util.JobLocalRemoteMediaHelper;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentPublishPresenter extends BasePresenter<RecruitmentPublishContract.View>
        implements RecruitmentPublishContract.Presenter {

    /**
     * Shared repository obtained through getInstance. It serves media upload, verification codes,
     * member publish checks and privacy number settings, while the other two repositories are
     * created fresh for each presenter.
     */
    private final JobCommonRepository mCommonRepository;
    private final WorkTypeRepository mWorkTypeRepository;
    /**
     * Serves the save, edit-detail, release verification and description analysis requests.
     */
    private final RecruitmentRepository mRepository;

    /**
     * The view passed here becomes mView in the base class, and every callback below reports
     * through it.
     */
    public RecruitmentPublishPresenter(RecruitmentPublishContract.View view) {
        super(view);
        mCommonRepository = JobCommonRepository.getInstance();
        mWorkTypeRepository = new WorkTypeRepository();
        mRepository = new RecruitmentRepository();
    }

    /**
     * Uploads media first when there is any to upload. With a null or empty list the save goes out
     * at once with a null image list and no "url" entry is added, so any "url" the caller already
     * put into params is sent unchanged.
     */
    @Override
    public void saveRecruitment(ApiParams params, List<SzMedia> dataList) {
        //图片上传，请求接口保存
        if (null != dataList && dataList.size() != 0) {
            uploadPicture(params, dataList);
        } else {
            saveRecruitmentInner(params, null);
        }
    }

    /**
     * Asks the server whether this release is allowed. The String body is ignored, and only
     * success or failure reaches the view.
     */
    @Override
    public void verifyRelease(ApiParams params) {
        mRepository
                .verifyRelease(params)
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

                        mView.verifyReleaseSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();

                        mView.verifyReleaseFailure(ex);
                    }
                });
    }

    /**
     * Loads the stored fields of an existing post by userPostId so the screen can be filled for
     * editing. The result and any error go to the findRecruitmentEditDetail callbacks.
     */
    @Override
    public void findRecruitmentEditDetail(long userPostId) {
        mRepository
                .findRecruitmentEditDetail(userPostId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<RecruitmentEditDetail>() {

                            @Override
                            protected void onStart() {
                                super.onStart();

                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(RecruitmentEditDetail data) {
                                mView.hideLoading();

                                mView.findRecruitmentEditDetailSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();

                                mView.findRecruitmentEditDetailFailure(ex);
                            }
                        });
    }

    /** 图片上传，先本地再网络 */
    private void uploadPicture(ApiParams params, List<SzMedia> dataList) {

        // The success callback below captures this helper and passes it the uploaded paths. The
        // list that insertRemote returns is what gets saved.
        JobLocalRemoteMediaHelper mediaHelper = new JobLocalRemoteMediaHelper(dataList);
        // 本地图片
        List<SzMedia> localMediaList = mediaHelper.getLocal();
        // Holds one path per local item, taken from getPathPrecedenceCompress, in the same order
        // as localMediaList.
        List<String> pathList = new ArrayList<>();
        // When there is at least one local file, the save waits for the upload to finish. When
        // there are none, the else branch saves at once.
        if (localMediaList.size() != 0) {
            // 本地图片
            for (SzMedia media : localMediaList) {
                pathList.add(media.getPathPrecedenceCompress());
            }
            // 上传文件
            mCommonRepository
                    .uploadMedia(pathList)
                    .compose(RxScheduler.flo_io_main())
                    .as(mView.bindAutoDispose())
                    .subscribe(
                            new NetSubscriber<List<MediaUploadInfo>>() {

                                @Override
                                protected void onStart() {
                                    super.onStart();

                                    // An upload success does not hide this indicator. It goes
                                    // straight into saveRecruitmentInner, whose callbacks call
                                    // hideLoading.
                                    mView.showLoading();
                                }

                                @Override
                                protected void onSuccess(List<MediaUploadInfo> infoList) {

                                    // Stays null when the server returns no list. In that case no
                                    // "url" is put, and the save still runs.
                                    List<String> resultImageList = null;
                                    if (null != infoList) {
                                        List<String> imageList = new ArrayList<>();
                                        // Keeps the upload order: the path of infoList entry i
                                        // becomes imageList entry i. For example, three uploaded
                                        // files give a three-element list for insertRemote.
                                        for (int i = 0; i < infoList.size(); i++) {
                                            imageList.add(infoList.get(i).getPath());
                                        }
                                        resultImageList = mediaHelper.insertRemote(imageList);
                                        // The resulting list is both written into params and
                                        // passed on, so the view receives the same list that was
                                        // saved.
                                        params.put("url", resultImageList);
                                    }

                                    saveRecruitmentInner(params, resultImageList);
                                }

                                @Override
                                protected void onFailure(HttpException ex) {

                                    // An upload failure ends the flow here. No save is attempted,
                                    // and the error is reported through saveRecruitmentFailure.
                                    mView.hideLoading();

                                    mView.saveRecruitmentFailure(ex);
                                }
                            });
            // 如果没有新增图片
        } else {
            // With no local files to upload, insertRemote is called with null and its result is
            // still written as "url". The list is therefore sent even when nothing was uploaded.
            List<String> resultImageList = mediaHelper.insertRemote(null);
            params.put("url", resultImageList);
            saveRecruitmentInner(params, resultImageList);
        }
    }


    /** 直接请求接口发布 */
    private void saveRecruitmentInner(ApiParams params, List<String> resultImageList) {
        // Final save request. resultImageList is not read here; it is only handed to the view on
        // success.
        mRepository
                .saveRecruitment(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<Long>() {

                            @Override
                            protected void onStart() {
                                super.onStart();

                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(Long data) {
                                mView.hideLoading();

                                // A null id from the server is reported as 0. For example, an
                                // empty body gives saveRecruitmentSuccess(0, list).
                                long id = 0;
                                if (data != null) {
                                    id = data;
                                }

                                mView.saveRecruitmentSuccess(id, resultImageList);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();

                                mView.saveRecruitmentFailure(ex);
                            }
                        });
    }

    /**
     * Fetches quick work type options without showing or hiding the loading indicator. Results and
     * errors go straight to the view.
     */
    @Override
    public void getQuickWorkType(ApiParams params) {
        mWorkTypeRepository
                .getQuickWorkType(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<List<QuickWorkType>>() {

                            @Override
                            protected void onSuccess(List<QuickWorkType> data) {
                                mView.getQuickWorkTypeSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.getQuickWorkTypeFailure(ex);
                            }
                        });
    }

    /**
     * Sends the free text under "content" for analysis. On failure only the loading indicator is
     * hidden, and the view receives no error callback.
     */
    @Override
    public void descAnalysis(String desc) {
        final ApiParams params = new ApiParams().fluentPut("content", desc);

        mRepository
                .descAnalysis(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<DescAnalysis>() {

                            @Override
                            protected void onStart() {
                                super.onStart();

                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(DescAnalysis desc) {
                                mView.hideLoading();

                                mView.descAnalysisSuccess(desc);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                            }
                        });
    }

    /**
     * Requests a verification code for the phone. The returned String is ignored, and only success
     * or failure reaches the view.
     */
    @Override
    public void sendVCode(String phone) {

        mCommonRepository
                .getVCode(phone)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<String>() {

                            @Override
                            protected void onStart() {
                                super.onStart();

                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(String data) {
                                mView.hideLoading();

                                mView.sendVCodeSuccess();
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();

                                mView.sendVCodeFailure(ex);
                            }
                        });
    }

    /**
     * Checks whether the member may publish in cityId. showLoading decides both the show in
     * onStart and the hide in onSuccess and onFailure, so the indicator is either paired or never
     * touched. Passing false leaves the loading state of other requests alone.
     */
    @Override
    public void memberPublishVerify(long cityId, boolean showLoading) {
        mCommonRepository
                .memberPublishVerify(cityId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<MemberPublishVerify>() {

                            @Override
                            protected void onStart() {
                                super.onStart();

                                if (showLoading) {
                                    mView.showLoading();
                                }
                            }

                            @Override
                            protected void onSuccess(MemberPublishVerify data) {
                                if (showLoading) {
                                    mView.hideLoading();
                                }

                                mView.memberPublishVerifySuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                if (showLoading) {
                                    mView.hideLoading();
                                }

                                mView.memberPublishVerifyFailure(ex);
                            }
                        });
    }

    /**
     * Loads privacy phone settings with the fixed argument 6. No loading indicator is used, and
     * both outcomes go straight to the view.
     */
    @Override
    public void privacyNumberSetting() {
        mCommonRepository
                .privacyNumberSettingV3(6)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new NetSubscriber<PrivacyPhoneSetting3>() {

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
