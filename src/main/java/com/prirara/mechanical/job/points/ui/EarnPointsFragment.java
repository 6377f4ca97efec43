/*
 * Page of points tasks with three buttons: sign-in closes the host activity, inviting opens the
 * invite-register share through the fragment manager and then calls AppShareHelper.request, and
 * recharge opens PointsRechargeActivity. initData loads nothing, so the page is its layout plus
 * these click handlers.
 */
package com.prirara.mechanical.job.points.ui;

import android.content.Intent;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.job.widget.PointsTaskButton;
import com.prirara.mechanical.util.AppShareHelper;
import com.prirara.mechanical.util.ShareUtils;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 积分获取
 */
@EFragment(R.layout.points_fragment_earn_points)
public class EarnPointsFragment extends BaseFragment {

    @ViewById(R.id.btn_invite_worker)
    PointsTaskButton mBtnInviteWorker;

    public static EarnPointsFragment newInstance() {
        return new EarnPointsFragment();
    }

    @Override
    protected void initData() {
    }

    @Click(R.id.btn_sign_in)
    void onSignInClick() {
        // Closing the host returns the user to whatever screen opened it; if the fragment is
        // detached, nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Click(R.id.btn_earn_points_invite_worker)
    void onInviteWorkerClick() {
        // Without a fragment manager there is nothing to show the share on, so the method stops
        // before the share request is sent.
        if (getFragmentManager() == null) {
            return;
        }

        ShareUtils.shareInviteRegister(getFragmentManager());
        new AppShareHelper().request();
    }

    @Click(R.id.btn_points_recharge)
    void onRechargeClick() {
        startActivity(new Intent(getContext(), PointsRechargeActivity.class));
    }
}
