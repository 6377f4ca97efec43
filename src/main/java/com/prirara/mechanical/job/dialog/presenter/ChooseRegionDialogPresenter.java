/*
 * Loads child regions through RegionRepository and reports them to the region chooser's view. Each
 * request is registered with addDisposable, bound to the view through bindAutoDispose, and
 * composed with RxScheduler.Flo_io_main(). The loading indicator is shown when the subscriber
 * starts and hidden after either a success or a failure.
 */
package com.prirara.mechanical.job.dialog.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.common.data.RegionRepository;
import com.prirara.mechanical.job.dialog.contract.ChooseRegionDialogContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ChooseRegionDialogPresenter extends BasePresenter<ChooseRegionDialogContract.View>
        implements ChooseRegionDialogContract.Presenter {

    private RegionRepository mRepository;

    public ChooseRegionDialogPresenter(ChooseRegionDialogContract.View view) {
        super(view);
        mRepository = new RegionRepository();
    }

    @Override
    public void findByParentId(long parentId) {
        addDisposable(mRepository.getCitiesByParent(parentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<Region>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<Region> data) {
                        // The requested parentId is passed back so the view knows which parent
                        // these children belong to. Results are delivered before loading is
                        // hidden.
                        mView.findByParentIdSuccess(data, parentId);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.findByParentIdFailure(ex);
                        mView.hideLoading();
                    }
                }));
    }
}
