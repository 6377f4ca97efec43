/*
 * Loads the child regions under a given parent region through CommonDataRepository and reports
 * either the list or the error to the bound view. The request's disposable is passed to
 * addDisposable, and the stream is also bound to the view through bindAutoDispose.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.contract.ChoseRegionContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.RegionBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ChoseRegionPresenter extends BasePresenter<ChoseRegionContract.View> implements ChoseRegionContract.Presenter {

    private CommonDataRepository mCommonRepository;

    public ChoseRegionPresenter(ChoseRegionContract.View view) {
        super(view);
        mCommonRepository = new CommonDataRepository();
    }

    @Override
    public void findByParentId(final long parentId) {
        // Each call starts a new request, and earlier requests still in flight are not cancelled
        // here, so several results may arrive in turn.
        addDisposable(mCommonRepository.findCityByParent(parentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<RegionBean>>() {
                    @Override
                    protected void onSuccess(List<RegionBean> data) {
                        // parentId is captured and echoed back so the view can tell which parent
                        // the returned list belongs to.
                        mView.findByParentIdSuccess(data, parentId);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findByParentIdFailure(ex);
                    }
                }));
    }

}
