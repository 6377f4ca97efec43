/*
 * Lets a caller switch off touch for all children at once. While the flag is false, the layout
 * intercepts every touch event and then consumes it in its own onTouchEvent, so no child receives
 * it. While the flag is true, both methods defer to LinearLayout.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可整体禁止子 View 点击的 LinearLayout：不可点击时拦截所有触摸事件
 */
public class ChildClickableLinearLayout extends LinearLayout {
    /**
     * Starts true, so children get touches until setChildClickable(false) is called.
     */
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 子 View 不可点击时拦截，事件不再下发
        return !childClickable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 拦截下来的事件在此消费，避免传给外层
        return !childClickable || super.onTouchEvent(event);
    }
}
