/*
 * Fills a detail-page header with title, time, view count, location and distance from a
 * DetailTopInfo. The top-level getInfoBy functions turn transport, maintenance and project detail
 * beans into a DetailTopInfo. For null input they return null, which setInfo then ignores. The
 * transport and maintenance mappers put a type icon in front of the description when one exists,
 * while the project mapper uses the plain description.
 */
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
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail
import com.prirara.mechanical.activity.transport.bean.TransportDetail
import com.prirara.mechanical.activity.transport.constant.TransportType

class DetailTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Keeps the last value passed to setInfo, including null.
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

    /**
     * A null info returns without clearing, so the previous call's text stays on screen. Null
     * strings are shown as empty text, and the distance text comes from
     * BusinessHelper.formatDistance.
     */
    fun setInfo(info: DetailTopInfo?) {
        this.info = info
        if (info == null) {
            return
        }
        tvTitle.text = info.title ?: ""
        tvDatetime.text = info.datetime ?: ""
        tvPageView.text = info.pageView.toString()
        tvLocation.text = info.location ?: ""
        val decimalFormat = DecimalFormat("0.##").apply {
            roundingMode = RoundingMode.FLOOR
        }
        tvDistance.text = BusinessHelper.formatDistance(info.distance)
    }
}

/**
 * The icon is looked up from data.classify; a result of 0 means no icon, so the raw description is
 * used. Otherwise SpannableUtil.addIcon builds a styled title.
 */
fun getInfoByTransport(data: TransportDetail?): DetailTopInfo? {
    if (data == null) {
        return null
    }

    val typeIconResId = TransportType.getIconByType(data.classify)
    val description: CharSequence? = if (typeIconResId != 0) {
        SpannableUtil.addIcon(data.description, typeIconResId, 0, 1)
    } else {
        data.description
    }
    return DetailTopInfo().apply {
        title = description
        datetime = data.refreshTimeFormatStr
        pageView = data.browseNum
        location = data.location
        distance = data.distance
    }
}

@Deprecated("维修详情页面更改，此函数废弃。")
fun getInfoByMaintenance(data: MaintenanceDetail?): DetailTopInfo? {
    if (data == null) {
        return null
    }

    // Uses the same icon rule as getInfoByTransport, with MaintenanceType doing the lookup.
    val typeIconResId = MaintenanceType.getIconByType(data.classify)
    val description: CharSequence? = if (typeIconResId != 0) {
        SpannableUtil.addIcon(data.description, typeIconResId, 0, 1)
    } else {
        data.description
    }
    return DetailTopInfo().apply {
        title = description
        datetime = data.refreshTimeFormatStr
        pageView = data.browseNum
        location = data.location
        distance = data.distance
    }
}

/**
 * Project details get no type icon, and every field is copied as it is.
 */
fun getInfoByProjectInfo(data: ProjectInfoDetail?): DetailTopInfo? {
    if (data == null) {
        return null
    }

    return DetailTopInfo().apply {
        title = data.description
        datetime = data.refreshTimeFormatStr
        pageView = data.browseNum
        location = data.location
        distance = data.distance
    }
}
