/*
 * Stand-in for EasySwipeMenuLayout (anzaizai): the swipe-to-reveal row. The app has its own
 * com.prirara.mechanical.widget.EasySwipeMenuLayout, which does the work; this name points to it.
 */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Swipe menu row; see the app's EasySwipeMenuLayout.
 */
public class EasySwipeMenuLayout extends com.prirara.mechanical.widget.EasySwipeMenuLayout {

    public EasySwipeMenuLayout(Context context) {
        super(context);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
