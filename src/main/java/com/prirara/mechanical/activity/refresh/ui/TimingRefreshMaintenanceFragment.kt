/*
 * Timing-refresh page limited to type 32 and bound through the maintenance adapter; all other
 * behaviour is inherited from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshMaintenanceAdapter

class TimingRefreshMaintenanceFragment : AbsTimingRefreshFragment() {

    private val adapter: TimingRefreshMaintenanceAdapter = TimingRefreshMaintenanceAdapter()

    override fun initTypes() = listOf(32)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
