/*
 * Turns media paths into full URLs. Values that PictureMimeType.isHttp rejects get a fixed OSS
 * host prefixed. addWatermark then appends image-processing and watermark parameters read from
 * DictHelper.
 */
package com.prirara.mechanical.util

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType

object MediaHelper {

    @JvmStatic
    fun safeMediaUrl(url: String?): String {
        // Null becomes an empty string, so callers always get a non-null String.
        if (url == null) {
            return ""
        }
        return if (PictureMimeType.isHttp(url)) {
            url
        } else {
            "https://oss.media.example/$url"
        }
    }

    @JvmStatic
    fun safeMediaUrl(url: String?, addWaterMark: Boolean): String {
        if (url == null) {
            return ""
        }
        return if (addWaterMark) {
            addWatermark(url)
        } else {
            safeMediaUrl(url)
        }
    }

    @JvmStatic
    fun addWatermark(path: String?): String {
        if (path == null) {
            return ""
        }

        val url = safeMediaUrl(path)

        var query = Uri.parse(url).query

        // For example, "a/b.jpg" becomes the prefixed URL followed by "?", the OSS image
        // parameters and the watermark. A URL that already carries "?w=1" gets only the watermark
        // string appended.
        return if (query == null) {
            // 无查询参数，需要拼接图片处理参数
            "$url?${DictHelper.getOssImage()}${DictHelper.getWatermark()}"
        } else {
            // 已有查询参数，直接添加水印参数
            "$url${DictHelper.getWatermark()}"
        }
    }
}
