/*
 * Timing-refresh page limited to type 13 and bound through the project-info adapter; all other
 * behaviour is inherited from AbsTimingRefreshFragment.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshProjectInfoAdapter

/**
 * 工程信息
 * */
class TimingRefreshProjectInfoFragment : AbsTimingRefreshFragment() {
    private val adapter: TimingRefreshProjectInfoAdapter =
        TimingRefreshProjectInfoAdapter()

    override fun initTypes(): List<Int> = listOf(13)

    override fun initAdapter(): RefreshBaseAdapter = adapter
}
