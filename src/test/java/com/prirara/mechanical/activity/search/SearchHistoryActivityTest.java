/*
 * Robolectric tests of the search-history screen, each starting the backend first and calling
 * StartApp.settle after every UI step so pending loads finish before the next assertion. The first
 * test searches a keyword in one activity instance, destroys it, and checks that a fresh instance
 * lists that keyword as its only history tag. The second opens the screen with shouldBusiness 6
 * and type 1, fires the keyboard's search action, and checks that no activity is started.
 */
package com.prirara.mechanical.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.base.MyApplication;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Local storage: the start opens greenDAO's main-db, and Room keeps the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryActivityTest {

    @Test
    public void searchedKeywordStaysInHistoryAfterRestart() throws Exception {
        BackendServer.start();
        // The main-db check runs before any activity is built, so it shows the start opened that
        // database on its own.
        assertNotNull("MyApplication opened main-db", MyApplication.getDaoSession());
        assertTrue(MyApplication.getInstance().getDatabasePath("main-db").exists());

        ActivityController<SearchHistoryActivity> first = Robolectric.buildActivity(SearchHistoryActivity.class).setup();
        StartApp.settle(); // the business types arrive before the user taps search
        ((EditText) first.get().findViewById(R.id.mInputContent)).setText("汽车吊");
        first.get().findViewById(R.id.mSearch).performClick();
        StartApp.settle();
        // The first instance is fully destroyed before the second is built, so the second can only
        // show the keyword if it was stored rather than kept in memory.
        first.pause().stop().destroy();

        SearchHistoryActivity second = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        StartApp.settle();
        TagFlowLayout history = second.findViewById(R.id.mHistoryList);
        assertEquals(View.VISIBLE, second.findViewById(R.id.mHistoryLay).getVisibility());
        // Exactly one child means the single search left one tag, with no leftover or repeated
        // entries.
        assertEquals(1, history.getChildCount());
        assertEquals("汽车吊", text(history.getChildAt(0)));
    }

    /** The recruitment map opens the search in map mode, which does not offer its type 6: the keyboard's search there does nothing. */
    @Test
    public void searchFromTheRecruitmentMapDoesNotCrash() throws Exception {
        BackendServer.start();
        SearchHistoryActivity search = Robolectric.buildActivity(SearchHistoryActivity.class,
                new Intent().putExtra("shouldBusiness", 6).putExtra("type", 1)).setup().get();
        StartApp.settle();
        EditText input = search.findViewById(R.id.mInputContent);
        input.setText("汽车吊");
        // The action goes through the EditText's editor-action path, as the keyboard's search key
        // would, rather than through the mSearch button used in the first test.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.settle();
        // A null result means no screen was launched, so the search was ignored rather than
        // opening results.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /**
     * Searches depth-first and returns the first TextView text found, so a tag's label is read
     * even when it sits inside a layout; returns null when the subtree holds no TextView.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = text(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
