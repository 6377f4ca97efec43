/*
 * Holds a repair store's detail record (location, contact details, pictures, tags, owning member)
 * as read from JSON with Gson, and turns its numeric distance into display text.
 */
package com.prirara.mechanical.activity.maintenance.bean

import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.bean.MemberBean

/**
 * Gson matches JSON keys to the property names, except for member, which reads the key
 * memberSmallVO.
 */
data class RepairStoreDetail(
    var avatarUrl: String?,
    var browseNum: Int,
    var businessTypeId: Long,
    var city: String?,
    var cityName: String?,
    var classify: Int,
    var description: String?,
    var distance: Double,
    var id: Long,
    var isCover: Boolean,
    var lat: Double,
    var lng: Double,
    var mechanicalTypeIds: String?,
    var mechanicalTypeNames: String?,
    var memberId: Long,
    var nickName: String?,
    var pictures: List<PictureBean>?,
    var refreshTime: Long,
    var refreshTimeFormatStr: String?,
    var userEnumTypeId: Int,
    var contactNumber: String?,
    var location: String?,
    var isFavourite: Boolean,
    var tagIds: MutableList<Int>?,
    var storeName: String,
    var score: Int,
    var tags: MutableList<String>?,
    @SerializedName("memberSmallVO")
    var member: MemberBean?,
) {
    /**
     * Has no backing field, so it is worked out again on every read, follows any change to
     * distance, and is not part of the JSON.
     */
    val displayDistance: String?
        get() {
            // The wording and units of the text come entirely from BusinessHelper.formatDistance.
            return BusinessHelper.formatDistance(distance)
        }
}
