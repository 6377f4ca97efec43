package com.prirara.mechanical.activity.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.LocationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Map mode of the rent list, in the area chosen on the home screen: opens with the result sheet collapsed; tapping the result bar expands it. */
@RunWith(RobolectricTestRunner.class)
public class MapRentSellActivityTest {

    @Test
    public void opensAndTheResultBarExpandsTheSheet() throws Exception {
        Member.login("13800001702");
        UploadAreaBean area = new UploadAreaBean();
        area.setPname("浙江省");
        area.setCityName("杭州市");
        LocationUtils.setAreaBean(area);
        MapRentSellActivity map = Robolectric.buildActivity(MapRentSellActivity.class,
                new Intent().putExtra("shouldBusiness", 1).putExtra("from", 2)).setup().get();
        StartApp.settle();
        assertFalse(map.isFinishing());
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(map.findViewById(R.id.mBottomSheet));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        map.findViewById(R.id.mResultText).performClick();
        Member.until(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
    }

    /** A fix without a city name is looked up on AMap's servers, which fail here: the map still starts its first load. */
    @Test
    public void loadsWhenTheCityOfAFixCannotBeLookedUp() throws Exception {
        Member.login("13800001703");
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        LocationSaveHelper.saveLocation(fix);
        try {
            MapRentSellActivity map = Robolectric.buildActivity(MapRentSellActivity.class,
                    new Intent().putExtra("shouldBusiness", 1).putExtra("from", 2)).setup().get();
            // the failed lookup still places the map at the fix, from where its first load runs
            Member.until(() -> ReflectionHelpers.getField(map, "mLocation") != null);
            assertFalse(map.isFinishing());
            UploadAreaBean located = ReflectionHelpers.getField(map, "mLocation");
            assertNotNull(located);
            assertEquals(120.15, located.getLng(), 1e-9);
        } finally {
            LocationSaveHelper.removeLocation();
        }
    }
}
