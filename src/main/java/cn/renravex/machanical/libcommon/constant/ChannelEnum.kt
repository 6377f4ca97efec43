/*
 * Pairs each channel constant with the lowercase string key it carries.
 */
package cn.renravex.machanical.libcommon.constant

enum class ChannelEnum(val key: String) {
    SMS("sms"),
    DYQRCODE("dyqrcode"),
}
