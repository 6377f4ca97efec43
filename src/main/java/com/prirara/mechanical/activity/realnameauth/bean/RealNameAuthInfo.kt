/*
 * Holds a name and an ID card number for real-name authentication; both default to null.
 */
package com.prirara.mechanical.activity.realnameauth.bean

data class RealNameAuthInfo(
        val name: String? = null,
        val idCard: String? = null
)
