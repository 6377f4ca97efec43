/*
 * One selectable row in the auto-refresh list. Its selection state is kept in `checked`, which
 * Gson reads from and writes to the JSON key "isSelect", and it is exposed through Android's
 * `Checkable` so that list code can set, read or flip it.
 */
package com.prirara.mechanical.activity.user.bean

import android.widget.Checkable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 功能描述：自动刷新列表 item bean
 */
data class AutoRefreshItem(var id: Long,
                           var cityId: Long,
                           var cityName: String,
                           var price: BigDecimal?,
                           var refreshTime: Long,
                           var refreshTimeFormatStr: String,
                           var title: String,
                           @SerializedName("isSelect")
                           private var checked: Boolean) : Checkable {
    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Inverts the current state, so calling it twice leaves the item as it was.
     */
    override fun toggle() {
        checked = !checked
    }

}
