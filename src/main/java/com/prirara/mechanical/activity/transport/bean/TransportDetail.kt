/*
 * Holds the details of one transport listing, filled from JSON by Gson, with the poster, location,
 * pictures, refresh time and favourite state kept in mutable fields.
 */
package com.prirara.mechanical.activity.transport.bean

import cn.renravex.machanical.libcommon.bean.PictureBean
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.bean.MemberBean

/**
 * Gson reads each property from the JSON key of the same name, except member, which is filled from
 * the memberSmallVO object; the nullable types mark values the payload may leave out.
 */
data class TransportDetail(
        var avatarUrl: String?,
        var businessTypeId: Int,
        var cityName: String?,
        var classify: Int,
        var description: String?,
        var distance: Double,
        var id: Long,
        var isCover: Boolean,
        var lat: Double,
        var lng: Double,
        var memberId: Long,
        var nickName: String?,
        var pictures: List<PictureBean>?,
        var refreshTime: Long,
        var refreshTimeFormatStr: String?,
        var userEnumTypeId: Int,
        var browseNum: Int,
        var contactNumber: String?,
        var location: String?,
        var isFavourite: Boolean,
        @SerializedName("memberSmallVO")
        var member: MemberBean?
)
