/*
 * Summarises one company with its nullable HotRecruitment list and its work-type strings, and
 * every property can be reassigned.
 */
package com.prirara.mechanical.job.company.bean

data class CompanyItem(
    var companyId: Long,
    var companyName: String?,
    var culture: String?,
    var logo: String?,
    var memberId: Long,
    var positionNum: Int,
    var recruitmentList: List<HotRecruitment>?,
    var workTypes: List<String>?
)
