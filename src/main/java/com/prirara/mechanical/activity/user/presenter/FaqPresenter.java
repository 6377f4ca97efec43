/*
 * Backs the FAQ screen: getList fetches the full list of FaqItemBean and getContent fetches one
 * FaqChildItemBean by id, both from CommonDataRepository. Each request shows the loading indicator
 * in onStart before calling super.onStart(). Each then hides the indicator before reporting the
 * result or the HttpException to its own view callback. The two requests share only the repository
 * and can run independently of each other.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.FaqContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.FaqItemBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * 描述: 常见问题
 */
public class FaqPresenter extends BasePresenter<FaqContract.View> implements FaqContract.Presenter {

    /**
     * A single repository instance is created with the presenter and used by both requests.
     */
    private CommonDataRepository mCommonDataRepository = new CommonDataRepository();

    public FaqPresenter(FaqContract.View v) {
        super(v);
    }

    @Override
    public void getList() {
        addDisposable(mCommonDataRepository.getFaqList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<FaqItemBean>>() {

                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<FaqItemBean> data) {
                        // The list is forwarded unchanged; an empty list still counts as success.
                        mView.hideLoading();
                        mView.getListSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getListFailure(ex);
                    }
                }));
    }

    /**
     * Still issues a request through getFaqContent with the given numeric id and reports through
     * getContentSuccess or getContentFailure, even though it is marked deprecated.
     */
    @Override
    @Deprecated
    public void getContent(int id) {
        addDisposable(mCommonDataRepository.getFaqContent(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FaqChildItemBean>() {

                    @Override
                    protected void onStart() {
                        // showLoading runs before super.onStart(), the same order as in getList.
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(FaqChildItemBean data) {
                        mView.hideLoading();
                        mView.getContentSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getContentFailure(ex);
                    }
                }));
    }
}
