/*
 * Callbacks through which a host pushes changes to the search keyword, the city and the city level
 * into a job-related fragment.
 */
package com.prirara.mechanical.job.interf

import com.prirara.mechanical.job.common.bean.Region

interface IJobRelatedFragment {
    /**
     * 用于通知 Fragment 切换搜索关键词
     */
    fun notifySearchChanged(searchKey: String?)

    fun notifyCityChanged(region: Region?, requestHotKey: Boolean, setScope: Boolean)

    fun notifyCityLevelChanged(region: Region, level: Int, requestHotKey: Boolean)
}
