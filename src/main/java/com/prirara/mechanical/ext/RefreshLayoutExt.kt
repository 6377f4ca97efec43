@file:JvmName("RefreshLayoutExt")

package com.prirara.mechanical.ext

import com.prirara.mechanical.job.common.bean.PageInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 初始化刷新面板
 * @receiver SmartRefreshLayout
 */
fun SmartRefreshLayout.init() {
    this.setEnableAutoLoadMore(true)
    this.setEnableOverScrollBounce(false)
}

/**
 * @receiver SmartRefreshLayout
 * @return Boolean
 */
fun SmartRefreshLayout.canRefresh(): Boolean {
    // True only in the idle None state. Any refresh, load or transition state counts as busy.
    return this.state == RefreshState.None
}

fun SmartRefreshLayout.canNotRefresh() = !canRefresh()


/**
 * 根据页面类型自动结束刷新或加载更多并且控制其状态
 * @receiver SmartRefreshLayout
 * @param refresh Boolean true 刷新页面，false 加载更多
 * @param pageInfo PageInfo<*>?
 */
fun SmartRefreshLayout.finish(refresh: Boolean, pageInfo: PageInfo<*>?) {
    // A null page counts as the last page, so load-more stops.
    val noMore = pageInfo == null || !pageInfo.isHasNextPage
    if (refresh) {
        // Zero delay and success true. noMore marks that there is no more data.
        finishRefresh(0, true, noMore)
    } else {
        finishLoadMore(0, true, noMore)
    }
}
