/*
 * Carries what onMemberTypeViewClick needs; every field defaults to -1.
 */
package com.prirara.mechanical.util.business

data class MemberTypeInfo(
    val memberType: Int = -1,
    val memberId: Long = -1,
    val businessId: Long = -1,
    val businessType: Int = -1,
    val quickTypeId: Long = -1,
)
