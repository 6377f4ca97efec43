/*
 * Builds the screen with Robolectric and uses its input, clear button and action bar. It checks
 * clearing, then that a blank submit keeps the screen open, then the result returned for a long
 * tag.
 */
package com.prirara.mechanical.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The custom-tag screen, bound by the annotation binder: @EActivity inflates its layout, @ViewById
 * fields are found by their names, and the @Click method mClear() is wired to the view mClear.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCustomTagActivityTest {

    @Test
    public void typedTagIsClearedOrReturnedCutToTenCharacters() {
        AddCustomTagActivity activity = Robolectric.buildActivity(AddCustomTagActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.mInputContent);
        View clear = activity.findViewById(R.id.mClear);

        // Typing text is expected to make the clear button visible.
        input.setText("吊车");
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clearing empties the input and hides the button again.
        clear.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        // The input is empty at this point, so the action must neither finish the screen nor
        // return anything.
        activity.findViewById(R.id.layouAction).performClick();
        assertTrue("a blank tag keeps the screen open", !activity.isFinishing());

        // The text is trimmed and then cut to ten characters, so the twelve characters
        // 二十五吨汽车吊出租带司机 become the first ten, 二十五吨汽车吊出租带.
        input.setText("  二十五吨汽车吊出租带司机  ");
        activity.findViewById(R.id.layouAction).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("二十五吨汽车吊出租带", shadow.getResultIntent().getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
    }
}
