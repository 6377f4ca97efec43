/*
 * Fills its layout with the contact hint string from resources and passes a fixed phrase and the
 * primary light colour to SpannableUtil.textColor to style the text. Everything happens once in
 * init. Only the two-argument constructor used by XML inflation exists.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.prirara.mechanical.R

/**
 * <pre>
 *     desc   : 联系我们等功能提示控件
 * </pre>
 */
class ContactHintView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.contact_hint_view, this)

        val tvText = findViewById<TextView>(R.id.tv_text)

        val hint = context.getString(R.string.contact_hint)
        tvText.text = SpannableUtil.textColor(
            hint,
            "示例公司",
            ContextCompat.getColor(context, R.color.sz_primary_light)
        )
    }
}
