/*
 * Loads the invite-rebate settings from CommonDataRepository for the InviteRebateContract view.
 * getInviteSetting is the only request. It shows the loading indicator in onStart before calling
 * super.onStart(), then hides it and reports either the InviteRebateBean or the HttpException.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.InviteRebateContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.InviteRebateBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 描述: 邀请返利
 */
public class InviteRebatePresenter extends BasePresenter<InviteRebateContract.View> implements InviteRebateContract.Presenter {
	
	private CommonDataRepository mCommonDataRepository = new CommonDataRepository();
	
	public InviteRebatePresenter(InviteRebateContract.View v) {
		super(v);
	}
	
	@Override
	public void getInviteSetting() {
		// Takes no arguments, so each call issues the same request, and each result is delivered
		// separately to getInviteSettingSuccess.
		addDisposable(mCommonDataRepository.inviteSetting()
				.compose(RxScheduler.Flo_io_main())
				.as(mView.bindAutoDispose())
				.subscribeWith(new NetSubscriber<InviteRebateBean>() {
					
					@Override
					protected void onStart() {
						mView.showLoading();
						super.onStart();
					}
					
					@Override
					protected void onSuccess(InviteRebateBean data) {
						mView.hideLoading();
						mView.getInviteSettingSuccess(data);
					}
					
					@Override
					protected void onFailure(HttpException ex) {
						mView.hideLoading();
						mView.getInviteSettingFailure(ex);
					}
				}));
	}
}
