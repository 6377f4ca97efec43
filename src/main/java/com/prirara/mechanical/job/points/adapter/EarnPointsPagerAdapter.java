/*
 * Supplies a ViewPager2 with three points pages, building a new fragment for a position each time
 * the pager asks for one.
 */
package com.prirara.mechanical.job.points.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.job.points.ui.ConsumePointsFragment;
import com.prirara.mechanical.job.points.ui.EarnPointsFragment;
import com.prirara.mechanical.job.points.ui.RechargePointsFragment;

public class EarnPointsPagerAdapter extends FragmentStateAdapter {
    public EarnPointsPagerAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0, 1 and 2 map to the earn, consume and recharge pages in that order, so this
        // switch fixes which page each index shows.
        switch (position) {
            case 0:
                return EarnPointsFragment.newInstance();
            case 1:
                return ConsumePointsFragment.newInstance();
            case 2:
                return RechargePointsFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Fixed at three to agree with the cases in createFragment; changing one means changing
        // the other.
        return 3;
    }
}
