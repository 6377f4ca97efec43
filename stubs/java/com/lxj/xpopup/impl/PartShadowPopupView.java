/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): a drop-down that opens below its anchor (atView),
 * dimming only the window below the anchor.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Content across the full width, right below the anchor view; the layer starts at the anchor's
 * bottom edge.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected LayoutParams getPopupLayoutParams() {
        LayoutParams params = super.getPopupLayoutParams();
        View atView = info().atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            params.topMargin = location[1] + atView.getHeight();
        }
        return params;
    }
}
