/*
 * Two-option toggle built from a left and a right text view that stores its choice as 1 (left) or
 * 2 (right). Both clicks and setValue go through the same check helpers, so the views' checked
 * states and currentValue stay in step.
 */
package com.prirara.mechanical.job.findjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirara.mechanical.databinding.WorkStateSwitchBinding

class WorkStateSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = WorkStateSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at 1, but this class checks no view until a click or a setValue call.
     */
    private var currentValue = 1

    init {
        binding.tvLeft.setOnClickListener {
            onLeftChecked()
        }
        binding.tvRight.setOnClickListener {
            onRightChecked()
        }
    }

    private fun onLeftChecked() {
        binding.tvLeft.isChecked = true
        binding.tvRight.isChecked = false
        currentValue = 1
    }

    private fun onRightChecked() {
        binding.tvLeft.isChecked = false
        binding.tvRight.isChecked = true
        currentValue = 2
    }

    fun getValue(): Int {
        return currentValue
    }

    fun setValue(value: Int) {
        // Any value other than 1 or 2, for example 0, falls back to 1 and checks the left option.
        currentValue = when (value) {
            1 -> 1
            2 -> 2
            else -> 1
        }
        when (currentValue) {
            1 -> onLeftChecked()
            2 -> onRightChecked()
        }
    }
}
