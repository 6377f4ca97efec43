/*
 * Maps classify code 1 or 2 to its tag label; any other code throws IllegalArgumentException.
 */
package com.prirara.mechanical.activity.maintenance.util

fun getClassifyTagText(type: Int): String {
    return when (type) {
        1 -> "找维修"
        2 -> "维修店"
        else -> throw IllegalArgumentException("没有找到对应的维修分类：type=$type")
    }
}
