/*
 * Shows the invite-rebate page. On creation it binds a presenter, titles the header and asks for
 * the invite settings. When they arrive they are kept in mInviteRebateBean, and the page fills in
 * the maximum rebate amount, the invite count and amount already earned, the member's avatar and a
 * list of rules. A failure only shows a toast. The invite button opens a share dialog with the
 * settings' share URL and does nothing until the settings have loaded.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.InviteRebateContract;
import com.prirara.mechanical.activity.user.presenter.InviteRebatePresenter;
import com.prirara.mechanical.adapter.holder.InviteRuleHolder;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.InviteRebateBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.NonScrollListView;
import com.prirara.mechanical.widget.dialog.InviteShareDialog;

import java.util.Arrays;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

// 邀请返利
@EActivity(R.layout.user_activity_invite_rebate)
public class InviteRebateActivity extends BaseMvpActivity<InviteRebatePresenter>
        implements InviteRebateContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.rule_list)
    NonScrollListView mRvRule;
    @ViewById(R.id.avatar)
    ImageView mIvAvatar;
    @ViewById(R.id.invite_hint)
    TextView mTvInviteHint;
    @ViewById(R.id.money)
    TextView mTvMoney;
    @ViewById(R.id.scroll_child_root)
    ConstraintLayout mScrollChildRoot;
    /**
     * Null until getInviteSettingSuccess stores it; onInviteClick reads the share URL from it.
     */
    private InviteRebateBean mInviteRebateBean;

    /**
     * Static launcher that needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteRebateActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The instance is not kept here; the request at the end of initData goes through
        // mPresenter, so this construction must come first.
        new InviteRebatePresenter(this);
        mHeadView.setTitle(R.string.invite_rebate_head);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mScrollChildRoot.requestFocus();
        mPresenter.getInviteSetting();
    }

    @Override
    protected void refreshData(int flag) { }

    @Click(R.id.invite_btn)
    void onInviteClick() {
        // share url is only available once the settings have been loaded
        if (mInviteRebateBean == null) {
            return;
        }
        InviteShareDialog.newInstance(mInviteRebateBean.getShareUrl())
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void getInviteSettingSuccess(InviteRebateBean data) {
        mInviteRebateBean = data;
        // The suffix is appended after formatting, so the amount keeps two decimals before the
        // unit.
        mTvMoney.setText(MyTools.keepTwoDecimals(data.getBackMaxAmountLimit()) + "元");
        // The format string takes the invite count first and then the amount, so the argument
        // order must match its placeholders.
        String inviteAlready = String.format(
                getString(R.string.invite_get_cash_already),
                data.getNumber(),
                MyTools.keepTwoDecimals(data.getAmount()));
        GlideUtils.setAvatar(this, UserManager.getMember(this).getAvatar(),  mIvAvatar);
        mTvInviteHint.setText(inviteAlready);
        // Rules arrive as one '|'-separated string, and each piece becomes a row rendered by
        // InviteRuleHolder. A string with no '|' yields a single row, and trailing empty pieces
        // are dropped by split.
        String[] introduce = data.getIntroduce().split("\\|");
        SimpleBaseAdapter simpleBaseAdapter = new SimpleBaseAdapter<>(Arrays.asList(introduce), InviteRuleHolder.class);
        mRvRule.setAdapter(simpleBaseAdapter);
    }

    @Override
    public void getInviteSettingFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
