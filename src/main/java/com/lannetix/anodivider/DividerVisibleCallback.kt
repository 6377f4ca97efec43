/*
 * Callers implement a single callback that decides divider visibility by index.
 */
package com.lannetix.anodivider

interface DividerVisibleCallback {
    /**
     * 调用的时候会传入一些参数，在这个方法中判断分割线是否要显示
     */
    fun isDividerVisible(index: Int): Boolean
}
