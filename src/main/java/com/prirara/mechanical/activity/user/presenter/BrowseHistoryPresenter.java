/*
 * Loads the business types found in a member's browse history and passes them to the
 * BrowseHistoryContract view. getHistoryTypes is the only request. It hides the loading indicator
 * on both success and failure before reporting the list or the HttpException.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.BrowseHistoryContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class BrowseHistoryPresenter extends BasePresenter<BrowseHistoryContract.View> implements BrowseHistoryContract.Presenter {

    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public BrowseHistoryPresenter(BrowseHistoryContract.View v) {
        super(v);
    }


    @Override
    public void getHistoryTypes(Long memberId) {
        // Loading is shown synchronously before the request chain is built, not in an onStart
        // override, so the indicator is already up before the repository call is made.
        mView.showLoading();
        addDisposable(mRepository.userBrowseHistoryTypes(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<BusinessTypeBean>>() {

                    @Override
                    protected void onSuccess(List<BusinessTypeBean> data) {
                        // The list goes to the view exactly as received, with no filtering or null
                        // check here.
                        mView.hideLoading();
                        mView.getHistoryTypesSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getHistoryTypesFailure(ex);
                    }
                })
        );
    }
}
