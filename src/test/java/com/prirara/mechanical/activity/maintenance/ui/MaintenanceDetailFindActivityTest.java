/*
 * Posts a repair request through MaintenanceRepository as one member and opens
 * MaintenanceDetailFindActivity on its id as another. It taps the favourite button inside the
 * bottom contact view and checks both the toast and the backend's stored flag.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.data.MaintenanceRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** A member keeps a repair request from its detail's favourite button. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDetailFindActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void favouriteOnARepairRequest() throws Exception {
        Seed.login("13800138041");
        // insert answers with the new request's id as a string in getData, which is parsed into
        // the id extra.
        long id = Long.parseLong(new MaintenanceRepository().insert(new ApiParams().fluentPut("classify", 1)
                .fluentPut("description", "挖机液压泵漏油求修").fluentPut("contactNumber", "13800138041")).blockingFirst().getData());
        // The second member favourites a request they did not post.
        Seed.login("13800138042");

        MaintenanceDetailFindActivity detail = Robolectric.buildActivity(MaintenanceDetailFindActivity.class,
                new Intent().putExtra(MaintenanceDetailFindActivity.EXTRA_ID, id)).setup().get();
        StartApp.settle();
        // mCollect is looked up inside bottom_contact_view, the view that holds the contact
        // buttons.
        detail.findViewById(R.id.bottom_contact_view).findViewById(R.id.mCollect).performClick();
        StartApp.settle();
        assertEquals(detail.getString(R.string.szjx_favorite_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        // A fresh queryDetail reads the flag from the backend, so the favourite must have been
        // stored, not only shown.
        assertTrue(new MaintenanceRepository().queryDetail(new ApiParams().fluentPut("id", id)).blockingFirst().getData().isFavourite());
    }
}
