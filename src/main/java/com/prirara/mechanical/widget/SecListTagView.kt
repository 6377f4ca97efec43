/*
 * Inflates a layout into itself and hands string lists to the contained LabelsView for display.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.donkingliang.labels.LabelsView
import com.prirara.mechanical.R

class SecListTagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val labelsView: LabelsView

    init {
        // Without an attachToParent argument the layout is attached to this view, so findViewById
        // below can reach the labels view.
        LayoutInflater.from(context).inflate(R.layout.sec_list_tag_view, this)
        labelsView = findViewById(R.id.labels_view)
    }

    fun setTags(tags: List<String>?) {
        labelsView.setLabels(tags)
    }
}
