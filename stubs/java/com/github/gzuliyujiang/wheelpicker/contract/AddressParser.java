/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): turns address text into provinces.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Parses address text.
 */
public interface AddressParser {
    List<ProvinceEntity> parseData(String text);
}
