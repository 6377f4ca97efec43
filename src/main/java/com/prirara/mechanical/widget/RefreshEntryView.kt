/*
 * Adds an inflated layout whose entry text forwards each tap to one registered listener; until a
 * listener is set, taps do nothing.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirara.mechanical.databinding.RefreshEntryViewBinding

class RefreshEntryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RefreshEntryViewBinding

    private var refreshClickListener: OnRefreshClickListener? = null

    init {
        // attachToParent is false, so the root is added explicitly on the next line.
        binding = RefreshEntryViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.tvEntry.setOnClickListener { refreshClickListener?.onRefreshClick() }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnRefreshClickListener(listener: OnRefreshClickListener) {
        refreshClickListener = listener
    }

    interface OnRefreshClickListener {
        fun onRefreshClick()
    }
}
