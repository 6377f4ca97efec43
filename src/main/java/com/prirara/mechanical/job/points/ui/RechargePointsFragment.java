/*
 * Fragment whose recharge button opens PointsRechargeActivity. initData does nothing, so the
 * screen shows only what its layout defines.
 */
package com.prirara.mechanical.job.points.ui;

import android.content.Intent;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

/**
 * 充值积分的界面
 */
@EFragment(R.layout.points_fragment_recharge_points)
public class RechargePointsFragment extends BaseFragment {

    public static RechargePointsFragment newInstance() {
        return new RechargePointsFragment();
    }

    @Override
    protected void initData() {

    }

    @Click(R.id.btn_recharge)
    void onRechargeClick() {
        startActivity(new Intent(getContext(), PointsRechargeActivity.class));
    }

}
