/*
 * A radio button whose toggle first consults an optional listener; a true result from the listener
 * keeps the current state.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.prirara.mechanical.R

/**
 * 可以拦截点击事件的单选框
 */
class InterceptedRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.radioButtonStyle,
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    interface OnInterceptedListener {
        /**
         * 返回 true 表示拦截，不改变选中状态
         */
        fun onIntercepted(btn: CompoundButton): Boolean
    }

    private var onInterceptedListener: OnInterceptedListener? = null

    /**
     * The listener is asked even when the button is already checked, though RadioButton's own
     * toggle leaves a checked button checked; without a listener the default toggle runs.
     */
    override fun toggle() {
        onInterceptedListener?.run {
            if (!onIntercepted(this@InterceptedRadioButton)) {
                super.toggle()
            }
        } ?: super.toggle()
    }

    fun setOnInterceptedListener(listener: OnInterceptedListener?) {
        onInterceptedListener = listener
    }
}
