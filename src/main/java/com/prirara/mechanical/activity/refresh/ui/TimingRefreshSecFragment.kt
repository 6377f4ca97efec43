/*
 * Timing-refresh page limited to type 5 and bound through the Sec adapter; all other behaviour is
 * inherited from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshSecAdapter

class TimingRefreshSecFragment : AbsTimingRefreshFragment() {

    private val adapter: TimingRefreshSecAdapter = TimingRefreshSecAdapter()

    override fun initTypes() = listOf(5)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
