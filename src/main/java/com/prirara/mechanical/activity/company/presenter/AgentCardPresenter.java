/*
 * Loads one agent card for a member and hands it to the view, showing a loading indicator while
 * the request runs. The repository returns a reactive stream that is scheduled through RxScheduler
 * and bound to the view's lifecycle through bindAutoDispose. A NetSubscriber consumes the stream
 * and its callbacks drive the view.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.AgentCard;
import com.prirara.mechanical.activity.company.contract.AgentCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class AgentCardPresenter extends BasePresenter<AgentCardContract.View> implements AgentCardContract.Presenter {

    private CommonDataRepository mRepository = new CommonDataRepository();

    public AgentCardPresenter(AgentCardContract.View view) {
        super(view);
    }

    @Override
    public void queryAgentCard(long memberId) {
        // Each call starts an independent request. onStart shows loading, and both outcomes hide
        // it before reporting, so the indicator is cleared whether the request succeeds or fails.
        mRepository.queryAgentCard(memberId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<AgentCard>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(AgentCard data) {
                        mView.hideLoading();
                        mView.queryAgentCardSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryAgentCardFailure(ex);
                    }
                });
    }
}
