package com.prirara.mechanical.ext

import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil

/**
 * The context comes from AppUtil, so callers need no Context of their own.
 */
val Int.dp
    get() = DisplayUtil.dp2px(AppUtil.getContext(), this)

val Float.dp
    get() = DisplayUtil.dp2px(AppUtil.getContext(), this)
