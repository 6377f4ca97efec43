/*
 * Parcelable contract for dialable items; nickName returns an empty string unless overridden.
 */
package com.prirara.mechanical.job.common.bean

import android.os.Parcelable

interface DialInfoProvider : Parcelable {
    val dialPhone: String?
    val nickName: String?
        get() = ""
    val id: Long
    val privacyTypeId: Int
    val isPrivacy: Boolean
    val businessType: Int
}
