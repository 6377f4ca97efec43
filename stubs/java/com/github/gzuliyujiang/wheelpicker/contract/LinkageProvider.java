/*
 * Stand-in for AndroidPicker's WheelPicker (gzu-liyujiang): the data of linked wheels, where each
 * wheel's items depend on the choice in the wheels before it.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

/**
 * Data of up to three linked wheels.
 */
public interface LinkageProvider {

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /** Position of a value (an item or its name) in the first wheel, or -1. */
    int findFirstIndex(Object value);

    int findSecondIndex(int firstIndex, Object value);

    int findThirdIndex(int firstIndex, int secondIndex, Object value);
}
