/*
 * Holds a person's nickname, avatar, member type, brands, businesses, device count and auth flag;
 * hasIdentityVal reports whether identityVal is non-null and non-empty.
 */
package com.prirara.mechanical.bean

import android.text.TextUtils

/**
 * 创业型师傅/师傅信息
 */
data class MemberTypePerson(
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var memberType: Int = 0,
    var brandList: List<String>? = null,
    var businessList: List<String>? = null,
    var deviceCount: Int? = null,
    var isMemberAuth: Boolean? = null,
    var identityVal: String? = null
) {

    fun hasIdentityVal() = !TextUtils.isEmpty(identityVal)
}
