/*
 * Names the push type strings that PushJumpHelper.handlePush switches on.
 */
package com.prirara.mechanical.push

object PushReceiverType {
    const val RECRUITMENT_MY_DETAIL = "MY_RECRUITMENT_DETAIL"
    const val MEMBER_CENTER = "MEMBER_CENTER"
    const val GYT = "GYT"
    const val RECRUITMENT_EDIT = "RECRUITMENT_UPDATE"
}
