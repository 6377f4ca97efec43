/*
 * Loads the work-type data for a picking screen and drives its view through loading and result
 * callbacks. getWorkType asks a WorkTypeRepository, created once per presenter, for data, applies
 * the RxScheduler transformer, and binds the stream to the view's AutoDispose lifecycle. It
 * subscribes with a NetSubscriber that shows loading on start, then hides it before handing the
 * data or the HttpException to the view.
 */
package com.prirara.mechanical.job.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.common.contract.ChooseWorkTypeContract;
import com.prirara.mechanical.job.common.data.WorkTypeRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class ChooseWorkTypePresenter extends BasePresenter<ChooseWorkTypeContract.View> implements ChooseWorkTypeContract.Presenter {

    private WorkTypeRepository mRepository;

    public ChooseWorkTypePresenter(ChooseWorkTypeContract.View view) {
        super(view);
        mRepository = new WorkTypeRepository();
    }

    @Override
    public void getWorkType(String keywords, long pid, boolean forChoose) {
        // Only keywords and forChoose reach the repository.
        mRepository.getWorkType(keywords, forChoose)
                .compose(RxScheduler.<WorkTypeDTO>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<WorkTypeDTO>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(WorkTypeDTO data) {
                        // Loading is hidden on both the success and failure paths, so each started
                        // request clears the indicator before the view gets its result.
                        mView.hideLoading();
                        mView.getWorkTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getWorkTypeFailure(ex);
                    }
                });
    }
}
