package com.prirara.mechanical.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.util.AntiShakeUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the job screens' tests share: opening a publish screen, finding shown texts, the last toast. */
public final class JobTests {

    private JobTests() {
    }

    /** Opens the main screen on a job page (3 recruitment, 4 find-job) and taps its publish button. */
    public static <T extends Activity> T openPublish(int jumpPage, Class<T> screen) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("extra_jump_page", jumpPage)).setup().get();
        StartApp.settle();
        main.findViewById(R.id.mPublish).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        StartApp.settle();
        return activity;
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Taps a button that drops taps coming within a second of the last (AntiShakeUtil), as a person would. */
    public static void tapLater(View button) throws InterruptedException {
        Thread.sleep(AntiShakeUtil.INTERNAL_TIME + 100);
        button.performClick();
        StartApp.settle();
    }

    /** The first shown text view that holds the text, or null. */
    public static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
