/*
 * Home-screen card that shows a WeChat number for a city and a service hotline, and opens a WeChat
 * mini program when its join area is tapped. The card starts hidden. request(city) first checks
 * the DictHelper switch and then the city. If both pass, it asks CommonDataRepository for the
 * number, and the success callback hands any non-null result to setupData, which reveals the card.
 * Failures only show a toast, so visibility is left as it was. The hotline is read from
 * SystemSettingHelper once, when the view is built.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.prirara.mechanical.R
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.databinding.HomeWechatViewBinding
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.DictHelper
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.SystemSettingHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 首页获取微信号 View
 *
 */
class WechatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Assigned once in init. It is public, so code holding this view can reach its child views.
     */
    val binding: HomeWechatViewBinding

    // 微信号，接口返回为空时使用默认的微信号
    private var wechatNumber: String? = null

    // 服务热线
    private val servicePhone = SystemSettingHelper.getServiceTelFormat()

    /**
     * Each WechatView creates its own repository instance.
     */
    private val repo = CommonDataRepository()

    init {
        // Inflated without attaching, then added explicitly by addView below.
        binding = HomeWechatViewBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        addView(binding.root)

        // Stays hidden until a successful response supplies a number.
        setVisibility(GONE)
        binding.tvService.text = context.getString(R.string.wechat_service, servicePhone)
        binding.clWechatJoin.setOnClickListener {
            // Each tap creates a new API object and sends a request to open the release build of
            // the mini program at the given page path.
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "gh_your_miniprogram_id" // 填小程序原始id
            req.path = "/package_own/pages/weappKeFu/weappKeFu" // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }
        binding.clService.setOnClickListener {
            // If the formatted hotline is empty, tapping the service area does nothing.
            if (servicePhone.isNotEmpty()) MyTools.callPhone(context, servicePhone)
        }
    }

    fun request(city: String?) {
        // The feature switch is checked before the city. Failing either check hides the card, even
        // if an earlier request had shown it.
        if (!DictHelper.showWechatGroup()) {
            setVisibility(GONE)
            return
        }
        if (StrUtil.isEmpty(city)) {
            setVisibility(GONE)
            return
        }
        // The subscription is not stored, so a response that arrives later still updates this
        // view.
        repo.getWechatNum(city)
            .compose(RxScheduler.flo_io_main<String>())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    // A null body leaves the card unchanged. Any non-null string, even an empty
                    // one, reveals it.
                    if (data != null) {
                        setupData(data)
                    }
                }

                override fun onFailure(ex: HttpException?) {
                    if (ex != null) {
                        ToastKit.make(ex.getDisplayMessage()).show()
                    }
                }
            })
    }

    /**
     * 设置根布局的高度
     */
    fun setLayoutParamsHeight(height: Int) {
        // Posted so the change runs on a later loop pass, when the view is more likely to have
        // been attached; getLayoutParams returns null until a parent assigns layout params.
        post {
            val layoutParams = getLayoutParams()
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }
    }

    private fun setupData(wechat: String) {
        setVisibility(VISIBLE)
        // An empty string falls back to the fixed default, so the card never shows a blank number
        // once it is visible.
        wechatNumber = if (wechat.isEmpty()) "DEMO0000" else wechat
        binding.tvWechatNumber.text = wechatNumber
    }
}
