/*
 * Turns a push payload JSON string into navigation. handlePush parses the string with Gson into
 * JPushData, checks its extra wrapper, type and extra in that order, and starts the page that
 * matches the type string. getPushExtraData picks where the raw string sits in the launching
 * intent, depending on the device brand. A null piece at any step or an unknown type starts
 * nothing.
 */
package com.prirara.mechanical.push

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.util.LogUtil

import com.alibaba.fastjson.JSONException
import com.google.gson.Gson
import com.prirara.mechanical.activity.MainActivity
import com.prirara.mechanical.activity.user.MyPublishActivity
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.push.bean.JPushData
import com.prirara.mechanical.push.bean.PushExtra
import com.prirara.mechanical.push.bean.PushExtraWrapper
import com.prirara.mechanical.util.DeviceUtil

object PushJumpHelper {

    @JvmStatic
    fun handlePush(context: Context, dataStr: String) {
        LogUtil.d("handle()::pushData=$dataStr")

        try {
            // Each null check below returns silently, so a payload that parses but lacks a
            // wrapper, type or extra starts no page.
            val data = parsePushData(dataStr)
            if (data == null) {
                return
            }

            val extraWrapper = data.extra
            if (extraWrapper == null) {
                return
            }

            val type = extraWrapper.type
            if (type == null) {
                return
            }

            val extra = extraWrapper.getExtra()
            if (extra == null) {
                return
            }

            // The strings match PushReceiverType's values, and any other type is ignored.
            when (type) {
                "MY_RECRUITMENT_DETAIL" -> toMyRecruitmentDetail(context)
                "MEMBER_CENTER" -> toMemberCenter(context)
                "GYT" -> toGyt(context, extra)
                "RECRUITMENT_UPDATE" -> editRecruitment(context, extra)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun parsePushExtraWrapper(extra: String?): PushExtraWrapper? {
        // StrUtil.isEmpty treats both null and "" as empty, so either gives null without calling
        // Gson; the two parsers below follow the same rule.
        return if (StrUtil.isEmpty(extra)) null else Gson().fromJson(extra, PushExtraWrapper::class.java)
    }

    @JvmStatic
    fun parsePushExtra(extra: String?): PushExtra? {
        return if (StrUtil.isEmpty(extra)) null else Gson().fromJson(extra, PushExtra::class.java)
    }

    @JvmStatic
    fun parsePushData(data: String?): JPushData? {
        return if (StrUtil.isEmpty(data)) null else Gson().fromJson(data, JPushData::class.java)
    }

    @JvmStatic
    fun getPushExtraData(intent: Intent): String? {
        var pushData: String? = null
        // Vivo, Oppo and Xiaomi devices carry the payload as a string extra under JMESSAGE_EXTRA,
        // and Huawei devices carry it as the intent's data string; any other device returns null.
        when {
            DeviceUtil.isVivo() || DeviceUtil.isOppo() || DeviceUtil.isXiaomi() ->
                pushData = intent.extras?.getString(PushConstant.JMESSAGE_EXTRA)

            DeviceUtil.isHuawei() -> pushData = intent.dataString
        }
        return pushData
    }

    private fun toMyRecruitmentDetail(context: Context) {
        // Only a logged-in member is sent to the page; otherwise nothing starts.
        if (MemberHelper.isLogin()) {
            val intent = Intent(context, MyPublishActivity::class.java)
            // NEW_TASK lets the start succeed from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("extra_business_type", 6)
            context.startActivity(intent)
        }
    }

    private fun toMemberCenter(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // No flags are set here, unlike the other targets.
        intent.putExtra("extra_jump_page", 5)
        context.startActivity(intent)
    }

    private fun editRecruitment(context: Context, extra: PushExtra) {
        val intent = Intent(context, RecruitmentPublishActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // businessId from the push extra becomes edit_id for the publish screen.
        intent.putExtra("edit_id", extra.businessId)
        context.startActivity(intent)
    }

    private fun toGyt(context: Context, extra: PushExtra) {
        val packageName = "cn.renravex.szjob"

        // An installed package has its launcher intent started, and a null launch intent starts
        // nothing. Otherwise a non-empty extra.url is opened with ACTION_VIEW, and an empty url
        // starts nothing.
        if (AppUtil.isAppInstalled(context, packageName)) {
            val packageManager = context.packageManager
            val gytIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (gytIntent != null) {
                context.startActivity(gytIntent)
            }
        } else {
            val url = extra.url
            if (!url.isNullOrEmpty()) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
}
