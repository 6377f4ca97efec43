/*
 * Builds a CharSequence that shows a drawable icon in front of the given text.
 */
package com.prirara.mechanical.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.DrawableRes
import com.prirara.mechanical.widget.VerticalImageSpan

/**
 * 在文字前插入图标
 * @param drawableRes 图标资源
 * */
fun addIconBeforeText(context: Context, text: String, @DrawableRes drawableRes: Int): CharSequence {
    val imageSpan = VerticalImageSpan(context, drawableRes)
    // 占位符
    val placeHolder = "  "
    val builder = SpannableString(placeHolder + text)
    // The span covers only the first placeholder character, so the icon replaces it and the second
    // space stays as a gap, e.g. "Hi" shows as icon, space, "Hi".
    builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return builder
}
