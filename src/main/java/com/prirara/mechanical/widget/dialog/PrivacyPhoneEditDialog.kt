/*
 * Collects a phone number in a centered popup and passes it to the OnDialClickListener once it
 * passes a basic check; cancel just closes it.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.interf.OnDialClickListener

class PrivacyPhoneEditDialog(context: Context) : CenterPopupView(context) {

    private var onDialClickListener: OnDialClickListener? = null

    override fun getImplLayoutId() = R.layout.privacy_phone_edit_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btnDial).setOnClickListener {
            // Input is trimmed first, so surrounding spaces don't count toward the length, and
            // only the length is checked: a 10-character entry shows the correct-phone toast and
            // dial is not called.
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            if (phone.isEmpty()) {
                ToastKit.make(R.string.please_input_phone).show()
                return@setOnClickListener
            }
            if (phone.length != 11) {
                ToastKit.make(R.string.please_input_correct_phone).show()
                return@setOnClickListener
            }
            // The popup stays open here; closing it is left to the listener.
            onDialClickListener?.onDial(this, phone)
        }
    }

    fun setOnDialClickListener(onDialClickListener: OnDialClickListener?) {
        this.onDialClickListener = onDialClickListener
    }
}
