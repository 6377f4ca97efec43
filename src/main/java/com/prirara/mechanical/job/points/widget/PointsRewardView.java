/*
 * A small badge text view, styled in code with a background drawable, white 10dp text and 5dp side
 * padding, that shows a points reward as "+N". Every constructor runs the same styling after
 * super. Code styling therefore overrides any XML attributes for these properties. setPoints
 * supplies the text.
 */
package com.prirara.mechanical.job.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

public class PointsRewardView extends AppCompatTextView {
    public PointsRewardView(Context context) {
        super(context);
        init(context);
    }

    public PointsRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PointsRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.points_reward_view_bg);
        // The size is given in dip, not sp, so it does not grow with the user's font-scale
        // setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        setTextColor(ContextCompat.getColor(context, R.color.sz_white));
        setCompoundDrawablePadding(DisplayUtil.dp2px(context, 1.5f));
        // Without the extra font padding, the short text sits tighter inside the background.
        setIncludeFontPadding(false);
        int dp5 = DisplayUtil.dp2px(context, 5);
        setPadding(dp5, 0, dp5, 0);
    }

    public void setPoints(int points) {
        // Negative values are clamped to zero, so -3 shows "+0" and 7 shows "+7".
        setText("+" + (points < 0 ? 0 : points));
    }
}
