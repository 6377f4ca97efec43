/*
 * Drives the company verification screen through three independent requests: loading existing
 * company details, submitting verification parameters, and uploading selected images. Each request
 * uses the shared CompanyRepository instance, is scheduled through RxScheduler and is bound to the
 * view's lifecycle. Each one brackets its work with showLoading and hideLoading. Results and
 * HttpException failures go to matching view callbacks, and the presenter keeps no state between
 * calls.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.activity.company.bean.CompanyAuth;
import com.prirara.mechanical.activity.company.contract.CompanyAuthContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CompanyRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class CompanyAuthPresenter extends BasePresenter<CompanyAuthContract.View> implements CompanyAuthContract.Presenter {

    /**
     * The repository comes from getInstance rather than being constructed, so this presenter uses
     * the repository's shared instance.
     */
    private final CompanyRepository mRepository = CompanyRepository.getInstance();

    public CompanyAuthPresenter(CompanyAuthContract.View view) {
        super(view);
    }

    @Override
    public void getCompanyInfo() {
        // Loading is shown in onStart and hidden in both onSuccess and onFailure, so every
        // finished request clears it.
        mRepository.companyInfo()
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<CompanyAuth>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(CompanyAuth data) {
                        mView.hideLoading();
                        mView.getCompanyInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getCompanyInfoFailure(ex);
                    }
                });
    }

    @Override
    public void verifyCompany(ApiParams params) {
        mRepository.verifyCompany(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    // Calling super.onStart first keeps the base subscriber's start handling ahead
                    // of showing the loading indicator.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    // The returned string is not used. Success is reported to the view without a
                    // payload.
                    @Override
                    protected void onSuccess(String s) {
                        mView.hideLoading();
                        mView.verifyCompanySuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.verifyCompanyFailure(ex);
                    }
                });
    }

    @Override
    public void uploadImage(List<LocalMedia> selectList) {
        // getImageBody turns the selected media list into the upload body. On success the view
        // receives the list of strings the server returns.
        mRepository.uploadImage(getImageBody(selectList))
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
                        mView.uploadImageSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.uploadImageFailure(ex);
                    }
                });
    }
}
