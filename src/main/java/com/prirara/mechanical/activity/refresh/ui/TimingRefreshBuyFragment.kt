/*
 * Timing-refresh page limited to type 4 and bound through the buy adapter; all other behaviour
 * comes from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshBuyAdapter

class TimingRefreshBuyFragment : AbsTimingRefreshFragment() {

    private val adapter: TimingRefreshBuyAdapter = TimingRefreshBuyAdapter()

    override fun initTypes(): List<Int> = listOf(4)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
