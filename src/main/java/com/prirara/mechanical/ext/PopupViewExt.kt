/*
 * Shows this popup through an XPopup builder that dismisses on an outside touch or a back press
 * and destroys the popup after it is dismissed.
 */
@file:JvmName("PopupViewExt")

package com.prirara.mechanical.ext

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 严格显示弹窗控件：点击外部或返回键关闭，关闭后销毁
 *
 * @receiver BasePopupView
 * @param builder XPopup.Builder?
 */
@Suppress("unused")
@JvmOverloads
fun BasePopupView.strictShow(builder: XPopup.Builder? = null) {
    // A passed builder keeps its other settings, but these three are overwritten. Without one, a
    // new builder uses the view's context.
    with(builder ?: XPopup.Builder(context)) {
        this.dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(this@strictShow)
            .show()
    }
}
