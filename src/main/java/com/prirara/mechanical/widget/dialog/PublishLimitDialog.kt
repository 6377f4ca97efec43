/*
 * Shows a fixed-width dialog with two ways forward: calling the service number or going on as a
 * company. onCreate sets the layout and size, and onInit wires the buttons on the created view.
 * Calling dismisses the dialog. The company path keeps the dialog open and sends a logged-out user
 * to login, otherwise to real-name authentication.
 */
package com.prirara.mechanical.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.login.LoginEntryActivity
import com.prirara.mechanical.activity.realnameauth.util.toRealNameAuth
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.SystemSettingHelper

class PublishLimitDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_publish_limit)
        // The width is 274dp converted to pixels for the current density, and the height follows
        // the content.
        setSize(DisplayUtil.dp2px(mContext, 274f), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onInit(view: View, window: Window, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btn_medium).setOnClickListener {
            val serviceTel = SystemSettingHelper.getServiceTel()
            MyTools.callPhone(context, serviceTel)
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btn_company).setOnClickListener {
            companyIn()
        }
    }

    private fun companyIn() {
        // If the dialog is no longer attached, context is null and the tap does nothing.
        val context = context ?: return
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(context)
            return
        }
        toRealNameAuth(context)
    }

    companion object {
        @JvmStatic
        fun start(fm: FragmentManager) {
            // Each call creates a new instance and shows it with an empty tag.
            PublishLimitDialog().show(fm, "")
        }
    }
}
