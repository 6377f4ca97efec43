/*
 * Feeds a ViewPager from a list of BaseFragment pages that it shares with its caller. The page
 * count, the items and the titles are read from that list each time they are asked for. getItemId
 * and getItemPosition tie each page to its fragment instance, so a replaced instance is rebuilt
 * after notifyDataSetChanged.
 */
package com.prirara.mechanical.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirara.mechanical.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 通用 Fragment 适配器。
 * 持有调用方传入的列表本身：调用方改动列表后调用 notifyDataSetChanged 即可刷新页面。
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();

    public CommonFragmentAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
        // With this behavior only the current page reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setFragments(fragments);
    }

    /**
     * The list stays empty until setFragments is given one.
     */
    public CommonFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(List<BaseFragment> fragments) {
        // A null list is ignored and the previous list is kept, so getCount and getItem never see
        // null.
        if (fragments != null) {
            this.fragments = fragments;
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 以 Fragment 实例区分页面，列表换成新实例后会重新创建对应页面
     */
    @Override
    public long getItemId(int position) {
        // The id follows the fragment instance, not its position, so a new instance at the same
        // index counts as a new page.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still in the list reports its current index, and one that was removed reports
        // POSITION_NONE. For example, if [A,B,C] becomes [A,D,C], B is dropped and D is created at
        // index 1.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from BaseFragment.setPageTitle and is null if none was set.
        return fragments.get(position).getPageTitle();
    }
}
