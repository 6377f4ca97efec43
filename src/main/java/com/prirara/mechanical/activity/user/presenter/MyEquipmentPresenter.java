/*
 * Loads the current member's equipment list one page at a time, and deletes a device by id.
 * getData builds the paging params from a PagerManager that is kept between calls. Each successful
 * page updates the pager's page count, and isRefresh is passed back to the view with both
 * outcomes. deleteDevice shows loading while it runs and reports success or failure to the view.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.MyEquipmentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.EquipmentPageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyEquipmentPresenter extends BasePresenter<MyEquipmentContract.View>
        implements MyEquipmentContract.Presenter {
    private UserBusinessRepository mRepository;
    private PagerManager mPager;

    public MyEquipmentPresenter(MyEquipmentContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getData(boolean isRefresh, Long memberId, double lat, double lng) {
        // The location is sent as lat and lng. pageNum comes from the pager, which chooses the
        // page according to isRefresh, and pageSize is the pager's fixed size.
        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        addDisposable(mRepository.deviceList(memberId, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<EquipmentPageInfoBean>() {
                    @Override
                    protected void onSuccess(EquipmentPageInfoBean result) {
                        // The pager learns the total page count only from a non-null result. A
                        // null result still reaches the view, and the pager is left unchanged.
                        if (result != null) {
                            mPager.onSuccess(result.getPages());
                        }
                        mView.getDataSuccess(isRefresh, result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // A failure does not touch the pager, so the next non-refresh call asks
                        // for the same page again.
                        mView.getDataFailure(isRefresh, ex);
                    }
                }));
    }

    @Override
    public void deleteDevice(Long id) {
        addDisposable(mRepository.deleteDevice(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String result) {
                        mView.hideLoading();
                        mView.deleteDeviceSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteDeviceFailure(ex);
                    }
                }));
    }
}
