/*
 * Stand-in for Android-PickerView (bigkoo): told when a picker closes.
 */
package com.bigkoo.pickerview.listener;

/**
 * Called with the picker that closed.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
