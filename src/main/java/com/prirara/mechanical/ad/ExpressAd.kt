/*
 * Loads Pangle native express feed ads for the fixed feed id, either into a local queue for later
 * pickup or straight to a caller's listener. preLoad requests ads asynchronously and, on success,
 * adds them to both adCache and adQueue. getAd then takes up to a given count from the queue and
 * returns fewer, or none, if the load has not arrived. destroy releases everything in adCache,
 * including ads already handed out; ads delivered through loadAndGet are not tracked.
 */
package com.prirara.mechanical.ad

import android.content.Context
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import java.util.LinkedList

/**
 * @description: 穿山甲-信息流广告
 */
class ExpressAd(val context: Context) {

    /**
     * Count used by the no-argument preLoad and getAd.
     */
    private val defaultPreviewCount = 2
    private val ttAdNative: TTAdNative
    /**
     * Holds every preloaded ad for destroy, while adQueue holds only those not yet handed out by
     * getAd.
     */
    private val adCache = ArrayList<TTNativeExpressAd>()
    private val adQueue = LinkedList<TTNativeExpressAd>()
    private var codeId = ""

    init {
        ttAdNative = AdManagerHolder.ttAdManager.createAdNative(context)
        // Uses the fixed feed id, not the value from getAdFeedIdByApi.
        codeId = getAdFeedId()
    }

    fun preLoad() {
        preLoad(defaultPreviewCount)
    }

    fun preLoad(adCount: Int) {
        // Requests views as wide as the screen, with 0 passed as the accepted height.
        preLoad(adCount, DisplayUtil.getScreenWidth(context).toFloat(), 0F)
    }

    private fun preLoad(adCount: Int, width: Float, height: Float) {
        val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(width, height)
                .build()
        ttAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Load failures are dropped, so a later getAd just finds the queue empty.
            override fun onError(code: Int, message: String?) {
                //empty
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads != null) {
                    adCache.addAll(ads)
                    adQueue.addAll(ads)
                }
            }
        })
    }

    fun loadAndGet(count: Int, listener: LoadAdResultListener?) {
        val adSlot: AdSlot = createAdSlot(count, DisplayUtil.getScreenWidth(context).toFloat(), 0F)
        ttAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onError(code, message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // These ads never enter adCache, so destroy does not release them; the list may be
                // null.
                listener?.onLoaded(ads)
            }
        })
    }

    private fun createAdSlot(adCount: Int, width: Float, height: Float): AdSlot {
        return AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(width, height)
                .build()
    }

    fun getAd(): List<TTNativeExpressAd> {
        return getAd(defaultPreviewCount)
    }

    fun getAd(adCount: Int): List<TTNativeExpressAd> {
        val result = mutableListOf<TTNativeExpressAd>()
        // An empty queue yields an empty list, never null.
        if (adQueue.size == 0) {
            return result
        }
        // Takes at most adCount ads; for example, with 3 queued and adCount 2, two are returned
        // and one stays queued. poll returns null on an empty queue and ends the loop early.
        for (index in 0 until adCount) {
            val ad = adQueue.poll() ?: break
            result.add(ad)
        }
        return result
    }

    fun destroy() {
        // Also destroys ads earlier returned by getAd, which callers may still be showing.
        adCache.forEach {
            it.destroy()
        }
        adCache.clear()
        adQueue.clear()
    }

    /**
     * Callback for loadAndGet that receives the SDK error or the loaded list, which may be null.
     */
    interface LoadAdResultListener {
        fun onError(code: Int, message: String?)
        fun onLoaded(ads: List<TTNativeExpressAd>?)
    }


}
