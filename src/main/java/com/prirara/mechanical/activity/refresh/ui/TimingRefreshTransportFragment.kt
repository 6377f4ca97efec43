/*
 * Timing-refresh page limited to type 31 and bound through the transport adapter; all other
 * behaviour is inherited from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshTransportAdapter

class TimingRefreshTransportFragment : AbsTimingRefreshFragment() {

    private val adapter: TimingRefreshTransportAdapter = TimingRefreshTransportAdapter()

    override fun initTypes() = listOf(31)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
