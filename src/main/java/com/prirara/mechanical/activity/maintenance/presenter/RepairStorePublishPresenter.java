/*
 * Drives the repair-store publish and edit form. It loads the existing detail for editing, uploads
 * picked images, submits the form, and fetches quick categories and dictionary entries for the
 * form's choices. Each request goes through the scheduler transformer, is bound to the view's
 * auto-dispose scope, and ends in one success or one failure callback on the view. Submit, upload
 * and detail loading show a loading indicator on start and hide it on both success and failure,
 * while the category and dictionary lookups show none. The presenter keeps no state between calls
 * beyond its two repositories.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.maintenance.contract.RepairStorePublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.RepairStoreRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class RepairStorePublishPresenter extends BasePresenter<RepairStorePublishContract.View>
        implements RepairStorePublishContract.Presenter {

    private RepairStoreRepository mRepository = new RepairStoreRepository();
    /**
     * Serves the shared lookups, quick categories and dictionaries, while store-specific calls go
     * through the repository above.
     */
    private CommonDataRepository mCommonRepository = new CommonDataRepository();

    public RepairStorePublishPresenter(RepairStorePublishContract.View view) {
        super(view);
    }

    @Override
    public void submit(ApiParams params) {
        // Only the fact of success reaches the view; the String the server returns is dropped.
        mRepository.update(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        // Keeps the base subscriber's start handling before the loader is shown.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // The loader is hidden before the view is notified, so it is gone
                        // whichever callback the view runs. The failure path keeps the same order.
                        mView.hideLoading();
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
    public void uploadMedia(List<LocalMedia> images) {
        // The inherited getImageBody turns the media list into a request body before upload. The
        // server answers with a list of strings, which the view receives as ids.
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
                    protected void onSuccess(List<String> ids) {
                        mView.hideLoading();
                        mView.uploadMediaSuccess(ids);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.uploadMediaFailure(ex);
                    }
                });
    }

    @Override
    public void queryDetailForEdit() {
        // Takes no parameters, so which record is loaded is decided inside the repository call
        // rather than by the view.
        mRepository.queryDetailForEdit()
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RepairStoreDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RepairStoreDetail data) {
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

    @Override
    public void quickCategory(int businessType) {
        // Lookup calls like this one show no loader and pass the list through unchanged, so an
        // empty list reaches the view as a success.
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
    public void queryDict(int id) {
        // The dictionary id selects which list is fetched. A failure goes only to the view's
        // failure callback, and nothing here retries.
        mCommonRepository.getDictionaryById(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.queryDictSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryDictFailure(ex);
                    }
                });
    }
}
