/*
 * Fetches work types for the query held in ApiParams and reports them to the view, with a loading
 * indicator shown while the request runs. The repository stream is composed with
 * RxScheduler.Flo_io_main and bound to the view's lifecycle. It then feeds a NetSubscriber whose
 * callbacks hide the indicator before handing over the list or the HttpException.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.ChoseWorkTypeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ChoseWorkTypePresenter extends BasePresenter<ChoseWorkTypeContract.View>
        implements ChoseWorkTypeContract.Presenter {

    /**
     * One repository instance per presenter, shared by every getTypes call.
     */
    private CommonDataRepository mRepository = new CommonDataRepository();

    public ChoseWorkTypePresenter(ChoseWorkTypeContract.View view) {
        super(view);
    }

    @Override
    public void getTypes(ApiParams apiParams) {
        // apiParams is passed to getWorkTypes unchanged, so the query is built entirely by the
        // caller.
        addDisposable(mRepository.getWorkTypes(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<WorkTypeBean>>() {

                    @Override
                    protected void onStart() {
                        // showLoading is called before super.onStart, the reverse of the order
                        // used in ChoseTypePresenter and MapModelHasPresenter.
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<WorkTypeBean> data) {
                        mView.hideLoading();
                        mView.onGetTypesSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.onGetTypesFailure(ex);
                    }
                }));
    }
}
