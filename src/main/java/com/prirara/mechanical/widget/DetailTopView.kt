package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.prirara.mechanical.R
import java.math.RoundingMode
import java.text.DecimalFormat

class DetailTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the last value passed, including null.
     */
    private var info: DetailTopInfo? = null

    private val tvTitle: TextView
    private val tvDatetime: TextView
    private val tvPageView: TextView
    private val tvLocation: TextView
    private val tvDistance: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.detail_top_view, this)
        tvTitle = findViewById(R.id.tv_title)
        tvDatetime = findViewById(R.id.tv_datetime)
        tvPageView = findViewById(R.id.tv_page_view)
        tvLocation = findViewById(R.id.tv_location)
        tvDistance = findViewById(R.id.tv_distance)
    }

    fun setInfo(info: DetailTopInfo?) {
        this.info = info
        // A null info leaves the previously shown text unchanged.
        if (info == null) {
            return
        }
        tvTitle.text = info.title ?: ""
        tvDatetime.text = info.datetime ?: ""
        // Shown as a plain integer, e.g. 0 becomes "0".
        tvPageView.text = info.pageView.toString()
        tvLocation.text = info.location ?: ""
        val decimalFormat = DecimalFormat("0.##").apply {
            roundingMode = RoundingMode.FLOOR
        }
        // Distance formatting is left to BusinessHelper.formatDistance.
        tvDistance.text = BusinessHelper.formatDistance(info.distance)
    }
}
