/*
 * Loads express feed ads from the ad SDK and reports each one with the list position it should
 * take. load requests count ads sized to the screen width. On success the ads are cached for a
 * later destroy and passed to processAdData, which computes positions from firstAdPosition,
 * startPosition and itemsPerAd and calls the listener once per ad. Set the listener before
 * loading, because results that arrive without one are dropped.
 */
package com.prirara.mechanical.ad.feedad

import android.content.Context
import android.util.Log
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.prirara.mechanical.ad.AdCodeFactory
import com.prirara.mechanical.ad.AdType
import com.prirara.mechanical.ad.TTAdManagerHolder
import com.prirara.mechanical.ad.getAdFeedId

/**
 * 负责信息流广告加载。
 *
 */
class PangleFeedAd(val context: Context) : BaseFeedAd(AdCodeFactory.getAdCode(AdType.AD_PANGLE)) {
    private val ttAdNative = TTAdManagerHolder.ttAdManager.createAdNative(context)

    /**
     * 保存加载过的广告
     */
    private val adsCache = ArrayList<TTNativeExpressAd>()
    private var mAdCodeId: String = getAdFeedId()
    /**
     * This offset is added to every computed position. load(startPosition, count) sets it, and it
     * is read only when results arrive, so a later call changes the offset for a request still in
     * flight.
     */
    private var startPosition: Int = 0
    private var loadAdResultListener: LoadAdResultListener? = null

    /**
     * 第一个广告的位置。0 表示 广告位于列表的第一个。9 表示广告位于列表的第 10 个。
     */
    var firstAdPosition: Int = FeedAdHelper.FIRST_AD_POSITION

    /*
    * 每个广告之间间隔多少条数据
    * */
    var itemsPerAd: Int = FeedAdHelper.ITEMS_PER_AD

    fun load(startPosition: Int, count: Int) {
        this.startPosition = startPosition
        load(count)
    }

    override fun load(count: Int) {
        val screenWidth = DisplayUtil.getScreenWidth(context)
        val adSlot = createAdSlot(count, screenWidth.toFloat(), 0f)
        ttAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(errorCode: Int, errorMsg: String?) {
                Log.d(TAG, "onError: errorCode=$errorCode, errorMsg=$errorMsg")
                loadAdResultListener?.onError(errorCode, errorMsg)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null list is ignored and no listener callback fires.
                ads ?: return
                adsCache.addAll(ads)
                processAdData(startPosition, ads)
            }
        })
    }

    fun setLoadAdResultListener(loadAdResultListener: LoadAdResultListener) {
        this.loadAdResultListener = loadAdResultListener
    }

    /**
     * Destroys every ad cached since this instance was created.
     */
    fun destroy() {
        adsCache.forEach { it.destroy() }
    }

    override fun getAdType(): AdType {
        return AdType.AD_PANGLE
    }

    private fun createAdSlot(adCount: Int, width: Float, height: Float): AdSlot {
        return AdSlot.Builder()
            .setCodeId(mAdCodeId)
            .setSupportDeepLink(true)
            .setAdCount(adCount)
            .setExpressViewAcceptedSize(width, height)
            .build()
    }

    private fun processAdData(startPosition: Int, listAd: List<TTNativeExpressAd>) {
        if (listAd.isNotEmpty().not()) return

        // Position = firstAdPosition + startPosition + index * itemsPerAd + 1. With the defaults 9
        // and 10 and startPosition 0, two ads land at 10 and 20; startPosition 20 moves them to 30
        // and 40.
        listAd.forEachIndexed { index, ad ->
            val position = firstAdPosition + startPosition + index * itemsPerAd + 1
            loadAdResultListener?.onLoaded(position = position, ad = ad)
        }
    }

    interface LoadAdResultListener {
        fun onLoaded(position: Int, ad: TTNativeExpressAd)

        fun onError(code: Int, message: String?)
    }

    companion object {
        private const val TAG = "PangleFeedAd"
    }
}
