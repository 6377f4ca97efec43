/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): a county of a city.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * County (district).
 */
public class CountyEntity extends AddressEntity {
}
