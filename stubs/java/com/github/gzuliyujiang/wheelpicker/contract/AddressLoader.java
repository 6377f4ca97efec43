/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): fetches address text and hands the
 * parsed provinces to the receiver.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Loads address data.
 */
public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
