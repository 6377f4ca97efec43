package com.prirara.mechanical.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Area S, moment detail: tapping the author opens the author's page. */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailActivityTest {

    @Test
    public void authorOpensTheirPage() throws Exception {
        Member author = Member.login("13800138301");
        long momentId = Long.parseLong(author.post("moment/member/create", "{\"content\":\"今天开挖新工地\"}").getAsString());
        Member.login("13800138302");

        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra(FriendDetailActivity.ARGS_MOMENT_ID, momentId)).setup().get();
        StartApp.settle();
        detail.findViewById(R.id.avatar).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(author.info.getMember().getId().longValue(), next.getLongExtra("memberId", 0));
    }
}
