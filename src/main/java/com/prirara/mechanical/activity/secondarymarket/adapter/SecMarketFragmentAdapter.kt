/*
 * Builds the ViewPager2 pages for the secondary market, with one fragment per entry of
 * businessTypes in array order. Each business type maps to its own fragment class. A null array
 * gives an empty pager.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prirara.mechanical.activity.secondarymarket.ui.SecAllFragment
import com.prirara.mechanical.activity.secondarymarket.ui.SecBuyFragment
import com.prirara.mechanical.activity.secondarymarket.ui.SecNeedRentFragment
import com.prirara.mechanical.activity.secondarymarket.ui.SecRentFragment
import com.prirara.mechanical.activity.secondarymarket.ui.SecSellFragment
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.util.business.SecBusinessType

class SecMarketFragmentAdapter(
    activity: FragmentActivity,
    private val businessTypes: Array<SecBusinessType>?
) : FragmentStateAdapter(activity) {

    var region: Region? = null

    override fun getItemCount(): Int {
        // A null array reports zero pages, so ViewPager2 never calls createFragment in that case.
        return businessTypes?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        // For example, with [ALL, SELL], position 1 yields a SecSellFragment. A null array throws
        // IllegalArgumentException. The when must cover every SecBusinessType constant so that
        // fragment is definitely assigned.
        when (businessTypes?.get(position) ?: throw IllegalArgumentException()) {
            SecBusinessType.ALL -> fragment = SecAllFragment()
            SecBusinessType.RENT -> fragment = SecRentFragment()
            SecBusinessType.SELL -> fragment = SecSellFragment()
            SecBusinessType.NEED_RENT -> fragment = SecNeedRentFragment()
            SecBusinessType.BUY -> fragment = SecBuyFragment()
        }
        return fragment
    }

}
