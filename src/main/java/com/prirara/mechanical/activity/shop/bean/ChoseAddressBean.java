/*
 * Declares an empty public class that holds no fields and defines no methods.
 */
package com.prirara.mechanical.activity.shop.bean;

public class ChoseAddressBean {
}
