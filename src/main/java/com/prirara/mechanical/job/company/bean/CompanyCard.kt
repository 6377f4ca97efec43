/*
 * Holds one company's profile, map coordinates and nullable PositionType list, plus a check on
 * whether an identity value is set.
 */
package com.prirara.mechanical.job.company.bean

import android.text.TextUtils

data class CompanyCard(
    var id: Long,
    var browseNum: Int,
    var companyName: String?,
    var culture: String?,
    var description: String?,
    var lat: Double,
    var lng: Double,
    var location: String?,
    var logo: String?,
    var memberId: Long,
    var positionNum: Int,
    var positionTypes: List<PositionType>?,
    var industry: String?,
    var identityVal: String?
) {
    fun hasIdentityVal(): Boolean {
        // Null and zero-length strings both count as empty, so either one returns false.
        return !TextUtils.isEmpty(identityVal)
    }
}
