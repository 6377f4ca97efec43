/*
 * Timing-refresh page limited to type 3 and bound through the rent/sell adapter that the rent
 * fragment also uses.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshRentSellAdapter

class TimingRefreshSellFragment : AbsTimingRefreshFragment() {

    /**
     * This instance is separate from the one held by TimingRefreshRentFragment.
     */
    private val adapter: TimingRefreshRentSellAdapter = TimingRefreshRentSellAdapter()

    override fun initTypes(): List<Int> = listOf(3)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
