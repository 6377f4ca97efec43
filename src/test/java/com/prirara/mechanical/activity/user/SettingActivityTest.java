/*
 * Builds SettingActivity for a logged-in member in each test. One test checks the shown version
 * and that a missing update file answers 404. One opens the delete-account dialog and moves the
 * paused main looper's clock to watch its confirm button. One opens the API switcher, removes its
 * first entry and checks the row that moves up.
 */
package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.widget.dialog.ApiSwitcherDialog;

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
        // files/1 is not on the backend; getResponseCode reads only the status, 404.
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

        // idleFor moves the main looper's clock and runs what falls due, so the countdown ticks
        // with no real waiting; 5 s in, the button is still disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(confirm.isEnabled());
        // 5 + 6 = 11 s, past the ten-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void removingAnApiLeavesNoRemoveButtonOnTheRowThatTakesItsPlace() throws Exception {
        Member.login("13800001705");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.switch_api).performClick();
        StartApp.settle();
        // The switcher is an ApiSwitcherDialog among the support fragments; its list is read from
        // its view.
        RecyclerView list = settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApiSwitcherDialog).findFirst().get().requireView().findViewById(R.id.list);
        // A long click shows row 0's remove control, which is then tapped.
        list.getChildAt(0).performLongClick();
        list.getChildAt(0).findViewById(R.id.btn_remove).performClick();
        StartApp.settle();

        // The entry that moves up to index 0, 正式环境, must have its remove layout GONE.
        View row = list.getChildAt(0);
        assertEquals("正式环境", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.remove_layout).getVisibility());
    }
}
