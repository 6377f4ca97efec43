/*
 * Points page fragment whose layout comes from the EFragment annotation; newInstance builds a
 * plain instance and initData does nothing, so it shows only its static layout.
 */
package com.prirara.mechanical.job.points.ui;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

/**
 * 积分消耗
 */
@EFragment(R.layout.points_fragment_consume_points)
public class ConsumePointsFragment extends BaseFragment {

    public static ConsumePointsFragment newInstance() {
        return new ConsumePointsFragment();
    }

    @Override
    protected void initData() {
    }
}
