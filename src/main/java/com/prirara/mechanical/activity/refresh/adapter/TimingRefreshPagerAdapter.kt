/*
 * Gives a ViewPager2 one page per businessTypes entry and picks the fragment class by each entry's
 * id, with EmptyFragment for ids it does not map. getCurrentFragment finds a page that has been
 * created by looking up its tag in the activity's fragment manager.
 */
package com.prirara.mechanical.activity.refresh.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prirara.mechanical.activity.refresh.ui.TimingRefreshAllFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshBuyFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshMaintenanceFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshNeedRentFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshProjectInfoFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshRentFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshSecFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshSellFragment
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshTransportFragment
import com.prirara.mechanical.bean.BusinessTypeBean
import com.prirara.mechanical.fragment.EmptyFragment

class TimingRefreshPagerAdapter(
    private val activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Assigning this list does not notify the adapter, and while it is null the pager has no
     * pages. Callers set it before attaching, or call notifyDataSetChanged afterwards.
     */
    var businessTypes: List<BusinessTypeBean>? = null

    override fun getItemCount(): Int {
        return businessTypes?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val type = businessTypes!![position].id
        return when (type) {
            -10002 -> TimingRefreshAllFragment()
            1 -> TimingRefreshRentFragment()
            2 -> TimingRefreshNeedRentFragment()
            3 -> TimingRefreshSellFragment()
            4 -> TimingRefreshBuyFragment()
            5 -> TimingRefreshSecFragment()
            31 -> TimingRefreshTransportFragment()
            32 -> TimingRefreshMaintenanceFragment()
            13 -> TimingRefreshProjectInfoFragment()
            else -> EmptyFragment()
        }
    }

    /**
     * getItemId is not overridden here, so the item id equals the position and the tags run f0, f1
     * and so on. Returns null for a page not yet created or already destroyed.
     */
    fun getCurrentFragment(position: Int): Fragment? {
        // FragmentStateAdapter tags its fragments with "f" + item id
        val tag = "f$position"
        return activity.supportFragmentManager.findFragmentByTag(tag)
    }
}
