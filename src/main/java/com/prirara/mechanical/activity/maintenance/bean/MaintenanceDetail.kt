/*
 * Holds one maintenance listing as received from JSON, with the poster's member summary read from
 * the "memberSmallVO" key, and turns its raw distance into display text on demand.
 */
package com.prirara.mechanical.activity.maintenance.bean

import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.bean.MemberBean

/**
 * Equality, hashCode and copy cover only the constructor properties. Reference-typed fields are
 * nullable, so callers must handle absent values.
 */
data class MaintenanceDetail(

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
    var tagIds: List<Int>?,
    var score: Int,
    var tags: List<String>?,

    @SerializedName("memberSmallVO")
    var member: MemberBean?

) {

    /**
     * Recomputed on every read from the current distance, so it follows later changes; not part of
     * equality.
     */
    val displayDistance: String
        get() = BusinessHelper.formatDistance(distance)
}
