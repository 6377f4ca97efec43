/*
 * Hosts the integrity-authentication status screen: it reads a state code and an optional failure
 * reason from the launching intent's extras, titles its header and places a status fragment into
 * the container view. On a fresh start it adds the unusable-notice fragment, with showFragment
 * doing the add and ignoring null. The public state constants are the codes other screens put
 * under the "state" extra, as the success fragment does with STATE_REFUND after a refund.
 */
package com.prirara.mechanical.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_integrity_auth_state)
public class IntegrityAuthStateActivity extends BaseActivity {

    /**
     * Codes read from the "state" extra; the switch in initData maps each one to its own status
     * fragment.
     */
    public static final int STATE_SUBMITTED = 1;
    public static final int STATE_FAIL = 2;
    public static final int STATE_REVIEW = 3;
    public static final int STATE_SUCCESS = 4;
    public static final int STATE_REFUND = 5;
    @ViewById(R.id.headView)
    HeadView mHeadView;
    @Extra("state")
    private int mState;
    /**
     * Passed only to the failed-state fragment.
     */
    @Extra("failReason")
    private String mFailReason;

    @Override
    protected void refreshData(int flag) { }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.integrity_auth_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        // 显示不可用Fragment
        IntegrityAuthUnusableFragment unusableFragment = IntegrityAuthUnusableFragment.newInstance();
        // After recreation the fragment manager restores the fragments it already held, so adding
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            showFragment(unusableFragment);
        }
        if (unusableFragment != null) {
            return;
        }
        BaseFragment targetFragment = null;
        switch (mState) {
            case STATE_SUBMITTED:
                // 已提交
                targetFragment = IntegrityAuthSubmittedFragment.newInstance();
                break;
            case STATE_FAIL:
                // 认证失败
                targetFragment = IntegrityAuthFailedFragment.newInstance(mFailReason);
                break;
            case STATE_REVIEW:
                // 正在审核
                targetFragment = IntegrityAuthReviewFragment.newInstance();
                break;
            case STATE_SUCCESS:
                // 诚信认证成功
                targetFragment = IntegrityAuthSuccessFragment.newInstance();
                // The success fragment has a header view of its own, so the activity header is
                // hidden to avoid showing two title bars.
                setHeadViewVisible(false);
                break;
            case STATE_REFUND:
                // 已退款
                targetFragment = IntegrityAuthRefundFragment.newInstance();
                break;
        }
        showFragment(targetFragment);
    }

    /**
     * Adds rather than replaces, so each call stacks one more fragment in the container. A null
     * fragment, which the switch leaves when mState matches no constant, is ignored.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment)
                .commit();
    }

    /**
     * GONE, unlike INVISIBLE, also removes the header's space from the layout.
     */
    public void setHeadViewVisible(boolean isShow) {
        mHeadView.setVisibility(isShow? View.VISIBLE : View.GONE);
    }
}
