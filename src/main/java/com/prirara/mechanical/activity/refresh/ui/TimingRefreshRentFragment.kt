/*
 * Timing-refresh page limited to type 1 and bound through the rent/sell adapter; all other
 * behaviour is inherited from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshRentSellAdapter

class TimingRefreshRentFragment : AbsTimingRefreshFragment() {

    /**
     * The sell fragment uses the same adapter class but creates its own instance.
     */
    private val adapter: TimingRefreshRentSellAdapter = TimingRefreshRentSellAdapter()

    override fun initTypes(): List<Int> = listOf(1)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
