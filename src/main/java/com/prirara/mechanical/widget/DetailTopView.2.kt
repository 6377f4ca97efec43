package com.prirara.mechanical.widget

import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail
import com.prirara.mechanical.activity.transport.bean.TransportDetail
import com.prirara.mechanical.activity.transport.constant.TransportType

/**
 * Returns null for null data. Otherwise copies the shared header fields into a new DetailTopInfo.
 */
fun getInfoByTransport(data: TransportDetail?): DetailTopInfo? {
    if (data == null) {
        return null
    }

    // getIconByType gives 0 when the classify has no icon, and the description is then shown as
    // plain text.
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
 * Unlike the other two, no type icon is added here, so the title is the raw description.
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
