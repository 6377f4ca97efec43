/*
 * Creates a moment as one member, then opens FriendDetailActivity as another with the moment id
 * extra and checks the intent that a tap starts. The first test seeds through Member's raw API and
 * the second through the app's own FriendRepository under Seed.login, so the session is switched
 * in both before the screen opens.
 */
package com.prirara.mechanical.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** Moment detail: tapping the author opens the author's page; a member dials the number the moment gives. */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailActivityTest {

    /**
     * The poster's number goes into the moment as its contact number, and the dial intent must
     * carry it.
     */
    private static final String POSTER = "13800138051";

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void authorOpensTheirPage() throws Exception {
        Member author = Member.login("13800138301");
        long momentId = Long.parseLong(author.post("moment/member/create", "{\"content\":\"今天开挖新工地\"}").getAsString());
        // Signing in as a second member means the avatar tap opens someone else's page.
        Member.login("13800138302");

        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra(FriendDetailActivity.ARGS_MOMENT_ID, momentId)).setup().get();
        StartApp.settle();
        detail.findViewById(R.id.avatar).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        // The memberId extra must equal the author's backend id; a missing extra reads as the
        // default 0 and fails.
        assertEquals(author.info.getMember().getId().longValue(), next.getLongExtra("memberId", 0));
    }

    @Test
    public void dialFromAMoment() throws Exception {
        Seed.login(POSTER);
        long id = Long.parseLong(new FriendRepository().momentCreate(new ApiParams().fluentPut("content", "出一台小挖，有意电联")
                .fluentPut("contactNumber", POSTER)).blockingFirst().getData());
        Seed.login("13800138052");

        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra(FriendDetailActivity.ARGS_MOMENT_ID, id)).setup().get();
        StartApp.settle();
        // Settling after the tap lets queued work finish before the started intent is read.
        detail.findViewById(R.id.iv_dial).performClick();
        StartApp.settle();
        assertEquals("tel:" + POSTER, shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
