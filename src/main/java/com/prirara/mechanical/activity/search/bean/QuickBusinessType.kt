/*
 * Holds a business type's id and name as a plain pair for search-side use.
 */
package com.prirara.mechanical.activity.search.bean

import cn.renravex.machanical.libcommon.util.business.BusinessType

data class QuickBusinessType(
    var id: Int = 0,
    var name: String?
) {
    companion object {
        @JvmStatic
        fun createByBusinessType(vararg types: BusinessType): List<QuickBusinessType> {
            // No arguments yield an empty list, and duplicate types stay as separate entries.
            return types.map {
                QuickBusinessType(it.id, it.getName())
            }
        }
    }
}
