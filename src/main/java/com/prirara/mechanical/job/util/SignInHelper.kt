/*
 * Keeps an in-memory sign flag bound to the id of the logged-in member.
 */
package com.prirara.mechanical.job.util

object SignInHelper {

    private var memberId: Long?   = null
    private var sign = false

    fun setSign(sign: Boolean) {
        if (MemberHelper.isNotLogin()) {
            return
        }
        try {
            memberId = MemberHelper.getMember().id
            this.sign = sign
        } catch (ex: Exception) {

        }
    }

    fun getSign(): Boolean {
        if (MemberHelper.isNotLogin()) {
            return false
        }
        try {
            // The flag resets to false if the current member id differs from the one saved by
            // setSign, or if reading the member throws. So the flag never carries over to another
            // member.
            if (memberId != MemberHelper.getMember().id) {
                memberId = MemberHelper.getMember().id
                sign = false
            }
        } catch (ex: Exception) {
            memberId = null
            sign = false
        }
        return sign
    }
}
