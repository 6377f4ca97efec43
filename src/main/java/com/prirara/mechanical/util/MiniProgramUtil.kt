/*
 * Opens a WeChat mini program at the given page path by building a launch request and sending it
 * through a WeChat API created for the context.
 */
@file:JvmName("MiniProgramUtil")

package com.prirara.mechanical.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun jumpWxMiniProgram(context: Context, path: String) {
    val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
    val req = WXLaunchMiniProgram.Req().apply {
        userName = "YOUR_WX_MINI_PROGRAM_ID"
        this.path = path
        miniprogramType = 0
    }
    wxapi.sendReq(req)
}
