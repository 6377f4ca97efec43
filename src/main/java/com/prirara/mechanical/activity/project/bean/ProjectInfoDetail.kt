/*
 * Holds the detail fields of one project as a mutable data class whose properties Gson fills from
 * JSON by name; only the member and the picture list read from differently named keys, set by
 * SerializedName.
 */
package com.prirara.mechanical.activity.project.bean

import cn.renravex.machanical.libcommon.bean.PictureBean
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.bean.LabelBean
import com.prirara.mechanical.bean.MemberBean

/**
 * Text, list and nested fields are nullable, so callers must handle absent values; numeric and
 * boolean fields are not, and canRefresh alone has a default of false.
 */
data class ProjectInfoDetail(
        var browseDate: Long,
        var browseNum: Int,
        var businessTags: List<String>?,
        var canRefresh: Boolean = false,
        var city: String?,
        var code: String?,
        var contactNumber: String?,
        var description: String?,
        var distance: Double,
        var gmtCreate: Long,
        var gmtModified: Long,
        var id: Long,
        var isFavourite: Boolean,
        var isNew: Boolean,
        var isRecommend: Boolean,
        var labels: List<LabelBean>?,

        var lat: Double,
        var lng: Double,

        var location: String?,
        var province: String?,
        var realPhone: String?,
        var refreshTime: Long,
        var refreshTimeFormatStr: String?,
        var status: Int,
        var systemTags: List<String>?,
        var title: String?,
        @SerializedName("memberSmallVO") var member: MemberBean?,
        @SerializedName("pictureVOs") var pictures: List<PictureBean>?
)
