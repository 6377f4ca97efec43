/*
 * Holds crane span, tonnage, height and variable height as nullable ints.
 */
package com.prirara.mechanical.widget.bean

data class GantryCraneInput(
        var span: Int?, // 跨度
        var tonnage: Int?, // 吨位
        var height: Int?, // 起升高度
        var variableHeight: Int? // 可变高度
) {
    /**
     * For example, height 5 returns variableHeight, while height 0 or null returns null.
     */
    fun getValidVariableHeight(): Int? {
        return height?.takeIf { it > 0 }?.let { variableHeight }
    }
}
