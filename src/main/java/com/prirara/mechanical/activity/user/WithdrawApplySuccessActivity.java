/*
 * Shows the confirmation after a withdrawal application; the back button and the confirm button
 * both close it.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.activity_withdraw_apply_success)
public class WithdrawApplySuccessActivity extends BaseActivity {
	@ViewById(R.id.headView)
	HeadView mHeadView;

	public static void start(Context context) {
		Intent intent = new Intent(context, WithdrawApplySuccessActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Back uses the normal back handling.
		mHeadView.setOnBackBtnListener(this::onBackPressed);
	}

	@Override
	protected void refreshData(int operation) {

	}

	@Click(R.id.apply_cash_success_confirm)
	void onConfirmClick() {
		// Confirming closes this screen and returns to whatever screen opened it.
		finish();
	}
}
