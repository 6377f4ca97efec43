/*
 * Keeps selection across pages: the full item list, per-item and check-all changes, and the
 * checked items read back.
 */
package com.prirara.mechanical.activity.refresh.interf

import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

interface RefreshCheckedSaver {

    fun setAllData(data: List<TimingRefreshItem>)

    fun setChecked(data: TimingRefreshItem, isChecked: Boolean)

    fun setAllChecked(isChecked: Boolean)

    fun getChecked(): List<TimingRefreshItem>
}
