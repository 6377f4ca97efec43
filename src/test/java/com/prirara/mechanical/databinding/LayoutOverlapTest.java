package com.prirara.mechanical.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirara.mechanical.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Every layout of the app, laid out at the phone's size in the same host as BindingLayoutsTest's:
 * no two shown (visible, not empty) children of one ConstraintLayout or RelativeLayout overlap,
 * but for the pairs named in MEANT.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutOverlapTest {

    /** Views meant to lie over another (id names, or class names of views without an id), each with its reason. */
    private static final Map<String, String> MEANT = Map.of(
            "TextureView / ImageView", "a video player's cover and play button lie on its picture",
            "mImage / mIsVideo", "a video mark on the picture",
            "mImage / mDelete", "a delete button on the picture's corner",
            "mImage / mStart", "the guide's start button on its last picture",
            "viewPager / radioGroup", "the guide's page dots on its pages",
            "mBottomLay / message_unread", "an unread badge on the bottom bar",
            "hot_type_coordinator / mPublish", "a floating publish button over the list",
            "iv_back_top / refresh_layout", "a floating back-to-top button over the list",
            "refresh_layout / iv_red_packet", "a floating red-packet button over the list",
            "content_layout / coordinator_layout", "a bottom sheet's frame over the content");

    @Before
    public void signIn() {
        new BindingLayoutsTest().signIn();
    }

    @Test
    public void noTwoViewsOfOneConstraintOrRelativeLayoutOverlap() throws Exception {
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.replace(".xml", "");
            Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            FrameLayout parent = new FrameLayout(activity);
            try {
                LayoutInflater.from(activity).inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), parent, true);
                Point size = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(size);
                parent.measure(MeasureSpec.makeMeasureSpec(size.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.EXACTLY));
                parent.layout(0, 0, size.x, size.y);
            } catch (Throwable e) {
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
                continue;
            }
            overlaps(name, parent, failures);
        }
        assertTrue(failures.size() + " overlaps:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static void overlaps(String layout, ViewGroup group, List<String> failures) {
        boolean placing = (group instanceof ConstraintLayout || group instanceof RelativeLayout);
        for (int i = 0; i < group.getChildCount(); i++) {
            View a = group.getChildAt(i);
            if (a instanceof ViewGroup) overlaps(layout, (ViewGroup) a, failures);
            if (!placing || !shown(a)) continue;
            for (int j = i + 1; j < group.getChildCount(); j++) {
                View b = group.getChildAt(j);
                String pair = name(a) + " / " + name(b);
                if (shown(b) && Rect.intersects(frame(a), frame(b)) && !MEANT.containsKey(pair) && !MEANT.containsKey(name(b) + " / " + name(a))) {
                    failures.add(layout + ": " + pair);
                }
            }
        }
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && !(view instanceof ConstraintHelper) && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static Rect frame(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
