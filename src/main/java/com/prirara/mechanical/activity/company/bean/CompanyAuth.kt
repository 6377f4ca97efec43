/*
 * Carries a company authorization application as an immutable data class holding applicant and
 * company details, contacts, pictures, document URLs, coordinates and an integer applyStatus, with
 * companion constants holding the integer codes 0, 1 and 2.
 */
package com.prirara.mechanical.activity.company.bean

import cn.renravex.machanical.libcommon.bean.PictureBean

data class CompanyAuth(
    val id: Long,
    val applyIdCard: String?,
    val applyName: String?,
    val applyPhone: String?,
    val applyStatus: Int,
    val applyType: String?,
    val cityName: String?,
    val companyContacts: List<CompanySalesman>?,
    val companyName: String?,
    val companyPhone: String?,
    val companyPictures: List<PictureBean>?,
    val companyProfile: String?,
    val entrustUrl: String?,
    val lat: Double,
    val lng: Double,
    val licenseUrl: String?,
    val location: String?,
    val reason: String?
) {
    companion object {

        const val CHECK_PENDING = 0

        const val CHECK_PASS = 1

        const val CHECK_FAILED = 2
    }
}
