package com.prirara.mechanical.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.common.MyReplyActivity;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * Moments: a like on a moment's detail counts and lists its liker, and so does a like on its row in
 * the 圈子 tab; the author sees replies other members wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    @Test
    public void likingAMomentCountsAndListsTheLiker() throws Exception {
        String id = Member.login("13800002301").post("moment/member/create", "{\"content\":\"今天新到一台小挖\"}").getAsString();
        Member liker = Member.login("13800002302");
        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra(FriendDetailActivity.ARGS_MOMENT_ID, Long.parseLong(id))).setup().get();
        TextView likeNum = detail.findViewById(R.id.like_num);
        Member.until(() -> "0".equals(likeNum.getText().toString()));

        likeNum.performClick();
        Member.until(() -> "1".equals(likeNum.getText().toString()));
        assertEquals("1", likeNum.getText().toString());
        RecyclerView likers = detail.findViewById(R.id.rv_likes);
        Member.until(() -> likers.getAdapter().getItemCount() == 1);
        assertEquals(1, likers.getAdapter().getItemCount());
        JsonArray listed = liker.post("moment/like/page", "{\"likeId\":" + id + ",\"likeType\":1,\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("likes");
        assertEquals("用户2302", listed.get(0).getAsJsonObject().get("memberName").getAsString());
    }

    @Test
    public void repliesReceivedListAnotherMembersReply() throws Exception {
        String id = Member.login("13800002303").post("moment/member/create", "{\"content\":\"求购二手吊车\"}").getAsString();
        Member.login("13800002304").post("moment/member/reply", "{\"momentsId\":" + id + ",\"content\":\"我有一台25吨的\"}");
        Member.login("13800002303");

        MyReplyActivity replies = Robolectric.buildActivity(MyReplyActivity.class).setup().get();
        RecyclerView list = replies.findViewById(R.id.mDataList);
        Member.until(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("用户2304", ((TextView) row.findViewById(R.id.mName)).getText().toString());
        assertEquals("我有一台25吨的", ((TextView) row.findViewById(R.id.mReplyContent)).getText().toString());
        assertEquals(replies.getString(R.string.my_circle_text) + "求购二手吊车", ((TextView) row.findViewById(R.id.mContent)).getText().toString());
    }

    @Test
    @Config(shadows = StartApp.Phone.class)
    public void likingAFeedRowInTheCircleTabCountsIt() throws Exception {
        String id = Member.login("13800002305").post("moment/member/create", "{\"content\":\"圈子里的一条动态\"}").getAsString();
        Member liker = Member.login("13800002306");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "圈子", "点赞").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // the row's like count, shown before its author's name, goes from 0 to 1
        assertTrue(screens, screens.matches("(?s).*\\s0\\s+用户2305.*== MainActivity[^=]*\\s1\\s+用户2305[^=]*圈子里的一条动态.*"));
        JsonArray listed = liker.post("moment/like/page", "{\"likeId\":" + id + ",\"likeType\":1,\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("likes");
        assertEquals("用户2306", listed.get(0).getAsJsonObject().get("memberName").getAsString());
    }
}
