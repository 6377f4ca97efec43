/*
 * Pins a picker's dialog to the bottom of the screen at full width: the content container gets
 * bottom-gravity frame params with no side margins, and the dialog window is sized and animated to
 * match.
 */
@file:JvmName("PickerViewExt")

package com.prirara.mechanical.ext

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.view.BasePickerView
import com.prirara.mechanical.R

/**
 * Docks a dialog-mode picker at the bottom of the screen at full width, sliding in from below.
 */
fun BasePickerView.bottomFullWidth() {
    // A null container is skipped; if its params are not frame params, new full-width, wrap-height
    // ones replace them before the fields below are set.
    dialogContainerLayout?.let { container ->
        val params = container.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.leftMargin = 0
        params.rightMargin = 0
        params.gravity = Gravity.BOTTOM
        container.layoutParams = params
    }
    dialog?.window?.let { window ->
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setWindowAnimations(R.style.SzjxBottomDialog)
    }
}
