/*
 * Loads the list of merchant types for a view. getTypeList asks the repository for the list and
 * shows the loading indicator when the subscriber starts. It then hides the indicator and passes
 * either the list or the HttpException to the view. The subscription goes to addDisposable and is
 * also tied to the view's lifecycle through bindAutoDispose.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.ChoseTypeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

@Deprecated
public class ChoseTypePresenter extends BasePresenter<ChoseTypeContract.View> implements ChoseTypeContract.Presenter {

    /**
     * Created with the presenter and reused by every getTypeList call; it has package visibility,
     * not private.
     */
    CommonDataRepository dataRepository = new CommonDataRepository();

    public ChoseTypePresenter(ChoseTypeContract.View view) {
        super(view);
    }

    @Override
    public void getTypeList() {
        addDisposable(dataRepository.getChoseTypes()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<MerchantTypeBean>>() {

                    @Override
                    protected void onStart() {
                        // Here super.onStart runs before showLoading, while ChoseWorkTypePresenter
                        // uses the opposite order.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<MerchantTypeBean> data) {
                        mView.hideLoading();
                        mView.getTypeListSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getTypeListFailure(ex);
                    }
                }));
    }
}
