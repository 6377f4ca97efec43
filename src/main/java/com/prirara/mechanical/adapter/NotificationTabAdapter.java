/*
 * Supplies the pages of a message pager: ViewPager2 asks getItemCount for the page count and
 * createFragment for each page, and each call builds a new fragment.
 */
package com.prirara.mechanical.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prirara.mechanical.activity.message.ui.DealMsgFragment;
import com.prirara.mechanical.activity.message.ui.SystemMsgFragment;
import com.prirara.mechanical.activity.message.ui.SystemNoticeFragment;

public class NotificationTabAdapter extends FragmentStateAdapter {

    private String[] mTitles;

    public NotificationTabAdapter(FragmentActivity fa, String[] titles) {
        super(fa);
        mTitles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Only positions 0, 1 and 2 build a fragment, while the page count comes from the titles
        // array, so a fourth title reaches the default branch and gets null.
        switch (position) {
            case 0:
                fragment = new SystemMsgFragment();
                break;

            case 1:
                fragment = new DealMsgFragment();
                break;

            case 2:
                fragment = new SystemNoticeFragment();
                break;

            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null titles array gives an empty pager.
        return mTitles == null ? 0 : mTitles.length;
    }
}
