/*
 * Stand-in for RangeSeekBar (Jay-Goo): told of range changes and of drags starting and ending.
 */
package com.jaygoo.widget;

/**
 * Range bar callbacks; isFromUser is false for changes made with setProgress.
 */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
