/*
 * Publishes a rent-out listing through PublishDataRepository as one member, then signs in as a
 * second member and drives RentDetailActivity's bottom contact view. After each tap,
 * StartApp.settle runs the queued work, and the test checks a toast, a started intent or a freshly
 * loaded detail.
 */
package com.prirara.mechanical.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.widget.ReportDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** On a rent-out detail a member favourites it, calls the advertiser and reports it. */
@RunWith(RobolectricTestRunner.class)
public class RentDetailActivityTest {

    /**
     * The advertiser both publishes the listing and supplies the contact number that the call
     * button must dial.
     */
    private static final String OWNER = "13800138011";

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void favouriteCallAndReportFromDetail() throws Exception {
        Seed.login(OWNER);
        // publishRent answers with the new listing's id as a string in getData; blockingFirst
        // waits for it, and parseLong turns it into the extra the detail needs.
        long id = Long.parseLong(new PublishDataRepository().publishRent(new ApiParams().fluentPut("mechanicalTypeId", 201)
                .fluentPut("contactNumber", OWNER).fluentPut("description", "三十吨汽车吊出租")).blockingFirst().getData());
        // Switching accounts makes the viewer someone other than the advertiser, so the favourite
        // belongs to a second member.
        Seed.login("13800138012");

        RentDetailActivity detail = open(id);
        assertEquals(id, detail.dataBean.getId());
        assertFalse(detail.dataBean.isFavourite());
        detail.mBottomContactView.findViewById(R.id.mCollect).performClick();
        StartApp.settle();
        assertEquals("收藏成功", toast());
        // A second activity loads the listing again from the backend, so its flag proves the
        // favourite was stored and not only drawn on the first screen.
        assertTrue("the backend keeps the favourite", open(id).dataBean.isFavourite());

        detail.mBottomContactView.findViewById(R.id.phone_layout).performClick();
        StartApp.settle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + OWNER, dial.getDataString());

        detail.mBottomContactView.findViewById(R.id.report_lay).performClick();
        StartApp.settle();
        // The confirm button lives in the dialog's own window, so it is looked up through
        // getDialog rather than the activity's views.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportDialog) ((ReportDialog) f).getDialog().findViewById(R.id.confirm_btn).performClick();
        }
        StartApp.settle();
        assertEquals("举报成功", toast());
    }

    private static RentDetailActivity open(long id) throws InterruptedException {
        RentDetailActivity detail = Robolectric.buildActivity(RentDetailActivity.class,
                new Intent().putExtra(RentDetailActivity.EXTRA_ID, id)).setup().get();
        StartApp.settle();
        return detail;
    }

    /**
     * Reads the text from the toast's toast_message view; with no toast yet, getLatestToast gives
     * null and this throws.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }
}
