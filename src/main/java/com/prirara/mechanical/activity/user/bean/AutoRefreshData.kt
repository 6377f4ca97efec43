/*
 * Holds the request data for refreshing a set of businesses, where `refreshType` selects immediate
 * or timed refresh and the hour and minute fields give the time.
 */
package com.prirara.mechanical.activity.user.bean

/**
 * 功能描述：自动刷新数据
 */
data class AutoRefreshData(var businessIds: String,
                           var businessList: MutableList<AutoRefreshItem>,
                           var businessTypeId: Long,
                           var memberId: Long,
                           var refreshType: Int,
                           var timeHour: Int,
                           var timeMinute: Int) {

    /**
     * These are the two accepted values of `refreshType`.
     */
    companion object {
        /**
         * 刷新类型（1立即刷新）
         */
        const val REFRESH_NOW = 1

        /**
         * 刷新类型（2定时刷新）
         */
        const val TIMED_REFRESH = 2
    }
}
