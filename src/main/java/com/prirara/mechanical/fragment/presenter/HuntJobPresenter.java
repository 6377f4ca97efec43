/*
 * Fetches job-hunting lists, salary and group-number dictionaries for a job view, and reports
 * phone calls, each through one repository request subscribed with a NetSubscriber. Every
 * subscription is registered with addDisposable and tied to the view through bindAutoDispose.
 * Except in phoneCall, each callback calls hideLoading before handing data or the HttpException to
 * the view, so the view can rely on this presenter to clear a loading state it showed before
 * calling in. getData and loadMore send the same request and differ only in which view callbacks
 * receive the result.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.HuntJobContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class HuntJobPresenter extends BasePresenter<HuntJobContract.View> implements HuntJobContract.Presenter {
    /**
     * Single repository created in the constructor and used by every request of this presenter.
     */
    private DataRelatedRepository relatedRepository;

    public HuntJobPresenter(HuntJobContract.View mView) {
        super(mView);
        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getData(ApiParams apiParams) {
        // Results go to the setHuntJobData callbacks, while loadMore routes the same response type
        // to the loadMoreData callbacks; the paging values come entirely from apiParams, so the
        // caller decides which page is fetched.
        addDisposable(relatedRepository.getHuntJobDatas(apiParams)
                .compose(RxScheduler.<HuntJobDataRes>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HuntJobDataRes>() {
                    @Override
                    protected void onSuccess(HuntJobDataRes data) {
                        mView.hideLoading();
                        mView.setHuntJobDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setHuntJobDataFailure(ex);
                    }
                }));

    }

    @Override
    public void loadMore(ApiParams apiParams) {
        addDisposable(relatedRepository.getHuntJobDatas(apiParams)
                .compose(RxScheduler.<HuntJobDataRes>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HuntJobDataRes>() {
                    @Override
                    protected void onSuccess(HuntJobDataRes data) {
                        mView.hideLoading();
                        mView.loadMoreDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loadMoreDataFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId,int id, int toMemberId) {
        // Only businessTypeId and id go to the repository; no outcome reaches the view and
        // hideLoading is not called here.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId,id)
                .compose(RxScheduler.<String>Flo_io_main())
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

    @Override
    public void getSalary() {
        // Dictionary code 10 is passed as is, and the full list, possibly empty, goes to
        // getSalarySuccess without any filtering.
        addDisposable(relatedRepository.getDictionarys(10)
                .compose(RxScheduler.<List<DictionaryBean>>Flo_io_main())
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

    @Override
    public void getGroupNumber() {
        // Dictionary code 21 is requested, but only the first entry of the result is used.
        addDisposable(relatedRepository.getDictionarys(21)
                .compose(RxScheduler.<List<DictionaryBean>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                    @Override
                    protected void onSuccess(List<DictionaryBean> data) {
                        mView.hideLoading();
                        // With a null or empty list the view gets hideLoading but neither
                        // onGetGroupNumberSuccess nor onGetGroupNumberFailure, so it must not wait
                        // for one of them. For a list of three entries, only entry 0 is passed on.
                        if (data != null && data.size() > 0){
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
