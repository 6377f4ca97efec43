/*
 * Shows a centered popup with an optional title, optional content and two buttons, set through
 * public properties before the view is built. When it builds, onCreate first calls the onInit hook
 * so a subclass can fill those properties, then copies them into the layout. Each button asks its
 * OnBtnClickListener what to do and closes the popup only when that listener returns true.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

open class PositiveButtonDialog(
    context: Context,
) : CenterPopupView(context) {

    var title: String = ""
    var content: CharSequence = ""
    var positiveText: String = ""
    var negativeText: String = ""

    private var onNegativeClickListener: OnBtnClickListener? = null
    private var onPositiveClickListener: OnBtnClickListener? = null


    override fun getImplLayoutId() = R.layout.positive_button_dialog

    override fun onCreate() {
        onInit()

        // An empty title hides the view, so the layout collapses instead of showing a blank line;
        // the content view follows the same rule.
        findViewById<TextView>(R.id.tvTitle)
            .apply {
                if (title.isEmpty()) {
                    isVisible = false
                } else {
                    isVisible = true
                    text = title
                }
            }

        findViewById<TextView>(R.id.tvContent)
            .apply {
                if (content.isEmpty()) {
                    isVisible = false
                } else {
                    isVisible = true
                    text = content
                }
            }

        findViewById<Button>(R.id.btnNegative)
            .apply {
                text = negativeText
                setOnClickListener {
                    // With no listener set, the call gives null, which is not true, so the tap
                    // leaves the popup open.
                    if (onNegativeClickListener?.onClick(this@PositiveButtonDialog) == true) {
                        dismiss()
                    }
                }
            }

        findViewById<Button>(R.id.btnPositive)
            .apply {
                text = positiveText
                setOnClickListener {
                    if (onPositiveClickListener?.onClick(this@PositiveButtonDialog) == true) {
                        dismiss()
                    }
                }
            }
    }

    open fun onInit() {}

    fun setNegative(clickListener: OnBtnClickListener) {
        onNegativeClickListener = clickListener
    }

    fun setPositive(clickListener: OnBtnClickListener) {
        onPositiveClickListener = clickListener
    }

    /**
     * Return true to have the popup dismissed after the tap, or false to keep it shown.
     */
    interface OnBtnClickListener {
        fun onClick(self: PositiveButtonDialog): Boolean
    }
}
