/*
 * Shows every business type in one list and copies each successful load into the saver.
 */
package com.prirara.mechanical.activity.refresh.ui

import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshAllAdapter
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

class TimingRefreshAllFragment : AbsTimingRefreshFragment() {

    private val adapter: TimingRefreshAllAdapter = TimingRefreshAllAdapter()

    /**
     * These are the ids of the eight single-type fragments in this package, combined into one
     * list.
     */
    override fun initTypes() = listOf(
        1,
        3,
        2,
        4,
        32,
        31,
        13,
        5
    )

    override fun initAdapter(): RefreshBaseAdapter = adapter

    /**
     * The saver gets the data before the base class handles it, and the checked state is read back
     * afterwards.
     */
    override fun getDataSuccess(data: List<TimingRefreshItem>?) {
        data?.let { saver?.setAllData(it) }
        super.getDataSuccess(data)
        getCheckedDataFromSaver()
    }
}
