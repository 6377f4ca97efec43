/*
 * Maps an integer status code to one of four states; unmatched or null codes become FAILED.
 */
package com.prirara.mechanical.activity.realnameauth.bean

import kotlin.jvm.JvmStatic

enum class CompanyApplyStatus constructor(val status: Int) {
    FAILED(-999),
    NONE(-1),
    PENDING(0),
    SUCCESS(1);

    companion object {
        /**
         * 未匹配到状态时返回 [FAILED]
         */
        @JvmStatic
        fun getByStatus(status: Int?): CompanyApplyStatus {
            for (item in values()) {
                // A null status never matches, so getByStatus(null) gives FAILED; for example 1
                // gives SUCCESS and 2 gives FAILED.
                if (status != null && status == item.status) {
                    return item
                }
            }
            return FAILED
        }
    }
}
