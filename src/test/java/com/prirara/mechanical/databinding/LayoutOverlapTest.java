package com.prirara.mechanical.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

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
 * but for the pairs named in MEANT; and every shown view of a screen can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutOverlapTest {

    /** Views meant to lie over another (id names, or class names of views without an id), each with its reason. */
    private static final Map<String, String> MEANT = Map.ofEntries(
            Map.entry("TextureView / ImageView", "a video player's cover and play button lie on its picture"),
            Map.entry("mImage / mIsVideo", "a video mark on the picture"),
            Map.entry("mRentSellImage / iv_business_tag", "the rent or sale mark on the picture's corner"),
            Map.entry("image_video_pager / mPagerIndicator", "a detail's picture counter on its picture"),
            Map.entry("mImage / mDelete", "a delete button on the picture's corner"),
            Map.entry("media_container / mDelete", "a picked picture's delete mark on its corner"),
            Map.entry("mImage / mStart", "the guide's start button on its last picture"),
            Map.entry("viewPager / radioGroup", "the guide's page dots on its pages"),
            Map.entry("mBottomLay / message_unread", "an unread badge on the bottom bar"),
            Map.entry("iv / tvWord", "a floating button's word on its picture"),
            Map.entry("hot_type_coordinator / mPublish", "a floating publish button over the list"),
            Map.entry("mViewPager / mPublish", "a floating publish button over the pager's lists"),
            Map.entry("view_pager / iv_publish", "a floating publish button over the pager's lists"),
            Map.entry("mRefreshView / wantTopView", "a floating pin button over the list"),
            Map.entry("refresh_layout / wantTopView", "a floating pin button over the list"),
            Map.entry("iv_back_top / refresh_layout", "a floating back-to-top button over the list"),
            Map.entry("refresh_layout / iv_red_packet", "a floating red-packet button over the list"),
            Map.entry("content_layout / coordinator_layout", "a bottom sheet's frame over the content"));

    /** Views meant to wait below the screen (id names), each with its reason. */
    private static final Map<String, String> BELOW = Map.of(
            "mBottomSheet", "a map's bottom sheet (peek height 0) waits below the screen until it is pulled up");

    @Before
    public void signIn() {
        new BindingLayoutsTest().signIn();
    }

    @Test
    public void noTwoViewsOfOneConstraintOrRelativeLayoutOverlap() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String name : layouts()) {
            ViewGroup parent = laidOut(name, failures);
            if (parent != null) overlaps(name, parent, failures);
        }
        assertTrue(failures.size() + " overlaps:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * A screen's views can be reached: no shown view of a screen layout (one whose root fills the
     * screen's height) lies below the screen without a scrolling parent, but for the views named in
     * BELOW, and no shown field or button of any layout measures 0 high.
     */
    @Test
    public void everyShownViewOfAScreenCanBeReached() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String name : layouts()) {
            ViewGroup parent = laidOut(name, failures);
            if (parent == null) continue;
            View root = parent.getChildAt(0);
            boolean screen = root != null && root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            unreachable(name, parent, screen, parent.getHeight(), failures);
        }
        assertTrue(failures.size() + " unreachable:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static List<String> layouts() {
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> names = new ArrayList<>();
        for (String file : files) names.add(file.replace(".xml", ""));
        return names;
    }

    /** The layout inflated into a frame of the phone's size and laid out there; null (and a failure) when it can't be. */
    private static ViewGroup laidOut(String name, List<String> failures) {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        try {
            LayoutInflater.from(activity).inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), parent, true);
            Point size = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(size);
            parent.measure(MeasureSpec.makeMeasureSpec(size.x, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.EXACTLY));
            parent.layout(0, 0, size.x, size.y);
            return parent;
        } catch (Throwable e) {
            failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            return null;
        }
    }

    /**
     * Walks the visible views (one named in BELOW is left out with its children): a view whose top lies at or past
     * the screen's bottom fails unless a scrolling parent holds it or it is an empty group; an EditText or Button
     * 0 high fails anywhere.
     */
    private static void unreachable(String layout, ViewGroup group, boolean screen, int height, List<String> failures) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE || BELOW.containsKey(name(view))) continue;
            Rect frame = new Rect();
            view.getDrawingRect(frame);
            ((ViewGroup) view.getRootView()).offsetDescendantRectToMyCoords(view, frame);
            if (screen && frame.top >= height && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0)) {
                failures.add(layout + ": " + name(view) + " lies below the screen");
            } else if ((view instanceof EditText || view instanceof Button) && view.getHeight() == 0) {
                failures.add(layout + ": " + name(view) + " measures 0 high");
            } else if (view instanceof ViewGroup) {
                boolean scrolls = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView || view instanceof AbsListView;
                unreachable(layout, (ViewGroup) view, screen && !scrolls, height, failures);
            }
        }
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
        // ids the code generates (no package byte) have no name
        return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
