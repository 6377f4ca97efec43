/*
 * Declares the single nullable display-name contract for list filter entries.
 */
package com.prirara.mechanical.job.widget.bean

@Deprecated("")
interface IListFilterData2 {
    fun getDisplayName(): String?
}
