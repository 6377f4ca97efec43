/*
 * Holds a company's nickname, brands, businesses and device count; hasIdentityVal reports whether
 * identityVal is non-null and non-empty.
 */
package com.prirara.mechanical.bean

import android.text.TextUtils

/**
 * 设备商信息
 */
data class MemberTypeCompany(
    var nickname: String? = null,
    var brandList: List<String>? = null,
    var businessList: List<String>? = null,
    var deviceCount: Int? = null,
    var identityVal: String? = null
) {

    fun hasIdentityVal() = !TextUtils.isEmpty(identityVal)
}
