package com.prirara.mechanical.activity.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A repair store's detail waits for the phone's location before it loads; a member who taps call meanwhile stays on it. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDetailActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void callTappedWhileTheDetailWaitsForTheLocation() throws Exception {
        Seed.login("13800138031");
        // no location has answered here (the phone's clock stands still), so the detail has not loaded
        MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class,
                new Intent().putExtra("id", 1L)).setup().get();
        detail.findViewById(R.id.phone_layout).performClick();
        StartApp.settle();
        assertNull(detail.dataBean);
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
