/*
 * Gson-mapped work-type entry adapted to ICategory by routing name and id onto its own fields.
 */
package com.prirara.mechanical.job.common.bean

import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.widget.bean.ICategory

data class QuickWorkType @JvmOverloads constructor(

    @SerializedName("id")
    val _id: Long = 0,
    var keyWord: String? = null,
    val navigationId: Long = 0,
    val sort: Int = 0,
    var workId: Long = 0,
    var workPId: Long = 0
) : ICategory {

    /**
     * A null keyWord reads as an empty string, and assigning name overwrites keyWord.
     */
    override var name: String
        get() = keyWord ?: ""
        set(value) {
            keyWord = value
        }

    /**
     * The ICategory id is workId, not the JSON "id" field, which Gson stores in _id.
     */
    override var id: Long
        get() = workId
        set(value) {
            workId = value
        }

}
