/*
 * Holds the Pangle SDK's TTAdManager, fetched once when the object is first accessed.
 */
package com.prirara.mechanical.ad

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdManagerHolder {

    val ttAdManager: TTAdManager = TTAdSdk.getAdManager()

}
