/*
 * Drives the buy-request publish screen. Each method starts one repository request, runs it
 * through the shared RxScheduler transformer and the view's AutoDispose converter, and reports
 * back through a matching pair of success and failure callbacks on the view. Every request except
 * the privacy-number lookup shows the view's loading indicator when its subscriber starts and
 * hides it on either outcome. The mode given to setMode decides whether publishBuy creates or
 * updates a record, so it has to be set before publishBuy is called.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.publish.contract.PublishBuyContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 求购
 */
public class PublishBuyPresenter extends BasePresenter<PublishBuyContract.View> implements PublishBuyContract.Presenter {

    /**
     * Selects the publish request: 1 creates and 2 updates. Any other value, including the default
     * 0 when setMode was never called, makes publishBuy send nothing.
     */
    private int mMode;
    private final DataRelatedRepository mDataRelatedRepository = new DataRelatedRepository();
    private final CommonDataRepository mCommonDataRepository = new CommonDataRepository();
    private final JobCommonRepository mJobCommonRepository = JobCommonRepository.getInstance();
    private final PublishDataRepository dataRepository = new PublishDataRepository();

    public PublishBuyPresenter(PublishBuyContract.View view) {
        super(view);
    }

    /**
     * publishBuy reads this value each time it runs, so changing the mode later changes which
     * request the next publish sends.
     */
    public void setMode(int mode) {
        this.mMode = mode;
    }

    @Override
    public void getTagList() {
        // Requests the publish tags for type code 4 and passes the list unchanged to
        // getTagsSuccess.
        addDisposable(dataRepository.getPublishTagData(4)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<PublishTagBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Loading is shown only once the subscription begins, and both outcome
                        // callbacks below hide it again.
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
    public void publishBuy(ApiParams apiParams) {
        // Stays null when the mode matches neither case, and the check below uses that to skip the
        // request.
        Flowable<NetResponse<String>> flowable = null;
        switch (mMode) {
            //新发布
            case 1:
                flowable = dataRepository.publishBuy(apiParams);
                break;
            //修改
            case 2:
                flowable = dataRepository.updateBuy(apiParams);
                break;
            default:
                break;
        }

        // With no request to send, the indicator is hidden and no result callback fires, so the
        // view receives neither publishSuccess nor publishFailure.
        if (flowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        // The response string is parsed into the id given to publishSuccess.
                        // "1024" gives 1024, while "abc" or null throws NumberFormatException,
                        // leaving 0, and publishSuccess still runs with that 0.
                        long publishId = 0;
                        try {
                            publishId = Long.parseLong(data);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        mView.publishSuccess(publishId);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.publishFailure(ex);
                    }
                }));
    }

    @Override
    public void getYears() {
        // Loads dictionary 12 and forwards its entries to getYearsSuccess. This subscription uses
        // subscribe and is not passed to addDisposable.
        mCommonDataRepository.getDict(12L)
                .compose(RxScheduler.Flo_io_main())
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
                        mView.getYearsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getYearsFailure(ex);
                    }
                });
    }

    @Override
    public void quickTag(final int businessType, Long navId) {
        // Worked out before the request and captured by the callback. A null or zero navId gives 1
        // and any other id gives 2, so navId 0L yields 1 and navId 7 yields 2. The null test has
        // to come first because comparing with 0L unboxes navId.
        final int optionType;
        if (navId == null || navId == 0L) {
            optionType = 1;
        } else {
            optionType = 2;
        }

        // navId goes to the repository unchanged, null included, and optionType is returned to the
        // view together with the tags.
        mDataRelatedRepository.businessQuickTag(businessType, navId)
                .compose(RxScheduler.Flo_io_main())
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

    @Override
    public void privacyNumberSetting() {
        // Requests the privacy-number setting for code 4 without a loading indicator, so the
        // callbacks only forward the result or the error. It uses the flo_io_main transformer
        // rather than Flo_io_main.
        mJobCommonRepository.privacyNumberSettingV3(4)
                .compose(RxScheduler.flo_io_main())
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
}
