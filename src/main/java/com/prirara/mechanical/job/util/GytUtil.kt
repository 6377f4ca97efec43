/*
 * Opens content either in the installed app with package cn.renravex.szjob or, when that app is
 * absent, at a URL carried in the extra JSON.
 */
package com.prirara.mechanical.job.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.renravex.machanical.libcommon.util.AppUtil

import com.prirara.mechanical.job.common.JobScheme

import org.json.JSONObject

object GytUtil {

    @JvmStatic
    fun toGytApp(context: Context, type: Int, extra: String) {
        if (AppUtil.isAppInstalled(context, "cn.renravex.szjob")) {
            val info = HashMap<String, String>()
            info["extra"] = extra
            // type is stored as its decimal string, so 3 becomes "3". JobScheme.mainPath then
            // builds the view URI from the map.
            info["type"] = type.toString()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(JobScheme.mainPath(info))))
        } else {
            // Any of the following ends the call without opening anything: a non-JSON extra, a
            // missing or empty "url", or an exception thrown while starting the activity.
            try {
                var url = ""
                val jsonObject = JSONObject(extra)
                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url")
                    if (url.isNotEmpty()) {
                        val uri = Uri.parse(url)
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            } catch (ex: Exception) {

            }
        }
    }
}
