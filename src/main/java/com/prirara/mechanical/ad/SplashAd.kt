/*
 * Loads one splash ad through the shared ad manager and places its view into a container the
 * caller supplies. start stores the listener and container, then loadAd requests the ad. The SDK
 * callback keeps the returned ad and, if the screen can still show it, calls showAd, which swaps
 * the view in and forwards skip and time-over events. Every failure path, including timeout, ends
 * in the listener's onError.
 */
package com.prirara.mechanical.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashAd(val activity: Activity) {

    private var splashAd: TTSplashAd? = null
    private val ttAdNative = AdManagerHolder.ttAdManager.createAdNative(activity)
    private var listener: SplashAdListener? = null
    private var containerView: ViewGroup? = null

    fun start(container: ViewGroup, listener: SplashAdListener?) {
        this.listener = listener
        containerView = container
        loadAd(getSplashId())
    }

    private fun loadAd(codeId: String?) {
        val screenSize = DisplayUtil.getScreeSize(activity)
        // The accepted image size is the full screen width by 70% of its height, so a 1080x2340
        // screen gives 1080x1638.
        val imgSize = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(screenSize.x, (screenSize.y * 0.7).toInt())
            .build()
        ttAdNative.loadSplashAd(imgSize, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onError()
            }

            override fun onTimeout() {
                listener?.onError()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad == null) {
                    listener?.onError()
                    return
                }
                splashAd = ad
                val view = ad.splashView

                // A finishing activity or a null container leaves nowhere to show the ad, so this
                // case is reported as an error.
                if (activity.isFinishing || containerView == null) {
                    listener?.onError()
                } else {
                    // onSuccess fires before the view is attached to the container.
                    listener?.onSuccess()
                    showAd(view)
                }
            }
        }, AD_TIME_OUT)
    }

    private fun showAd(view: View) {
        containerView?.apply {
            removeAllViews()
            addView(view)
        }

        // Clicks and impressions are ignored; only skip and timer end reach the listener.
        splashAd?.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {

            }

            override fun onAdShow(view: View?, type: Int) {

            }

            override fun onAdSkip() {
                listener?.onSkip()
            }

            override fun onAdTimeOver() {
                listener?.onFinish()
            }
        })
    }


    interface SplashAdListener {
        fun onSuccess()

        fun onError()

        fun onSkip()

        /** 到时间了 */
        fun onFinish()
    }

    companion object {

        const val AD_TIME_OUT = 3500
    }
}
