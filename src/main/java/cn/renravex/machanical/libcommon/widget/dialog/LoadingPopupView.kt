/*
 * Shows a centred loading popup with a hint line. onCreate looks up the hint view from the popup's
 * own layout, and setHint writes into it.
 */
package cn.renravex.machanical.libcommon.widget.dialog

import android.content.Context
import android.widget.TextView

import cn.renravex.mechanical.lib_common.R

import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(
    context: Context
) : CenterPopupView(context) {

    private var tvHint: TextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.szjx_loading_popup_view
    }

    override fun onCreate() {
        super.onCreate()
        tvHint = findViewById(R.id.hint_text)
    }

    /**
     * Works only after onCreate has found the hint view, and is silently ignored before that. A
     * null message clears the text.
     */
    fun setHint(message: String?) {
        tvHint?.text = message ?: ""
    }

}
