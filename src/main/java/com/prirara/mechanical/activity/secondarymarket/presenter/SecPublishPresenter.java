/*
 * Drives a publish-or-edit form for a secondary-market listing. It loads quick categories and
 * business tags for the form, uploads chosen images, loads an existing listing by id, and submits
 * the form. The mode value set through setMode decides at submit time whether the params go to
 * insert or update, so setMode has to be called before submit when editing. Upload, submit and
 * edit-detail loading show loading on start and hide it on both success and failure. The category
 * and tag lookups report results without a loading indicator.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.tagview.TagBean;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.secondarymarket.contract.SecPublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

import java.util.List;

public class SecPublishPresenter extends BasePresenter<SecPublishContract.View>
        implements SecPublishContract.Presenter {

    private SecMarketRepository mRepository = new SecMarketRepository();
    private CommonDataRepository mCommonRepository = new CommonDataRepository();

    // 1-发布；2-修改
    private int mMode = 1;

    public SecPublishPresenter(SecPublishContract.View view) {
        super(view);
    }

    /**
     * Accepts any int. Only 1 (insert) and 2 (update) make submit send a request; any other value
     * makes submit return silently. The mode stays 1 if this is never called.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void quickCategory(int businessType) {
        // Quick publish categories for the business type. The list or the error is forwarded to
        // the view unchanged.
        mCommonRepository.quickPublishCategory(businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.quickCategorySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.quickCategoryFailure(ex);
                    }
                });
    }

    @Override
    public void getBusinessTag(int businessType) {
        // Passes -1 as the repository's second argument on every call. The tag list is converted
        // with TagBean.convert before it reaches the view.
        mCommonRepository.getBusinessTag(businessType, -1)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<TagBean>>() {
                    @Override
                    protected void onSuccess(List<TagBean> data) {
                        mView.getBusinessTagSuccess(TagBean.convert(data));
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getBusinessTagFailure(ex);
                    }
                });
    }

    @Override
    public void uploadMedia(List<LocalMedia> images) {
        // The request body is built from the selected LocalMedia by getImageBody. On success the
        // view receives the list of strings returned for the whole batch.
        mRepository.uploadImage(getImageBody(images))
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        mView.hideLoading();
                        mView.uploadMediaSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.uploadMediaFailure(ex);
                    }
                });
    }

    @Override
    public void submit(ApiParams params) {
        // Stays null when mMode matches neither case of the switch.
        Flowable<NetResponse<String>> flowable = null;
        switch (mMode) {
            case 1:
                flowable = mRepository.insert(params);
                break;

            case 2:
                flowable = mRepository.update(params);
                break;

            default:

                break;
        }
        // When no request was chosen, submit returns without showing loading or calling
        // submitSuccess or submitFailure, so the view gets no callback at all.
        if (flowable == null) return;

        flowable.compose(RxScheduler.flo_io_main())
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
                        // The String carried in the response is not passed on; the view is only
                        // told that the submit succeeded.
                        mView.submitSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.submitFailure(ex);
                    }
                });
    }

    @Override
    public void queryDetailForEdit(long id) {
        // Loads the listing with the given id through the edit-detail query, with loading shown
        // until a result or error arrives. It leaves mMode unchanged, so a later submit still
        // follows whatever setMode last set.
        mRepository.queryDetailForEdit(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SecDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SecDetail data) {
                        mView.hideLoading();
                        mView.queryDetailForEditSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryDetailForEditFailure(ex);
                    }
                });
    }


}
