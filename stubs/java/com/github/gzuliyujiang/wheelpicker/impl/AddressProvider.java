/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): offers provinces, their cities and,
 * in the three-level mode, the cities' counties to linked wheels.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Address data for LinkageWheelLayout. Mode 0: province, city, county; mode 1: province, city.
 */
public class AddressProvider implements LinkageProvider {

    private final List<ProvinceEntity> data;
    private final int addressMode;

    public AddressProvider(List<ProvinceEntity> data, int addressMode) {
        this.data = data == null ? new ArrayList<>() : data;
        this.addressMode = addressMode;
    }

    @Override
    public boolean thirdLevelVisible() {
        // Only mode 0 shows a third wheel here, so every other mode acts as province and city.
        // AndroidPicker also has a city-and-county mode, 2, which this stub treats the same as
        // mode 1.
        return addressMode == 0;
    }

    @Override
    public List<?> provideFirstData() {
        return data;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        return firstIndex < 0 || firstIndex >= data.size() ? new ArrayList<>() : data.get(firstIndex).getCityList();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<?> cities = linkageSecondData(firstIndex);
        return secondIndex < 0 || secondIndex >= cities.size() || !thirdLevelVisible()
                ? new ArrayList<>() : ((CityEntity) cities.get(secondIndex)).getCountyList();
    }

    @Override
    public int findFirstIndex(Object value) {
        return find(data, value);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object value) {
        return find(linkageSecondData(firstIndex), value);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object value) {
        return find(linkageThirdData(firstIndex, secondIndex), value);
    }

    private static int find(List<?> list, Object value) {
        for (int i = 0; i < list.size(); i++) {
            if (((AddressEntity) list.get(i)).matches(value)) {
                return i;
            }
        }
        return -1;
    }
}
