package com.prirara.mechanical.activity.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Training home: opens with the certificate cascade shown and the selected-certificates sheet collapsed. */
@RunWith(RobolectricTestRunner.class)
public class TrainHomeActivityTest {

    @Test
    public void opensWithTheCertificateChoiceAndACollapsedSheet() throws Exception {
        Member.login("13800001701");
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class).setup().get();
        Member.until(() -> home.getSupportFragmentManager().findFragmentByTag(ChoseCertTypeFragment.class.getSimpleName()) != null);

        assertTrue(home.getSupportFragmentManager().findFragmentByTag(ChoseCertTypeFragment.class.getSimpleName()).isVisible());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet_layout)).getState());
        assertEquals(View.GONE, home.findViewById(R.id.content_mask_layout).getVisibility());
    }
}
