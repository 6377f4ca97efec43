/*
 * Runs the app through StartApp with a scripted list of taps (同意, 4, 立即体验, then the 圈子 tab). It
 * checks the printed screens, the backend's like list, and where the publish button ends up.
 * Moments are created, and likes listed, through Member sessions that post directly to backend
 * paths. The Phone shadow and native graphics mode are set for the whole class.
 */
package com.prirara.mechanical.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/** The 圈子 tab: a like on a moment's row in the feed counts it and lists the liker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainFriendFragmentTest {

    @Test
    public void likingAFeedRowCountsIt() throws Exception {
        // The create call returns the new moment's id as a string, which is used below as likeId.
        String id = Member.login("13800002305").post("moment/member/create", "{\"content\":\"圈子里的一条动态\"}").getAsString();
        // The like is expected to be listed under 用户2306, so the scripted run acts as this last
        // login.
        Member liker = Member.login("13800002306");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The iterator form takes a PrintStream, so the printed screens can be read back as UTF-8
        // text.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "圈子", "点赞").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // the row's like count, after its word under the author's moment, goes from 0 to 1
        assertTrue(screens, screens.matches("(?s).*用户2305[^=]*圈子里的一条动态\\s+评论\\s+0\\s+点赞\\s+0.*"
                + "== MainActivity[^=]*用户2305[^=]*圈子里的一条动态\\s+评论\\s+0\\s+点赞\\s+1.*"));
        // The like list is read with the liker's session, asking for the first page of up to 10
        // entries on this moment.
        JsonArray listed = liker.post("moment/like/page", "{\"likeId\":" + id + ",\"likeType\":1,\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("likes");
        assertEquals("用户2306", listed.get(0).getAsJsonObject().get("memberName").getAsString());
    }

    @Test
    public void aMomentWhosePictureHasNoUrlTypeShowsInTheFeed() throws Exception {
        Member.login("13800002307").post("moment/member/create",
                "{\"content\":\"一张没写类型的挖机图\",\"pictures\":[{\"url\":\"a.jpg\"}]}");
        // The form that takes only strings returns the printed screens directly.
        String screens = StartApp.run("同意", "4", "立即体验", "圈子");
        // a picture without urlType is shown as an image: the feed binds the moment's row without failing
        assertTrue(screens, !screens.contains("(the app failed")
                && screens.matches("(?s).*== MainActivity[^=]*用户2307[^=]*一张没写类型的挖机图.*"));
    }

    @Test
    public void thePublishButtonFollowsAStraightDragToTheLeftEdge() throws Exception {
        // Output goes to a throwaway stream; the drag acts on the Activity that the run returns.
        Activity main = StartApp.run(Arrays.asList("同意", "4", "立即体验", "圈子").iterator(),
                new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
        View root = main.getWindow().getDecorView();
        View button = main.findViewById(R.id.publish_btn);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The drag starts at the button's centre, in window coordinates.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        // a finger drags the button level, straight across to the left half, and lifts
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each of the ten moves steps x/20 further left every 20 ms, ending at x/2, the same
            // point where ACTION_UP lands; y never changes.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x - x * i / 20, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x / 2, y, 0));
        StartApp.settle();
        button.getLocationInWindow(at);
        // Only the side is checked: the button's centre must end left of the root's midpoint, not
        // at an exact position.
        assertTrue("button at x " + at[0], at[0] + button.getWidth() / 2 < root.getWidth() / 2);
    }
}
