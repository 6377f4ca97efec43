package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the installed version (the manifest's versionName) is shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheInstalledVersion() throws Exception {
        Member.login("13800138401");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本号V1.0", ((TextView) settings.findViewById(R.id.version_name)).getText().toString());
    }
}
