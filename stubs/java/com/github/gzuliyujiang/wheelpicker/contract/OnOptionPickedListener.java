/*
 * Stand-in for AndroidPicker's WheelPicker (gzu-liyujiang): told the option an OptionPicker chose.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Receives the chosen position and item.
 */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
