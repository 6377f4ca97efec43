/*
 * Backs the screen for creating or editing a find-job card. It loads the existing card and lookup
 * data (quick work types, nationalities, privacy-number settings), requests a code for a phone
 * number, saves the card and deletes it. Each method makes one repository request, runs it through
 * an RxScheduler transformer, binds it to the view via bindAutoDispose, and sends the result to a
 * matching success or failure callback on the view. Blocking calls (publish, getDetail, getVCode,
 * delete) show loading in onStart and hide it on both outcomes. The three lookups run without any
 * loading indicator.
 */
package com.prirara.mechanical.job.findjob.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.common.data.WorkTypeRepository;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.contract.FindjobPublishContract;
import com.prirara.mechanical.job.findjob.data.FindJobDataRepository;
import com.prirara.mechanical.job.findjob.data.FindJobPublishRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

public class FindjobPublishPresenter extends BasePresenter<FindjobPublishContract.View> implements FindjobPublishContract.Presenter {

    private final FindJobPublishRepository mRepository;
    private final FindJobDataRepository mFindJobDataRepository;
    private final JobCommonRepository mCommonRepository;
    private final CommonDataRepository mCommonDataRepository;
    /**
     * Not final because getQuickWorkType creates it on first use; the constructor builds the other
     * repositories.
     */
    private WorkTypeRepository mWorkTypeRepository;

    public FindjobPublishPresenter(FindjobPublishContract.View view) {
        super(view);
        mView = view;

        this.mRepository = new FindJobPublishRepository();
        this.mFindJobDataRepository = new FindJobDataRepository();
        // This presenter builds its own JobCommonRepository instead of taking the getInstance()
        // one that the more-info presenter uses.
        this.mCommonRepository = new JobCommonRepository();
        this.mCommonDataRepository = new CommonDataRepository();
    }

    /**
     * The one-argument form always passes afterFinish as true.
     */
    @Override
    public void publish(ApiParams params) {
        publish(params, true);
    }

    @Override
    public void publish(ApiParams params, boolean afterFinish) {
        mRepository.save(params)
                .compose(RxScheduler.Flo_io_main())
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
                        // The response string should hold the saved card's id, so "1024" yields
                        // 1024. A non-numeric or null value raises NumberFormatException, which is
                        // caught, and the view then receives 0.
                        long detailId = 0;
                        try {
                            detailId = Long.parseLong(data);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mView.onPublishSuccess(detailId, afterFinish);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onPublishFailure(ex);
                    }
                });
    }

    /**
     * No id is passed; the repository's findJobCard() decides which card comes back.
     */
    @Override
    public void getDetail() {
        mRepository.findJobCard()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FindJobCard>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(FindJobCard data) {
                        mView.hideLoading();
                        mView.getDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getDetailFailure(ex);
                    }
                });
    }

    @Override
    public void getQuickWorkType(ApiParams params) {
        // Built on the first call and reused by every later one.
        if (mWorkTypeRepository == null) {
            mWorkTypeRepository = new WorkTypeRepository();
        }
        mWorkTypeRepository.getQuickWorkType(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<QuickWorkType>>() {
                    // No onStart override, so this lookup never shows or hides the loading
                    // indicator.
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

    @Override
    public void queryNations() {
        // The request carries an empty ApiParams, with no filter fields.
        mCommonRepository.getNationalityList(new ApiParams())
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<NationalityBean>>() {
                    @Override
                    protected void onSuccess(List<NationalityBean> data) {
                        mView.queryNationsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryNationsFailed(ex);
                    }
                });
    }

    @Override
    public void getVCode(String phone) {
        mCommonDataRepository.getVCode(phone)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mView.hideLoading();
                        mView.getVCodeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getVCodeFailure(ex);
                    }
                });
    }

    @Override
    public void privacyNumberSetting() {
        mCommonRepository.privacyNumberSettingV3(7)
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

    @Override
    public void delete() {
        // Takes no id; which card is deleted is left to FindJobDataRepository.delete().
        mFindJobDataRepository.delete()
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
                        mView.deleteSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteFailure(ex);
                    }
                });
    }
}
