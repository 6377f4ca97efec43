/*
 * A ViewGroup whose onLayout is empty, so this container never assigns positions to any child
 * views added to it.
 */
package com.prirara.mechanical.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class InterceptorTouchViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ): ViewGroup(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}
