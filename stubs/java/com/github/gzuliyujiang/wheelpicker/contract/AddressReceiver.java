/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): receives loaded address data.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Called with the provinces once they are loaded.
 */
public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}
