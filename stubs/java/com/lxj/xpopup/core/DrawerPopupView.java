/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): a drawer along the left or right edge of the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Content at full height on the left edge, or on the right with PopupPosition.Right.
 */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        int gravity = info().popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity);
    }
}
