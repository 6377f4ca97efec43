package com.prirara.mechanical.ad.feedad

/*
 * 信息流广告管理器
 *
 */
object FeedAdHelper {

    /**
     * 每一次加载多少个广告
     */
    const val FEED_AD_LOAD_COUNT = 2

    /*
     * 第一个广告的位置。0 表示 广告位于列表的第一个。9 表示广告位于列表的第 10 个。
     */
    const val FIRST_AD_POSITION = 9

    /*
     * 每个广告之间间隔多少条数据
     */
    const val ITEMS_PER_AD = 10
}
