/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): a popup along the bottom of the window (sheets).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Content across the full width, at the bottom edge.
 */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
