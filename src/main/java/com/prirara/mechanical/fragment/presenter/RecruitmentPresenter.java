/*
 * Feeds the recruitment screen with recruitment data, phone-call requests and two dictionary
 * lookups. Every request shares one pipeline: a repository call, Flo_io_main composition and
 * bindAutoDispose, then addDisposable, with a NetSubscriber reporting back. No method here shows
 * the loading indicator, but each one that reports to the view hides it first. getGroupNumber
 * narrows its dictionary list to a single entry before the view sees it.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.RecruitmentContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class RecruitmentPresenter extends BasePresenter<RecruitmentContract.View> implements RecruitmentContract.Presenter {

    /**
     * Serves every request in this presenter; each presenter creates its own instance.
     */
    private DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public RecruitmentPresenter(RecruitmentContract.View baseView) {
        super(baseView);
    }

    /**
     * The caller's ApiParams go to getRecruitmentDatas unchanged. The result lands in the
     * setRecruitmentDatas callbacks after the indicator is hidden.
     */
    @Override
    public void getData(ApiParams apiParams) {
        addDisposable(relatedRepository.getRecruitmentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataRes>() {
                    @Override
                    protected void onSuccess(RecruitmentDataRes data) {
                        mView.hideLoading();
                        mView.setRecruitmentDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setRecruitmentDatasFailure(ex);
                    }
                }));
    }

    /**
     * Makes the same request as getData but reports through the loadMoreDatas callbacks, so the
     * view can tell this result from the first load.
     */
    @Override
    public void loadMore(ApiParams apiParams) {
        addDisposable(relatedRepository.getRecruitmentDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentDataRes>() {
                    @Override
                    protected void onSuccess(RecruitmentDataRes data) {
                        mView.hideLoading();
                        mView.loadMoreDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loadMoreDatasFailure(ex);
                    }
                }));
    }

    /**
     * Sends businessTypeId and id to getPhoneCall.
     */
    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }

    /**
     * Loads dictionary category 10 and passes the whole list to getSalarySuccess. It has no
     * onStart override, so it hides the indicator on completion but never shows it.
     */
    @Override
    public void getSalary() {
        addDisposable(relatedRepository.getDictionarys(10)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        mView.getSalarySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getSalaryFailure(ex);
                    }
                }));
    }

    /**
     * Loads dictionary category 21, but the view receives a single DictionaryBean rather than the
     * list.
     */
    @Override
    public void getGroupNumber() {
        addDisposable(relatedRepository.getDictionarys(21)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        // Only the first entry is forwarded; a reply of [a, b] delivers a alone.
                        // For a null or empty list the indicator is still hidden, but neither
                        // success nor failure is called, so the view gets no callback at all.
                        if (data != null && data.size() > 0) {
                            mView.onGetGroupNumberSuccess(data.get(0));
                        }
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onGetGroupNumberFailure(ex);
                    }
                }));
    }
}
