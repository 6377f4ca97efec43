/*
 * Keeps at most one app-wide loading popup in a single field. All show overloads funnel into the
 * three-argument form, which reuses, replaces or creates that popup. The dismiss method clears the
 * field at once and defers the popup's own dismissal. Callers therefore pair show and dismiss, and
 * any show made before the deferred dismiss runs builds a new popup.
 */
package com.prirara.mechanical.job.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import com.prirara.mechanical.R

object LoadingHelper {
    /**
     * This is null when no loading popup is tracked. It is cleared by dismiss and dismissPopup.
     */
    private var basePopupView: BasePopupView? = null

    @JvmStatic
    fun show(context: Context) {
        // Delegates with no message and no callback.
        show(context, null)
    }

    @JvmStatic
    fun show(context: Context, message: String?) {
        show(context, message, null)
    }

    @JvmStatic
    fun show(context: Context, message: String?, callback: XPopupCallback?) {
        // A popup created for another context is dismissed and replaced. When a popup already exists
        // for this context, it is shown again and this call returns early. The message and callback
        // passed here are ignored, and the first caller's values stay in use.
        if (basePopupView != null && basePopupView!!.context != context) {
            dismissPopup()
        }
        if (basePopupView != null) {
            if (!basePopupView!!.isShow) {
                basePopupView!!.show()
            }
            return
        }
        // The loading popup has no shadow, no animation and cannot be closed by an outside touch.
        // The anonymous XPopupCallback forwards every event to the caller's callback when one was
        // given.
        basePopupView = XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                    callback?.onCreated(popupView)
                }

                override fun beforeShow(popupView: BasePopupView?) {
                    callback?.beforeShow(popupView)
                }

                override fun onShow(popupView: BasePopupView?) {
                    callback?.onShow(popupView)
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    callback?.onDismiss(popupView)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    callback?.beforeDismiss(popupView)
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    // With no callback, this returns false and does not intercept the back press.
                    return callback?.onBackPressed(popupView) ?: false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    callback?.onKeyBoardStateChanged(popupView, height)
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                    callback?.onDrag(popupView, value, percent, upOrLeft)
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                    callback?.onClickOutside(popupView)
                }
            })
            .asLoading(message, R.layout.sz_loading_popup_view)
            .show()
    }

    @JvmStatic
    fun dismiss() {
        // Calling dismiss with nothing tracked is a no-op, so repeated calls are harmless.
        val popup = basePopupView ?: return
        // The field is cleared before the posted dismiss runs. A show call in between therefore
        // creates a new popup instead of reviving the one being closed.
        basePopupView = null
        popup.post { popup.dismiss() }
    }

    /**
     * Unlike dismiss, this closes the popup immediately on the calling thread. It is used when a
     * show call arrives for a different context.
     */
    private fun dismissPopup() {
        if (basePopupView != null) {
            basePopupView!!.dismiss()
            basePopupView = null
        }
    }
}
