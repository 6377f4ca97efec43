/*
 * Builds FaqActivity against a started test backend and checks its RecyclerView rows after each
 * tap. The backend's one group shows alone. A tap on it inserts its question as a second row. A
 * tap on that question's level_1_layout starts WebActivity with the question's title and a help
 * url, and a second tap on the group removes the question again. StartApp.settle follows each step
 * that waits on the backend or on the adapter's change.
 */
package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.common.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A BaseQuickAdapter list from the backend: the FAQ groups show, a group opens to its questions. */
@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test
    public void groupsFromBackendExpandToQuestionsThatOpenTheirPage() throws Exception {
        BackendServer.start();
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        StartApp.settle();
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        // One child row: the backend serves one FAQ group, still closed.
        assertEquals(1, list.getChildCount());
        assertEquals("发布信息", title(list, 0));

        // A tap on the whole group row opens it; its question is laid out right after it, at child
        // index 1.
        list.getChildAt(0).performClick();
        StartApp.settle();
        assertEquals(2, list.getChildCount());
        assertEquals("怎样发布出租信息", title(list, 1));

        // The question's tap is taken by its level_1_layout, not by the row view; Robolectric
        // records the started intent instead of launching it, so it is read back below.
        list.getChildAt(1).findViewById(R.id.level_1_layout).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("怎样发布出租信息", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("id=1&type=help"));
    }

    @Test
    public void aSecondTapClosesAnOpenGroup() throws Exception {
        BackendServer.start();
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        StartApp.settle();
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        list.getChildAt(0).performClick();
        StartApp.settle();
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        StartApp.settle();
        assertEquals(1, list.getChildCount());
        assertEquals("发布信息", title(list, 0));
    }

    /**
     * getChildAt counts laid-out child views, so the row number here is the on-screen order.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }
}
