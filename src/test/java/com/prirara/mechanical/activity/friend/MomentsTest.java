package com.prirara.mechanical.activity.friend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.MyReplyActivity;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Moments: a like on a moment's detail counts and lists its liker; the author sees replies other members wrote. */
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
}
