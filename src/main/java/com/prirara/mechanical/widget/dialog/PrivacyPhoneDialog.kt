/*
 * Shows a given phone number in a centered popup with cancel, dial and edit actions. Dial hands
 * the number to the OnDialClickListener and leaves closing to it. Edit closes this popup and opens
 * PrivacyPhoneEditDialog with the same listener, so a number typed there reaches the same
 * callback.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.ext.formatPhone
import com.prirara.mechanical.interf.OnDialClickListener

class PrivacyPhoneDialog(context: Context, val phone: String) : CenterPopupView(context) {

    private var onDialClickListener: OnDialClickListener? = null

    override fun getImplLayoutId() = R.layout.privacy_phone_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btnDial).setOnClickListener {
            onDialClickListener?.onDial(this, phone)
        }
        findViewById<View>(R.id.tvEditPhone).setOnClickListener {
            dismiss()
            showEditDialog()
        }
        findViewById<TextView>(R.id.tvPhone).text = phone.formatPhone("-")
    }

    fun setOnDialClickListener(onDialClickListener: OnDialClickListener?) {
        this.onDialClickListener = onDialClickListener
    }

    /**
     * The edit popup can't be closed by an outside touch or the back key, only by its own buttons,
     * and it is destroyed on dismiss, so each edit tap builds a fresh one.
     */
    private fun showEditDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                PrivacyPhoneEditDialog(context).apply {
                    setOnDialClickListener(onDialClickListener)
                }
            )
            .show()
    }
}
