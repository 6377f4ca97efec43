/*
 * A check box that asks an optional listener before every toggle and keeps its state when the
 * listener returns true.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.prirara.mechanical.R

class InterceptedCheckBox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.checkboxStyle,
) : AppCompatCheckBox(context, attrs, defStyleAttr) {
    interface OnInterceptedListener {
        /**
         * 返回 true 表示拦截，不改变选中状态
         */
        fun onIntercepted(btn: CompoundButton): Boolean
    }

    private var onInterceptedListener: OnInterceptedListener? = null

    override fun toggle() {
        // run yields Unit, never null, when a listener is set, so the elvis branch runs only
        // without one and the box never toggles twice.
        onInterceptedListener?.run {
            if (!onIntercepted(this@InterceptedCheckBox)) {
                super.toggle()
            }
        } ?: super.toggle()
    }

    fun setOnInterceptedListener(listener: OnInterceptedListener?) {
        this.onInterceptedListener = listener
    }
}
