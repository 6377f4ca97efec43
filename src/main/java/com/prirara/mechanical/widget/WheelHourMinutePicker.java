/*
 * Two cyclic wheel pickers, one for hours and one for minutes, each showing three rows, filled
 * with Integer lists by the host. Reading a value looks up the element at the wheel's current
 * position. Setting a value finds that value's index in the wheel's data and moves to it without
 * animation, and nothing is done when the data is empty or null.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirara.mechanical.R;

import java.util.List;

/**
 * 小时分钟选择器
 */
public class WheelHourMinutePicker extends LinearLayout {
    private static final int HOUR_PICKER_ID = R.id.hour_picker;
    private static final int MINUTE_PICKER_ID = R.id.minute_picker;

    private WheelPicker mHourPicker;
    private WheelPicker mMinutePicker;

    public WheelHourMinutePicker(Context context) {
        this(context, null);
    }

    public WheelHourMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.hour_minite_picker, this);

        mHourPicker = (WheelPicker) findViewById(HOUR_PICKER_ID);
        mMinutePicker = (WheelPicker) findViewById(MINUTE_PICKER_ID);

        mHourPicker.setCyclic(true);
        mMinutePicker.setCyclic(true);

        mHourPicker.setSameWidth(true);
        mMinutePicker.setSameWidth(true);

        mHourPicker.setAtmospheric(true);
        mMinutePicker.setAtmospheric(true);

        mHourPicker.setVisibleItemCount(3);
        mMinutePicker.setVisibleItemCount(3);
    }

    public void setHourData(List<Integer> hourData) {
        mHourPicker.setData(hourData);
    }

    public void setMinuteData(List<Integer> minuteData) {
        mMinutePicker.setData(minuteData);
    }

    public int getHourCurrentItem() {
        int position = mHourPicker.getCurrentItemPosition();
        // The element is cast to int, so the data set through setHourData must be Integers. The
        // result is the value itself, not the position.
        return (int) mHourPicker.getData().get(position);
    }

    public int getMinuteCurrentItem() {
        int position = mMinutePicker.getCurrentItemPosition();
        return (int) mMinutePicker.getData().get(position);
    }

    public void setHourCurrentItem(int hour) {
        // An empty or null data list makes getPositionByItem throw, and the exception is swallowed
        // here, so the call then leaves the wheel as it is.
        try {
            int position = getPositionByItem(hour, mHourPicker.getData());
            mHourPicker.setSelectedItemPosition(position, false);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void setMinuteCurrentItem(int minute) {
        try {
            int position = getPositionByItem(minute, mMinutePicker.getData());
            mMinutePicker.setSelectedItemPosition(position, false);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    private int getPositionByItem(int item, List data) throws IllegalArgumentException {
        if (data == null || data.size() == 0) {
            throw new IllegalArgumentException("data is null or empty.");
        }

        for (int i = 0; i < data.size(); i++) {
            int _item = (int) data.get(i);
            if (item == _item) {
                return i;
            }
        }
        // A value that is not in the list selects position 0. For example, asking for 7 in [0, 15,
        // 30, 45] selects 0.
        return 0;
    }
}
