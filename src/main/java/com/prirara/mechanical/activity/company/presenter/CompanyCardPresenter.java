/*
 * Loads one company card for a member and passes it to the view. A loading indicator is shown from
 * the start of the subscription until the request ends, whichever way it ends. The repository
 * stream is scheduled through RxScheduler and bound to the view's lifecycle.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.activity.company.contract.CompanyCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class CompanyCardPresenter extends BasePresenter<CompanyCardContract.View> implements CompanyCardContract.Presenter {

    /**
     * Each presenter creates its own CommonDataRepository, and no state is kept between
     * queryCompanyCard calls.
     */
    private CommonDataRepository mRepository = new CommonDataRepository();

    public CompanyCardPresenter(CompanyCardContract.View view) {
        super(view);
    }

    @Override
    public void queryCompanyCard(long memberId) {
        mRepository.queryCompanyCard(memberId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<CompanyCard>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(CompanyCard data) {
                        // Loading is hidden before either view callback, so the indicator does not
                        // outlive the request.
                        mView.hideLoading();
                        mView.queryCompanyCardSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryCompanyCardFailure(ex);
                    }
                });
    }
}
