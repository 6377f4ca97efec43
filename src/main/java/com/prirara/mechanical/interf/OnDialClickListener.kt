/*
 * Callback that hands an implementer the popup view and a phone string.
 */
package com.prirara.mechanical.interf

import com.lxj.xpopup.core.BasePopupView

interface OnDialClickListener {

    fun onDial(popupView: BasePopupView, phone: String)

}
