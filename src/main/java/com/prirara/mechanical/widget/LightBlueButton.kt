/*
 * Wraps a bound layout holding an icon and a text label, with setters for the image resource and
 * for the label as a string resource or plain text.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prirara.mechanical.databinding.LightBlueButtonBinding

/**
 * 通用蓝色按钮
 */
open class LightBlueButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this frame on first access, so the layout only appears once a
     * setter is called.
     */
    private val bi: LightBlueButtonBinding by lazy {
        LightBlueButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    fun setIcon(@DrawableRes resId: Int) {
        bi.ivIcon.setImageResource(resId)
    }

    fun setText(@StringRes resId: Int) {
        bi.tvText.setText(resId)
    }

    fun setText(text: CharSequence) {
        bi.tvText.text = text
    }
}
