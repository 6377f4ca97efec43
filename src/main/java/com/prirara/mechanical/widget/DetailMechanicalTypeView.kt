/*
 * Shows a machine type string and a row of tag labels, and setData fills both from nullable
 * inputs.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.lannetix.lib.AnoLabelView
import com.prirara.mechanical.R

class DetailMechanicalTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tvMerchantType: TextView
    private val labelView: AnoLabelView

    init {
        LayoutInflater.from(context).inflate(R.layout.detail_mechanical_type_view, this)
        tvMerchantType = findViewById(R.id.tv_machine_type)
        labelView = findViewById(R.id.label_view)
    }

    /**
     * With autoGone true, each part is hidden when its input is null or empty and shown otherwise.
     * With autoGone false, visibility is never changed and empty input leaves the earlier text or
     * tags in place, so setData(null, null) keeps whatever the last call displayed.
     */
    fun setData(typeStr: String?, tags: List<String>?, autoGone: Boolean) {
        if (typeStr.isNullOrEmpty()) {
            if (autoGone) {
                tvMerchantType.visibility = GONE
            }
        } else {
            if (autoGone) {
                tvMerchantType.visibility = VISIBLE
            }
            tvMerchantType.text = typeStr
        }

        if (tags.isNullOrEmpty()) {
            if (autoGone) {
                labelView.visibility = GONE
            }
        } else {
            if (autoGone) {
                labelView.visibility = VISIBLE
            }
            labelView.setData(tags)
        }
    }

    fun setData(typeStr: String?, tags: List<String>?) {
        setData(typeStr, tags, false)
    }
}
