/*
 * Exposes one process-wide ad manager, obtained from the SDK when this object is first accessed.
 */
package com.prirara.mechanical.ad

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/*
 *  穿山甲 广告管理器
 */
object TTAdManagerHolder {

    val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
}
