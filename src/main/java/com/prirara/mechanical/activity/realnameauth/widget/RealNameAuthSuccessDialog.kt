/*
 * XPopup centered dialog confirming real-name authentication success; it picks a personal or
 * company background from the identity value and closes when the check image is tapped.
 */
package com.prirara.mechanical.activity.realnameauth.widget

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

/**
 * 实名认证成功
 * 0 个人， 1 企业
 */
class RealNameAuthSuccessDialog(context: Context, private val identity: Int) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.realname_auth_person_success_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        // Only 0 selects the personal image; any other value, not just 1, gets the company image.
        when (identity) {
            0 -> {
                ivBg.setImageResource(R.drawable.bg_realname_auth_person_success)
            }
            else -> {
                ivBg.setImageResource(R.drawable.bg_realname_auth_company_success)
            }
        }
        findViewById<ImageView>(R.id.iv_check).setOnClickListener { dismiss() }
    }
}
