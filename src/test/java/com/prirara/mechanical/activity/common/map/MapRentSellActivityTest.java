package com.prirara.mechanical.activity.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.util.LocationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
