/*
 * Display settings that addMemberTypeView hands to person or company views; when options are null,
 * setOptions is never called.
 */
package com.prirara.mechanical.util.business

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

data class MemberTypeViewOptions(
    val businessLabelBg: Drawable? = null,
    val brandLabelBg: Drawable? = null,
    @ColorInt val brandLabelTextColor: Int? = 0,
    val avatarSize: Int? = 0,
    val roundedTop: Boolean = false,
    val moreVisible: Boolean = true
)
