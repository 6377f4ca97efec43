/*
 * Timing-refresh page limited to type 2 and bound through the need-rent adapter; all other
 * behaviour is inherited from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshNeedRentAdapter

class TimingRefreshNeedRentFragment : AbsTimingRefreshFragment() {
    private val adapter: TimingRefreshNeedRentAdapter = TimingRefreshNeedRentAdapter()

    override fun initTypes(): List<Int> = listOf(2)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
