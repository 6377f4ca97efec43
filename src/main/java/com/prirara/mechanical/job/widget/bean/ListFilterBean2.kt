/*
 * Pairs a fixed filter entry with an optional replacement entry and a selection level, and every
 * read prefers the replacement when it is set.
 */
package com.prirara.mechanical.job.widget.bean

import cn.renravex.machanical.libcommon.interf.IListFilterData2

class ListFilterBean2(val fixedData: IListFilterData2,
                      var level: Int = LEVEL_NONE,
                      val isReject: Boolean) {

    companion object {
        const val LEVEL_NONE = 0

        const val LEVEL_1 = 1

        const val LEVEL_2 = 2
    }

    var data: IListFilterData2? = null

    /**
     * Falls back from data's name, to fixedData's name, to an empty string, so display is never
     * null.
     */
    val display: String
        get() = data?.displayName ?: fixedData.displayName ?: ""


    fun isLevelNone(): Boolean {
        return level == LEVEL_NONE
    }

    fun isLevel1(): Boolean {
        return level == LEVEL_1
    }

    fun isLevel2(): Boolean {
        return level == LEVEL_2
    }

    /**
     * Returns data when set, and otherwise the never-null fixedData.
     */
    fun getStablyData(): IListFilterData2 {
        return data ?: fixedData
    }
}
