/*
 * Read-only location data with a city, a province, and latitude and longitude as doubles that
 * default to 0 if unset.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: ip address.
 */
public class IpAddressBean {
    private String city;
    private String province;
    private double lat;
    private double lng;

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

}
