/*
 * Receives vendor push taps in an activity shrunk to one pixel at the top-left, then extracts the
 * payload. The payload goes to PushJumpHelper when MainActivity is running, or otherwise to
 * WelcomeActivity as extra_push_data. A missing intent, missing data or an empty parsed payload
 * falls back to MainActivity or WelcomeActivity instead. Every path ends by finishing this
 * activity.
 */
package com.prirara.mechanical.push

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity

import cn.renravex.machanical.libcommon.util.LogUtil

import com.prirara.mechanical.activity.MainActivity
import com.prirara.mechanical.activity.common.WelcomeActivity
import com.prirara.mechanical.base.BaseActivity

/**
 * Desc: 处理小米、华为等厂商的推送消息
 */
class PushReceiverActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 将窗口缩为左上角 1x1，使界面不可见
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        window.setGravity(Gravity.TOP or Gravity.START)
        val params = window.attributes
        params.x = 0
        params.y = 0
        params.width = 1
        params.height = 1
        window.attributes = params

        // Routing runs once, on creation.
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        LogUtil.d("handle::intent=$intent")
        if (intent == null) {
            toDefaultPage()
            return
        }

        // Null here means the device brand is not handled or the payload is absent.
        val data = PushJumpHelper.getPushExtraData(intent)
        if (data == null) {
            LogUtil.d("handle::data=null")
            toDefaultPage()
            return
        }

        LogUtil.d("handle::data=$data")

        val pushData = PushJumpHelper.parsePushData(data)
        // Parsing an empty string gives null; a payload that parses but is empty also takes the
        // default page.
        if (pushData == null || pushData.isEmpty()) {
            toDefaultPage()
            return
        }

        // With MainActivity absent, the raw string is forwarded unparsed so WelcomeActivity can
        // handle it after start-up.
        if (MainActivity.isRunning) {
            PushJumpHelper.handlePush(this, data)
        } else {
            toSplash(data)
        }

        finish()
    }

    private fun toDefaultPage() {
        LogUtil.d("toDefaultPage")
        val intent = if (MainActivity.isRunning) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, WelcomeActivity::class.java)
        }
        // CLEAR_TOP brings the chosen page forward and drops any activities above it in its task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Unlike toDefaultPage, this does not finish; handle calls finish after it.
     */
    private fun toSplash(data: String) {
        LogUtil.d("toSplash::data=$data")
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("extra_push_data", data)
        startActivity(intent)
    }
}
