/*
 * Stand-in for AndroidPicker's WheelView (gzu-liyujiang): one wheel column. It is the AigeStudio
 * wheel stand-in with the chosen item itself at hand.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Wheel whose items show their toString().
 */
public class WheelView extends WheelPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The item in the middle, or null when there are none. */
    public Object getCurrentItem() {
        return getData().isEmpty() ? null : getData().get(getCurrentItemPosition());
    }
}
