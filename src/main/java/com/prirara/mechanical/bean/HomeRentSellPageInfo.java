package com.prirara.mechanical.bean;

/**
 * Server data: home rent sell page info.
 */
public class HomeRentSellPageInfo<T> {
}
