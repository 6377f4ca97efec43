@file:JvmName("CommonExt")

package com.prirara.mechanical.ext

/**
 * 11 位手机号按 3-4-4 插入分隔符
 */
@JvmOverloads
fun formatPhone(phone: String?, separator: String = " "): String? {
    var result = phone
    if (!phone.isNullOrEmpty() && phone.length == 11) {
        val builder = StringBuilder(phone)
        builder.insert(3, separator)
        // Index 7 plus the separator length counts the separator already inserted at 3, e.g.
        // 13812345678 becomes 138 1234 5678.
        builder.insert(7 + separator.length, separator)
        result = builder.toString()
    }
    return result
}

fun parsePhone(phone: String?) : String? {
    // Shorter input keeps its spaces.
    return if (!phone.isNullOrEmpty() && phone.length >= 11) {
        phone.replace(" ", "")
    } else {
        phone
    }
}

/**
 * Receiver form of formatPhone, e.g. phone.formatPhone("-")
 */
@JvmName("formatPhoneOf")
fun String?.formatPhone(separator: String = " "): String? = formatPhone(this, separator)
