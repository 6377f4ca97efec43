package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/**
 * Settings: the installed version (the manifest's versionName) is shown, and an update file the
 * backend lacks answers 404 (not a JSON body to be saved as the APK); deleting the account can be
 * confirmed only once the dialog's ten-second countdown has run out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheInstalledVersion() throws Exception {
        Member.login("13800138401");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本号V1.0", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
        URL missing = new URL(System.getProperty("app.api.url") + "files/1");
        assertEquals(404, ((HttpURLConnection) missing.openConnection()).getResponseCode());
    }

    @Test
    public void deleteAccountConfirmStaysDisabledUntilTheCountdownEnds() throws Exception {
        Member.login("13800001704");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_delete_account).performClick();
        StartApp.settle();
        View confirm = settings.getWindow().getDecorView().getRootView().findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.isEnabled());
    }
}
