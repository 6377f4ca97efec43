package com.prirara.mechanical.util;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.AMapLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no saved area, the city of the last fix, or else the fallback city, is kept for the calls that follow. */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    /** The area and the fix stay in LocationUtils' static fields: forget them for later tests. */
    @After
    public void forget() {
        LocationUtils.setAreaBean(null);
        LocationUtils.setAMapLocation(null);
    }

    @Test
    public void theFirstAreaFoundIsKept() {
        LocationUtils.setAreaBean(null);
        LocationUtils.getRegion();
        assertEquals("北京", LocationUtils.getRegion().getName());

        LocationUtils.setAreaBean(null);
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        LocationUtils.setAMapLocation(fix);
        LocationUtils.getAreaBean();
        assertEquals("杭州市 浙江省", LocationUtils.getAreaBean().getCityName() + " " + LocationUtils.getAreaBean().getPname());
    }
}
