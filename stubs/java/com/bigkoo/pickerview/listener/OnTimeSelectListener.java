/*
 * Stand-in for Android-PickerView (bigkoo): told the date a time picker chose.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the time picker's date.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
