/*
 * Stand-in for Android-PickerView (bigkoo): told the chosen positions of an option picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the option picker's choice; unused columns give 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
