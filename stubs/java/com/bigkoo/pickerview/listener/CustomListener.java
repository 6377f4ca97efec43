/*
 * Stand-in for Android-PickerView (bigkoo): lets the caller wire a custom picker layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the inflated custom layout.
 */
public interface CustomListener {
    void customLayout(View v);
}
