/*
 * Lets a page report single-item and check-all selection changes to the shared saver it holds.
 */
package com.prirara.mechanical.activity.refresh.interf

import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

interface RefreshCheckedExecutor {

    var saver: RefreshCheckedSaver?

    fun notifySaver(item: TimingRefreshItem, isChecked: Boolean)

    fun notifyCheckAll(isChecked: Boolean)
}
