/*
 * Stand-in for Android-PickerView's wheelview (contrarywind): an item that names itself on a wheel.
 */
package com.contrarywind.interfaces;

/**
 * Picker item with its own display text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
