/*
 * Wraps an inflated business-operation layout and forwards clicks on its `tv_refresh` text to one
 * listener set through `setOnRefreshListener`. Before a listener is set, taps do nothing, and a
 * later call replaces the earlier listener.
 */
package com.prirara.mechanical.activity.company.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.prirara.mechanical.R

class CompanyBusinessOperationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var onRefreshListener: OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.company_business_operation, this)
        findViewById<TextView>(R.id.tv_refresh).setOnClickListener { v: View? ->
            onRefreshListener?.onClick(v)
        }
    }

    fun setOnRefreshListener(listener: OnClickListener) {
        this.onRefreshListener = listener
    }
}
