/*
 * Null-safe check that treats a missing, finishing or destroyed Activity as unusable.
 */
@file:JvmName("ActivityExt")

package com.prirara.mechanical.ext

import android.app.Activity

/**
 * 安全检查 Activity 是否可用
 */
fun Activity?.isDestroyed(): Boolean {
    return null == this || isFinishing || isDestroyed
}
