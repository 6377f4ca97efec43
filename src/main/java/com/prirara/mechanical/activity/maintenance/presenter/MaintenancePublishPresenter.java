/*
 * Backs a form for creating or editing a maintenance entry. submit picks insert or update from the
 * mode stored by setMode, so an edit needs setMode(2) before submit is called. queryDetailForEdit
 * loads an existing entry by id. uploadMedia sends the chosen media and returns a list of strings.
 * quickCategory and queryDict fetch category tags and dictionary entries. Submit, upload and the
 * edit lookup show a loading indicator while they run, but the two list lookups do not. Every
 * outcome reaches the view only through its callbacks.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.contract.MaintenancePublishContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.MaintenanceRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

import java.util.List;

public class MaintenancePublishPresenter extends BasePresenter<MaintenancePublishContract.View>
        implements MaintenancePublishContract.Presenter {
    private MaintenanceRepository mRepository = new MaintenanceRepository();
    private CommonDataRepository mCommonRepository = new CommonDataRepository();
    // 1 = insert a new entry, 2 = update an existing one
    private int mMode = 1;

    public MaintenancePublishPresenter(MaintenancePublishContract.View view) {
        super(view);
    }

    /**
     * Any int is stored without checks; a value other than 1 or 2 makes the next submit do
     * nothing.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public void submit(ApiParams params) {
        // The request is chosen before anything subscribes, so the single pipeline below serves
        // both insert and update.
        Flowable<NetResponse<String>> observable;
        switch (mMode) {
            case 1:
                observable = mRepository.insert(params);
                break;
            case 2:
                observable = mRepository.update(params);
                break;
            default:
                observable = null;
                break;
        }
        // Example: after setMode(3) the switch leaves observable null, and submit returns here
        // with no request, no loading indicator and no view callback at all.
        if (observable == null) {
            return;
        }
        observable
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String payload) {
                        mView.hideLoading();
                        // The server's String reply is discarded; the view only learns that the
                        // save succeeded.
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
    public void uploadMedia(List<LocalMedia> medias) {
        // getImageBody builds the upload body from the selected LocalMedia list before the
        // request. The list of strings in the reply is handed to the view unchanged.
        mRepository.uploadImage(getImageBody(medias))
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<String> payload) {
                        mView.hideLoading();
                        mView.uploadMediaSuccess(payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.uploadMediaFailure(ex);
                    }
                });
    }

    @Override
    public void queryDetailForEdit(long id) {
        // Looked up by a single id rather than an ApiParams map, unlike the detail display
        // presenters.
        mRepository.queryDetailForEdit(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<MaintenanceDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(MaintenanceDetail payload) {
                        mView.hideLoading();
                        // The same MaintenanceDetail type used by the detail screens is returned
                        // here for editing.
                        mView.queryDetailForEditSuccess(payload);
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
        // This lookup and queryDict show no loading indicator, so either can run alongside a
        // submit or an upload without touching it.
        mCommonRepository.quickPublishCategory(businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onSuccess(List<BusinessQuickTag> payload) {
                        mView.quickCategorySuccess(payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.quickCategoryFailure(ex);
                    }
                });
    }

    @Override
    public void queryDict(int id) {
        // The id selects which dictionary list to fetch, and the entries go to the view as
        // received.
        mCommonRepository.getDictionaryById(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> payload) {
                        mView.queryDictSuccess(payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryDictFailure(ex);
                    }
                });
    }
}
