package com.prirara.mechanical.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** Moments: a member dials the number a moment gives, from the moment's detail. */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailActivityTest {

    private static final String POSTER = "13800138051";

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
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
        detail.findViewById(R.id.iv_dial).performClick();
        StartApp.settle();
        assertEquals("tel:" + POSTER, shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
