@file:JvmName("MediaHelper")

package com.prirara.mechanical.util

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType

/**
 * Null gives "", and http links are kept as they are. Anything else is treated as a path on the
 * media host.
 */
fun String?.safeMediaUrl(): String {
    if (this == null) {
        return ""
    }
    return if (PictureMimeType.isHttp(this)) {
        this
    } else {
        "https://oss.media.example/$this"
    }
}

fun String?.safeMediaUrl(addWaterMark: Boolean): String {
    if (this == null) {
        return ""
    }
    return if (addWaterMark) {
        this.addWatermark()
    } else {
        this.safeMediaUrl()
    }
}

fun String?.addWatermark(): String {
    if (this == null) {
        return ""
    }

    val url = this.safeMediaUrl()

    var query = Uri.parse(url).query

    // Without a query, the image processing parameters are added before the watermark. With an
    // existing query, only the watermark is appended.
    return if (query == null) {
        // 无查询参数，需要拼接图片处理参数
        "$url?${DictHelper.getOssImage()}${DictHelper.getWatermark()}"
    } else {
        // 已有查询参数，直接添加水印参数
        "$url${DictHelper.getWatermark()}"
    }
}
