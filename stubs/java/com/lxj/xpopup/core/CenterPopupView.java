/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): a popup centred in the window (dialogs).
 */
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Content centred over a dimmed window.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
