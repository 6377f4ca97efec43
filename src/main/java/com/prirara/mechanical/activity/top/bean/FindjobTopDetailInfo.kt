/*
 * Carries a profile record in which only id is non-null, and four computed properties re-expose
 * the expected province and city fields under shorter names.
 */
package com.prirara.mechanical.activity.top.bean

data class FindjobTopDetailInfo(
        var id: Long,
        var age: Int?,
        var avatar: String?,
        var description: String?,
        var expectProvinceId: Long?,
        var expectProvinceName: String?,
        var expectCityId: Long?,
        var expectCityName: String?,
        var level: Int?,
        var gender: Int?,
        var nationalityId: Int?,
        var nationalityName: String?,
        var phone: String?,
        var userName: String?,
        var workStatus: Int?,
        var workTypeIdName: String?,
        var workTypeIds: List<Long>?
) {
    /**
     * Computed on each read with no backing field, so it reflects the current expectProvinceName.
     */
    val provinceName: String?
        get() = expectProvinceName

    val cityId: Long?
        get() = expectCityId

    val provinceId: Long?
        get() = expectProvinceId

    val cityName: String?
        get() = expectCityName
}
