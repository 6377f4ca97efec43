/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the options an XPopup.Builder gives its popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Options of one popup; a popup shown without a builder uses these defaults.
 */
public class PopupInfo {

    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int popupHeight;
    public XPopupCallback xPopupCallback;
}
