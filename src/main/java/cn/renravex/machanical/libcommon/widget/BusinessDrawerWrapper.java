/*
 * Keeps one view per business type in a map and shows the selected one as its first child.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class BusinessDrawerWrapper extends RelativeLayout {

    private Map<Integer, View> mDrawerViews = new HashMap<>();

    public BusinessDrawerWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BusinessDrawerWrapper(Context context) {
        this(context, null);
    }

    public BusinessDrawerWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context ctx) {
    }

    /**
     * An unregistered type is ignored. Otherwise the current first child is swapped for the
     * registered view, and selecting the view already shown does nothing.
     */
    public void setCurrentType(int businessType) {
        View v = mDrawerViews.get(businessType);
        if (v == null) return;
        View current = getChildAt(0);
        if (v != current) {
            removeView(current);
            addView(v);
        }
    }

    /**
     * Re-registering a type replaces only the map entry; the old view stays on screen until
     * setCurrentType runs again.
     */
    public void putDrawerView(int businessType, View view) {
        mDrawerViews.put(businessType, view);
    }

    public View getDrawerView(int businessType) {
        return mDrawerViews.get(businessType);
    }
}
