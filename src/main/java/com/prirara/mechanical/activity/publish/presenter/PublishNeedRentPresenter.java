/*
 * Publishes or edits a need-rent request, and loads the dictionaries, tags, quick tags and
 * privacy-number setting the form uses. Each of these is its own request, and its result goes to a
 * matching view callback. publishNeedRent sends the params straight away with no media upload
 * step. It picks the publish or update request from mMode and turns the response string into an
 * order id. Most requests show loading in onStart and hide it on success or failure, but
 * privacyNumberSetting leaves loading alone; setMode must be called before publishNeedRent.
 */
package com.prirara.mechanical.activity.publish.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.publish.contract.PublishNeedRentContract;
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
 * 描述：发布需求机械Presenter
 */
public class PublishNeedRentPresenter extends BasePresenter<PublishNeedRentContract.View>
        implements PublishNeedRentContract.Presenter {

    /**
     * Each repository is created once per presenter, except the job repository, which comes from
     * its getInstance accessor.
     */
    private final DataRelatedRepository mDataRelatedRepository = new DataRelatedRepository();
    private final CommonDataRepository mCommonDataRepository = new CommonDataRepository();
    private final JobCommonRepository mJobCommonRepository = JobCommonRepository.getInstance();
    private final PublishDataRepository dataRepository = new PublishDataRepository();
    /**
     * Starts at 0; only 1 and 2 lead to a request in publishNeedRent.
     */
    private int mMode; //1表示发布， 2表示编辑

    public PublishNeedRentPresenter(PublishNeedRentContract.View view) {
        super(view);
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    @Override
    public void publishNeedRent(final ApiParams params) {
        Flowable<NetResponse<String>> apiFlowable = null;
        // Mode 1 sends the create request and mode 2 the update request, both with the caller's
        // params unchanged.
        switch (mMode) {
            case 1:
                apiFlowable = dataRepository.publishNeedBuy(params);
                break;
            case 2:
                apiFlowable = dataRepository.updateNeedRent(params);
                break;
        }

        // For any other mode nothing is sent and hideLoading is the only view call; loading was
        // never shown on this path, because showLoading runs only in onStart.
        if (apiFlowable == null) {
            mView.hideLoading();
            return;
        }

        addDisposable(apiFlowable.compose(RxScheduler.Flo_io_main())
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
                        // 0 is the fallback order id when the response cannot be parsed.
                        long orderId = 0;
                        // parseLong throws NumberFormatException for null, empty, non-numeric or
                        // out-of-range text, so "123" gives 123 while "abc" or
                        // "9223372036854775808" gives 0; publishSuccess is called in every case.
                        try {
                            orderId = Long.parseLong(data);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        mView.publishSuccess(orderId);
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
        // Subscribed directly rather than through addDisposable, so its lifetime rests only on the
        // auto-dispose binding; getPriceUnit, quickTag and privacyNumberSetting work the same way.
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
    public void getPriceUnit() {
        // Same flow as getYears with a different dictionary id, and the result goes to the units
        // callbacks.
        mCommonDataRepository.getDict(9L)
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
                        mView.getUnitsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getUnitsFailure(ex);
                    }
                });
    }

    @Override
    public void getTagList() {
        // Registered with addDisposable, like publishNeedRent and unlike the dictionary lookups
        // above.
        addDisposable(dataRepository.getPublishTagData(2)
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
    public void quickTag(int businessTypeId, Long navigationId) {
        // Computed before the request and captured by the callback, so the view learns which case
        // it asked for: a null or 0 navigationId gives 1, and a non-zero id such as 5 gives 2. The
        // null check runs first, so the unboxing in the zero comparison never meets null.
        final int optionType = navigationId != null && navigationId != 0 ? 2 : 1;
        mDataRelatedRepository.businessQuickTag(businessTypeId, navigationId)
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
        // With no onStart override, this lookup shows no loading and its callbacks do not hide
        // any; it uses the flo_io_main scheduler helper instead of Flo_io_main.
        mJobCommonRepository.privacyNumberSettingV3(2)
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
