/*
 * Shows the member's wallet balance, with actions to withdraw it or open the wallet detail list.
 * initData sets up the head bar and creates the presenter. Each onResume asks the presenter for
 * the stored member's balance, and the reply arrives in getBalanceSuccess or getBalanceFailure.
 * The last received balance is kept in mBalance and handed to the withdraw screen on click.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.MyWalletContract;
import com.prirara.mechanical.activity.user.presenter.MyWalletPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_my_wallet)
public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> implements MyWalletContract.View {
    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.remaining_sum)
    TextView mTvRemainingSum;

    @ViewById(R.id.withdraw_btn)
    Button mBtnWithdraw;

    /**
     * Last balance from the server, 0 until the first success. It is what WithdrawActivity
     * receives.
     */
    private double mBalance;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyWalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean user = UserManager.getUser(this);
        if (user != null && user.getMember() != null) {
            mPresenter.getBalance(user.getMember().getId());
        }
    }

    @Override
    protected void initImmersionBar() {
        // Makes the status bar use the primary color and keeps content from drawing under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.my_wallet_title);
        mHeadView.setTitleColor(R.color.white_color);
        // The head bar is recolored with a white title and a white back icon to match the colored
        // status bar.
        mHeadView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        mHeadView.setBackBtnImageResource(R.drawable.ic_back_white);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setProgressEnabled(false);

        new MyWalletPresenter(this);
    }

    @Click(R.id.withdraw_btn)
    void onWithdrawClick() {
        // Passes the last stored balance; before any reply this is 0.
        WithdrawActivity.start(this, mBalance);
    }

    @Click(R.id.wallet_details_layout)
    void onWalletDetailClick() {
        MyWalletDetailActivity.start(this);
    }

    @Override
    protected void refreshData(int type) {

    }

    @Override
    public void getBalanceSuccess(Double data) {
        // A null reply counts as 0, so the displayed amount and the withdraw check below both use
        // 0.
        this.mBalance = (data == null ? 0 : data);
        // The text is formatted by keepTwoDecimalAlways from the stored value, not from the raw
        // reply.
        mTvRemainingSum.setText(MyTools.keepTwoDecimalAlways(Double.valueOf(this.mBalance)));
        // Withdrawal needs a balance of at least 10
        mBtnWithdraw.setEnabled(this.mBalance >= 10);
    }

    @Override
    public void getBalanceFailure(HttpException e) {
        // On failure a toast is shown, and the earlier balance, text and button state stay as they
        // were.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
