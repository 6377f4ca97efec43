/*
 * Shows one shared loading popup built with XPopup and hides it later. The first show builds the
 * popup with the given context, message and callback. While the stored popup exists, later show
 * calls only re-show it if it is hidden, and they ignore their new arguments. dismiss clears the
 * stored popup and dismisses it in a posted block, so each show after that builds a fresh one.
 */
package cn.renravex.machanical.libcommon.widget

import android.content.Context
import cn.renravex.mechanical.lib_common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * loading 显示的工具类。可以保证在多个页面中进行访问的时候，不会重复显示。
 */
object LoadingPopupHelper {

    /**
     * One popup is shared by all callers. It stays non-null until dismiss() is called.
     */
    private var basePopupView: BasePopupView? = null

    /**
     * Both shorter overloads pass null for the arguments they leave out.
     */
    fun show(context: Context) {
        show(context, null)
    }

    fun show(context: Context, message: String?) {
        show(context, message, null)
    }

    fun show(context: Context, message: String?, callback: XPopupCallback?) {
        // The return inside run's lambda leaves show itself, not just the block, so no second
        // popup gets built.
        basePopupView?.run {
            if (!isShow) {
                show()
            }
            return
        }
        // The wrapper forwards each event to the optional callback, so a null callback is fine. In
        // that case onBackPressed answers false.
        val xPopupCallback = object : XPopupCallback {
            override fun onCreated(popupView: BasePopupView) {
                callback?.onCreated(popupView)
            }

            override fun beforeShow(popupView: BasePopupView) {
                callback?.beforeShow(popupView)
            }

            override fun onShow(popupView: BasePopupView) {
                callback?.onShow(popupView)
            }

            override fun onDismiss(popupView: BasePopupView) {
                callback?.onDismiss(popupView)
            }

            override fun beforeDismiss(popupView: BasePopupView) {
                callback?.beforeDismiss(popupView)
            }

            override fun onBackPressed(popupView: BasePopupView): Boolean {
                return callback?.onBackPressed(popupView) ?: false
            }

            override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                callback?.onKeyBoardStateChanged(popupView, height)
            }

            override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {
                callback?.onDrag(popupView, value, percent, upOrLeft)
            }

            override fun onClickOutside(popupView: BasePopupView) {
                callback?.onClickOutside(popupView)
            }
        }
        // The popup has no shadow, no dismissal on outside touch and no animation, and asLoading
        // uses the module's own layout.
        val asLoading = XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(xPopupCallback)
            .asLoading(message, R.layout.szjx_loading_popup_view)
        basePopupView = asLoading.show()
    }

    fun dismiss() {
        basePopupView?.run {
            // Clearing the field at once lets the next show, even one before the posted block
            // runs, build a new popup with its own context and message. A second quick dismiss
            // finds the field empty and queues nothing.
            basePopupView = null
            post {
                dismiss()
            }
        }
    }
}
