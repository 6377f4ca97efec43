/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the popup lifecycle callback given with
 * XPopup.Builder.setPopupCallback.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup is created, shown, dismissed, and of back presses and outside taps.
 */
public interface XPopupCallback {

    /** The content was built; runs once, after the popup's own onCreate. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** true when the callback handled the back press itself (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
