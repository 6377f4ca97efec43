/*
 * Mutable location and contact record with city, province and coordinates; id, lat and lng are
 * non-null, while every other field may be null.
 */
package com.prirara.mechanical.activity.top.bean

data class RecruitmentTopDetailInfo(
    var id: Long,
    var cityId: Long?,
    var cityName: String?,
    var cityNameDesc: String?,
    var provinceId: Long?,
    var level: Int?,
    var provinceName: String?,
    var location: String?,
    var lat: Double,
    var lng: Double,
    var description: String?,
    var contactName: String?,
    var contactNumber: String?
)
