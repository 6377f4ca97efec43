/*
 * Converts dp values to pixels using the app-wide context from AppUtil, and offers Java-callable
 * names for the conversion.
 */
package com.prirara.mechanical.ext

import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil

val Int.dp
    get() = DisplayUtil.dp2px(AppUtil.getContext(), this.toFloat())

val Float.dp
    get() = DisplayUtil.dp2px(AppUtil.getContext(), this)

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("intToDp")
fun Int.getDp(): Int = dp
