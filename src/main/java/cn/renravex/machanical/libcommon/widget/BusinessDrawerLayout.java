/*
 * Drawer layout that, after its XML children are inflated, appends one full-size wrapper with end
 * gravity. It forwards business-type registration and selection to that wrapper, which keeps one
 * view per type.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class BusinessDrawerLayout extends DrawerLayout {

    private BusinessDrawerWrapper mDrawerWrapper;

    public BusinessDrawerLayout(Context context) {
        this(context, null);
    }

    public BusinessDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context ctx) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The wrapper exists only from here on, so setCurrentType, putDrawerView and
        // getDrawerWrapper need inflation to have finished.
        mDrawerWrapper = new BusinessDrawerWrapper(getContext());
        addView(mDrawerWrapper);
        // Clickable and focusable so touches on the open drawer are consumed instead of reaching
        // the content behind it.
        mDrawerWrapper.setClickable(true);
        mDrawerWrapper.setFocusable(true);
        // addView gave the child DrawerLayout params, so this cast holds; END gravity makes it the
        // drawer on the end edge.
        LayoutParams layoutParams = (LayoutParams) mDrawerWrapper.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.END;
        mDrawerWrapper.setLayoutParams(layoutParams);
    }

    public void setCurrentType(int businessType) {
        mDrawerWrapper.setCurrentType(businessType);
    }

    public void putDrawerView(int businessType, View view) {
        mDrawerWrapper.putDrawerView(businessType, view);
    }

    public BusinessDrawerWrapper getDrawerWrapper() {
        return mDrawerWrapper;
    }
}
