/*
 * Loads one user's personal card and sends a like, each as a single network request whose result
 * goes back to the view. Both methods take the same path: a repository call returns a stream,
 * which is composed with RxScheduler.flo_io_main, passed through the view's bindAutoDispose
 * converter, and subscribed with a NetSubscriber. That subscriber shows loading when it starts,
 * hides it on either outcome, and then calls the matching success or failure method on the view.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.activity.company.contract.PersonalCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class PersonalCardPresenter extends BasePresenter<PersonalCardContract.View>
        implements PersonalCardContract.Presenter {
    /**
     * Card lookups go through this repository, while likes go through mRelatedRepository.
     */
    private CommonDataRepository mRepository = new CommonDataRepository();
    private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();

    public PersonalCardPresenter(PersonalCardContract.View view) {
        super(view);
    }

    /**
     * userId, businessId and businessType are passed unchanged to the repository, and the view
     * gets the PersonalCard exactly as onSuccess receives it.
     */
    @Override
    public void queryPersonalCard(long userId, long businessId, int businessType) {
        mRepository.queryPersonalCard(userId, businessId, businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PersonalCard>() {

                    @Override
                    protected void onStart() {
                        // The base subscriber's start handling runs before the loading indicator
                        // is shown.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(PersonalCard data) {
                        // hideLoading comes first in both outcomes, so the indicator opened in
                        // onStart is closed however the request ends.
                        mView.hideLoading();
                        mView.queryPersonalCardSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.queryPersonalCardFailure(e);
                    }
                });
    }

    @Override
    public void like(int businessTypeId, long businessId) {
        mRelatedRepository.businessLike(businessTypeId, businessId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Integer>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Integer collectCount) {
                        mView.hideLoading();
                        // A null count from the server is reported as 0, so a successful like
                        // always gives the view a plain int; a count of 7 passes through as 7.
                        mView.likeSuccess(collectCount == null ? 0 : collectCount);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.likeFailure(e);
                    }
                });
    }
}
