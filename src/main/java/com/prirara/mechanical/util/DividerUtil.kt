/*
 * Top-level factories for AnoLinearDivider list separators. Both convert the dp thickness to
 * pixels using the application context from AppUtil, so callers pass no context. Both also set
 * lastEndVisible and an optional DividerVisibleCallback. spaceDivider marks the divider as blank
 * space, while commonDivider paints it with R.color.sz_background_gray.
 */
package com.prirara.mechanical.util

import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDivider
import com.prirara.mechanical.R
import com.lannetix.anodivider.DividerVisibleCallback

@JvmOverloads
fun spaceDivider(thicknessDp:Int, visibleCallback: DividerVisibleCallback? = null): AnoLinearDivider {
    return AnoLinearDivider().apply {
        isSpace = true
        thickness = DisplayUtil.dp2px(AppUtil.getContext(), thicknessDp.toFloat())
        lastEndVisible = true
        this.visibleCallback = visibleCallback
    }
}

@JvmOverloads
fun commonDivider(thicknessDp:Int, visibleCallback: DividerVisibleCallback? = null): AnoLinearDivider {
    return AnoLinearDivider().apply {
        thickness = DisplayUtil.dp2px(AppUtil.getContext(), thicknessDp.toFloat())
        divider = ColorDrawable(ContextCompat.getColor(AppUtil.getContext(), R.color.sz_background_gray))
        lastEndVisible = true
        this.visibleCallback = visibleCallback
    }
}
