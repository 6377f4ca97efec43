/*
 * Pairs a piece of message text with its list of clickable info; either may be null.
 */
package com.prirara.mechanical.activity.message2.bean

data class MsgPartItem(
    var text: String?,
    var info: List<MsgClickableInfo>?
)
