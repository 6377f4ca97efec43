/*
 * Sets up a positive-button dialog in onInit with a title, a refund notice built from the
 * formatted service phone and the light primary color, and the labels for the leave and continue
 * buttons.
 */
package com.prirara.mechanical.widget

import android.content.Context

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.prirara.mechanical.R
import com.prirara.mechanical.job.util.JobDictHelper
import com.prirara.mechanical.widget.dialog.PositiveButtonDialog

class FirstRechargeBackDialog(context: Context) : PositiveButtonDialog(context) {
    
    override fun onInit() {
        title = "温馨提示"
        val phone: String = JobDictHelper.getServicePhoneFormat()
        val color = ContextCompat.getColor(context, R.color.sz_primary_light)
        val text = "首次充值消耗10积分以内，不满意可申请退款，客服电话$phone"
        // The phone is passed twice: once inside the full text and once as its own argument,
        // together with the color.
        val content = SpannableUtil.textColor(text, phone, color)
        this.content = content

        negativeText = "忍痛离开"
        positiveText = "继续充值"
    }
}
