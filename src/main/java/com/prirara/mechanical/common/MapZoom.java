/*
 * Map zoom levels for country, province, city and location views: 4, 7, 10 and 14.
 */
package com.prirara.mechanical.common;

public class MapZoom {
    public final static int ZOOM_CITY = 10;

    public final static int ZOOM_PROVINCE = 7;

    public final static int ZOOM_COUNTRY = 4;

    public final static int ZOOM_LOCATION = 14;
}
