/*
 * Builds lists of BusinessTabLayout.Tab in input order. Each tab gets its id widened to Long and
 * its name from a business type, a secondary type, or a parallel names array.
 */
package com.prirara.mechanical.util.business

import cn.renravex.machanical.libcommon.util.business.BusinessType
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout

fun getTabsByIds(ids: List<Int>): List<BusinessTabLayout.Tab> {
    // Delegates to the IntArray overload so both share one mapping.
    return getTabsByIds(ids.toIntArray())
}

fun getTabsByIds(ids: IntArray): List<BusinessTabLayout.Tab> {
    val result = mutableListOf<BusinessTabLayout.Tab>()
    // Each id is resolved through BusinessType.getById before its tab is built.
    ids.map { BusinessType.getById(it) }
        .forEach { type ->
            val tab = BusinessTabLayout.Tab().apply {
                id = type.id.toLong()
                this.name = type.getName()
            }
            result.add(tab)
        }
    return result
}

fun getSecTabByIds(vararg secTypes: SecBusinessType): List<BusinessTabLayout.Tab> {
    val result = mutableListOf<BusinessTabLayout.Tab>()
    secTypes.forEach { type ->
        val tab = BusinessTabLayout.Tab().apply {
            id = type.id.toLong()
            this.name = type.getName()
        }
        result.add(tab)
    }
    return result
}

fun newTabs(ids: IntArray, names: Array<String>): List<BusinessTabLayout.Tab> {
    // Empty input or unequal lengths throw instead of giving a partial list. For example, 3 ids
    // with 2 names throws.
    if (ids.size == 0 || ids.size != names.size) {
        throw IllegalArgumentException()
    }
    val result = mutableListOf<BusinessTabLayout.Tab>()
    ids.forEachIndexed { index, id ->
        val tab = BusinessTabLayout.Tab().apply {
            this.id = id.toLong()
            this.name = names[index]
        }
        result.add(tab)
    }
    return result
}
