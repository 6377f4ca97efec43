/*
 * Each test seeds moments, likes and replies as several members through Member.post and signs in
 * as the member whose view is checked. It then either builds one activity directly and polls it
 * with Member.until, or drives the whole app with StartApp.run and matches the screens text that
 * call returns. Members show as 用户 plus the phone's last four digits, so 13800002302 gives 用户2302,
 * which is how the assertions name them.
 */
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
import org.robolectric.annotation.GraphicsMode;

/**
 * Moments: a like on a moment's detail counts and lists its liker; the author sees replies other members wrote;
 * from a moment, its author's page lists their moments, and the feed's banner names who liked one's moment;
 * a reply quotes the comment it answers and the feed row shows the newest comment; searching from the circle tab
 * finds a moment; 我的好友 lists only the member's own moments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentsTest {

    @Test
    public void likingAMomentCountsAndListsTheLiker() throws Exception {
        String id = Member.login("13800002301").post("moment/member/create", "{\"content\":\"今天新到一台小挖\"}").getAsString();
        Member liker = Member.login("13800002302");
        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra(FriendDetailActivity.ARGS_MOMENT_ID, Long.parseLong(id))).setup().get();
        TextView likeNum = detail.findViewById(R.id.like_num);
        // Waiting for the loaded count of 0 makes the tap act on a loaded moment rather than a
        // blank screen.
        Member.until(() -> "0".equals(likeNum.getText().toString()));

        likeNum.performClick();
        // until polls while the like request runs; the assertEquals after it reports the actual
        // text if it never turned 1.
        Member.until(() -> "1".equals(likeNum.getText().toString()));
        assertEquals("1", likeNum.getText().toString());
        RecyclerView likers = detail.findViewById(R.id.rv_likes);
        Member.until(() -> likers.getAdapter().getItemCount() == 1);
        assertEquals(1, likers.getAdapter().getItemCount());
        // The backend's like list is read directly, so the name check does not depend on the
        // detail's row layout.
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
        // Rows appear only once the page has loaded, so the test waits for one and then expects
        // exactly one.
        Member.until(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("用户2304", ((TextView) row.findViewById(R.id.mName)).getText().toString());
        assertEquals("我有一台25吨的", ((TextView) row.findViewById(R.id.mReplyContent)).getText().toString());
        // The row quotes the moment as the my_circle_text string followed by the moment's content.
        assertEquals(replies.getString(R.string.my_circle_text) + "求购二手吊车", ((TextView) row.findViewById(R.id.mContent)).getText().toString());
    }

    @Test
    public void membersPageFromAMomentListsTheirMoments() throws Exception {
        Member author = Member.login("13800002311");
        // A rent-out listing as well as a moment gives the author's page both kinds of content to
        // list.
        author.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800002311\",\"title\":\"小挖出租，按天计\"}");
        author.post("moment/member/create", "{\"content\":\"出租一台小挖，带司机\"}");
        Member.login("13800002312");
        // the moment found from the circle tab opens its detail, whose author opens their page: their moment and their listing
        String screens = StartApp.run("同意", "4", "立即体验", "圈子", "搜索", "search=带司机", "enter", "用户2311", "用户2311");
        // (?s) lets . cross line breaks, and because each screen begins with ==, [^=]* keeps both
        // texts inside UserDetailActivity's screen, in this order.
        assertTrue(screens, screens.matches("(?s).*== UserDetailActivity[^=]*出租一台小挖，带司机[^=]*小挖出租，按天计.*"));
    }

    @Test
    public void feedBannerNamesWhoLikedMyMoment() throws Exception {
        String id = Member.login("13800002313").post("moment/member/create", "{\"content\":\"新到一台压路机\"}").getAsString();
        Member.login("13800002314").post("moment/member/like", "{\"likeId\":" + id + "}");
        Member.login("13800002313");
        String screens = StartApp.run("同意", "4", "立即体验", "圈子");
        // \\s+ accepts a line break or spaces between the liker's name and the words that follow.
        assertTrue(screens, screens.matches("(?s).*== MainActivity.*用户2314\\s+赞了你.*新到一台压路机.*"));
    }

    @Test
    public void aReplyQuotesItsCommentAndTheFeedRowShowsTheNewestComment() throws Exception {
        String id = Member.login("13800002316").post("moment/member/create", "{\"content\":\"出一台二手泵车\"}").getAsString();
        Member buyer = Member.login("13800002317");
        buyer.post("moment/member/reply", "{\"momentsId\":" + id + ",\"content\":\"多少钱\"}");
        // The buyer's comment is the only one so far, so index 0 gives its id for the reply to
        // point at.
        String comment = buyer.post("moment/reply/page", "{\"momentsId\":" + id + "}").getAsJsonObject()
                .getAsJsonArray("comments").get(0).getAsJsonObject().get("id").getAsString();
        // Sending replyId makes the author's comment an answer to the buyer's comment rather than
        // a new comment.
        Member.login("13800002316").post("moment/member/reply", "{\"momentsId\":" + id + ",\"content\":\"二十万\",\"replyId\":" + comment + "}");
        // the feed row shows the newest comment; tapped, it opens the comments, where the reply quotes the comment
        String screens = StartApp.run("同意", "4", "立即体验", "圈子", "用户2316：二十万");
        // The feed row shows the newest comment as name：content; after the tap, a dialog section
        // must show the reply as its text, //@, then the quoted commenter and comment.
        assertTrue(screens, screens.matches("(?s).*== MainActivity[^=]*用户2316：二十万.*-- dialog[^=]*二十万//@用户2317：多少钱.*"));
    }

    @Test
    public void searchFromTheCircleTabFindsAMomentByItsWords() throws Exception {
        Member member = Member.login("13800002305");
        member.post("moment/member/create", "{\"content\":\"出一台三一小挖\"}");
        member.post("moment/member/create", "{\"content\":\"收一台二手小挖\"}");
        String screens = StartApp.run("同意", "4", "立即体验", "圈子", "搜索", "search=小挖", "enter");
        // the screen after the search key lists both moments
        String searched = screens.substring(screens.lastIndexOf("== FriendSearchActivity"));
        assertTrue(screens, searched.contains("出一台三一小挖") && searched.contains("收一台二手小挖"));
    }

    @Test
    public void myFriendsListsOnlyTheMembersOwnMoments() throws Exception {
        Member.login("13800002318").post("moment/member/create", "{\"content\":\"深圳出一台旋挖钻\"}");
        Member.login("13800002319").post("moment/member/create", "{\"content\":\"广州出租一台压路机\"}");
        String screens = StartApp.run("同意", "4", "立即体验", "我的", "我的好友");
        // The check starts at the last MyFriendsActivity screen, where the other member's moment
        // must be absent even though it exists on the backend.
        String mine = screens.substring(screens.lastIndexOf("== MyFriendsActivity"));
        assertTrue(screens, mine.contains("广州出租一台压路机") && !mine.contains("深圳出一台旋挖钻"));
    }

    @Test
    public void aMomentPublishedWithAVideoPlaysItAsAVideo() throws Exception {
        Member.login("13800002315");
        // The script picks a video, closes the picker, types the text, publishes and then taps the
        // new moment's media container.
        String screens = StartApp.run("同意", "4", "立即体验", "圈子", "发布动态", "VID_1.mp4", "完成(1/9)", "text_content=新到一台小挖，看视频",
                "发布", "media_container");
        // The toast must come first, and then the player activity must be both opened and shown.
        assertTrue(screens, screens.matches("(?s).*toast: 发布成功.*opened PictureVideoPlayActivity\\s*== PictureVideoPlayActivity.*"));
    }
}
