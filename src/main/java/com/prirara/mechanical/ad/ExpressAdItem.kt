/*
 * Contract for list rows that may carry a Pangle express ad; a row counts as an ad only when its
 * adType is PANGLE_AD.
 */
package com.prirara.mechanical.ad

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * @description: 穿山甲-信息流广告
 */
interface ExpressAdItem {

    var adType: ExpressAdItemType

    var ad: TTNativeExpressAd?

    val isAd: Boolean
        get() = isAd(adType)

    companion object {
        fun isAd(adType: ExpressAdItemType): Boolean {
            return adType == ExpressAdItemType.PANGLE_AD
        }
    }

}
