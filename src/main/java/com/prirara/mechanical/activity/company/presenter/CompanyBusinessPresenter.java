/*
 * Serves the company business screen with two requests. One lists a member's company businesses
 * through CompanyRepository, and the other refreshes a business type through
 * UserBusinessRepository. Both show a loading indicator on start and hide it before reporting
 * either success or an HttpException to the view.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.activity.company.contract.CompanyBusinessContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.CompanyRepository;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class CompanyBusinessPresenter extends BasePresenter<CompanyBusinessContract.View> implements CompanyBusinessContract.Presenter {

    /**
     * The repository is created directly with new, so each presenter holds its own repository
     * object.
     */
    private CompanyRepository mRepository = new CompanyRepository();

    private UserBusinessRepository mUserRepository = new UserBusinessRepository();

    public CompanyBusinessPresenter(CompanyBusinessContract.View view) {
        super(view);
    }

    @Override
    public void companyBusiness(long memberId) {
        // The memberId is passed straight through, and the list result goes to the view unchanged.
        mRepository.companyBusiness(memberId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<CompanyBusiness>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<CompanyBusiness> data) {
                        mView.hideLoading();
                        mView.companyBusinessSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.companyBusinessFailure(ex);
                    }
                });
    }

    @Override
    public void refresh(int businessType) {
        // Unlike companyBusiness, this subscription is created with subscribeWith and is also
        // registered through addDisposable, on top of the lifecycle binding from bindAutoDispose.
        // It always passes a fixed 0L as the first repository argument, and only businessType
        // varies per call.
        addDisposable(mUserRepository.userBusinessRefresh(0L, businessType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<UserBusinessRefreshBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(UserBusinessRefreshBean data) {
                        // The indicator is cleared before the view handles the refreshed data, and
                        // likewise before it handles a failure.
                        mView.hideLoading();
                        mView.refreshSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.refreshFailure(ex);
                    }
                })
        );
    }
}
