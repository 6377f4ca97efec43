/*
 * Shows a fixed-width, non-cancelable dialog that asks the user to pick one of two regions read
 * from its arguments. It reports the choice to onSwitchListener and then dismisses. If either
 * argument is missing, it closes at once without calling the listener.
 */
package com.prirara.mechanical.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Region

/**
 * 切城提示对话框。
 */
class SwitchLocationDialog : BaseDialog() {

    var onSwitchListener: OnSwitchListener? = null

    companion object {
        /**
         * These are argument keys, and both must hold a parcelable Region or onInit dismisses the
         * dialog.
         */
        const val EXTRA_SRC = "EXTRA_SRC"
        const val EXTRA_DST = "EXTRA_DST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_switch_location)
        // The width is fixed at 243dp converted to pixels, and the height wraps its content.
        setSize(DisplayUtil.dp2px(mContext, 243f), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot close it, so one of the two choices must be made.
        isCancelable = false
    }

    override fun onInit(view: View, window: Window, savedInstanceState: Bundle?) {
        val src = arguments?.getParcelable<Region>(EXTRA_SRC)
        val dst = arguments?.getParcelable<Region>(EXTRA_DST)
        if (src == null || dst == null) {
            dismiss()
            return
        }

        requireView().findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.switch_location_title, src.safeName)

        requireView().findViewById<TextView>(R.id.tv_src_location).text =
            getString(R.string.switch_location_src, src.safeName)

        requireView().findViewById<TextView>(R.id.tv_keep_up).text =
            getString(R.string.switch_location_keep_up, dst.safeName)

        // Choosing the source region reports src with isKeepUp false. The listener runs before
        // dismiss, and if it is null only dismiss happens.
        requireView().findViewById<TextView>(R.id.tv_src_location).setOnClickListener {
            onSwitchListener?.onSwitch(src, false)
            dismiss()
        }

        // The keep-up choice reports dst with isKeepUp true.
        requireView().findViewById<TextView>(R.id.tv_keep_up).setOnClickListener {
            onSwitchListener?.onSwitch(dst, true)
            dismiss()
        }
    }

    interface OnSwitchListener {
        fun onSwitch(ret: Region, isKeepUp: Boolean)
    }
}
