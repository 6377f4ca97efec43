/*
 * Creates a store through RepairStoreRepository as one member, opens its detail as another, opens
 * the comment input from the bottom contact view and submits. find and shows walk view trees by
 * hand: find fetches the input and the submit button from the window's decor view, and shows
 * checks that the posted text is visible inside comment_view.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.data.RepairStoreRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** A member comments on a repair store from its detail, and the comment then shows there. */
@RunWith(RobolectricTestRunner.class)
public class RepairStoreDetailActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void commentIsPostedAndShownOnTheDetail() throws Exception {
        Seed.login("13800138021");
        // insert answers with the new store's id as a string, which is parsed into the id extra
        // the detail needs.
        long id = Long.parseLong(new RepairStoreRepository().insert(new ApiParams().fluentPut("name", "老王挖机维修")
                .fluentPut("contactNumber", "13800138021")).blockingFirst().getData());
        Seed.login("13800138022");

        RepairStoreDetailActivity detail = Robolectric.buildActivity(RepairStoreDetailActivity.class,
                new Intent().putExtra(RepairStoreDetailActivity.EXTRA_ID, id)).setup().get();
        StartApp.settle();
        detail.findViewById(R.id.bottom_contact_view).findViewById(R.id.comment_lay).performClick();
        StartApp.settle();
        View dialog = find(detail.getWindow().getDecorView(), R.id.et_comment);
        ((EditText) dialog).setText("修得快，价格公道");
        find(detail.getWindow().getDecorView(), R.id.btn_submit).performClick();
        StartApp.settle();
        assertEquals("评论成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        // shows passes only if the text sits in a visible view, so a comment loaded into a hidden
        // list fails.
        assertTrue("the comment shows on the detail", shows(detail.findViewById(R.id.comment_view), "修得快，价格公道"));
    }

    /**
     * A depth-first search in child order that returns the first view with the id, or null when no
     * view has it.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // A hidden view hides all its children, so its whole subtree is skipped.
        if (!view.isShown()) return false;
        // The match is on a TextView's whole text, so a longer text that merely contains the
        // comment does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
