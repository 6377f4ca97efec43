package com.prirara.mechanical.activity.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Training home: opens with the certificate cascade shown and the selected-certificates sheet collapsed. */
@RunWith(RobolectricTestRunner.class)
public class TrainHomeActivityTest {

    @Test
    public void opensWithTheCertificateChoiceAndACollapsedSheet() throws Exception {
        Member.login("13800001701");
        // The screen's keyboard listener sets the sheet's layout params on every layout pass, so
        // frames come one display interval apart and the clock is run on instead of idling.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        TrainHomeActivity home = Robolectric.buildActivity(TrainHomeActivity.class).setup().get();
        StartApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(home.getSupportFragmentManager().findFragmentByTag(ChoseCertTypeFragment.class.getSimpleName()).isVisible());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet_layout)).getState());
        assertEquals(View.GONE, home.findViewById(R.id.content_mask_layout).getVisibility());
    }
}
