package com.prirara.mechanical.ad

/**
 * NORMAL marks a regular list item rather than an ad.
 */
enum class ExpressAdItemType {

    NORMAL,

    //穿山甲
    PANGLE_AD,

    //广点通
    GDT_AD,

    //百度
    BAIDU_AD,
}
