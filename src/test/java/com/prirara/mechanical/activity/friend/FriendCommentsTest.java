/*
 * Seeds a moment and one comment through Member's raw API calls and drives the app's screens with
 * StartApp.run. It then reads the comments back as the author to check which ones carry a replyId.
 */
package com.prirara.mechanical.activity.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A moment's comments: the author answers a comment, then writes a comment of their own, which answers no one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.Phone.class, StartApp.Keyboard.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendCommentsTest {

    @Test
    public void aCommentWrittenAfterAReplyIsNoReply() throws Exception {
        String id = Member.login("13800002320").post("moment/member/create", "{\"content\":\"出一台二手吊车\"}").getAsString();
        Member.login("13800002321").post("moment/member/reply", "{\"momentsId\":" + id + ",\"content\":\"几吨的\"}");
        Member author = Member.login("13800002320");
        // The script finds the moment by search, answers the other member's comment, goes back and
        // writes a fresh comment; the returned screens text becomes each assertion's failure
        // message.
        String screens = StartApp.run("同意", "4", "立即体验", "圈子", "搜索", "search=二手吊车", "enter", "出一台二手吊车",
                "几吨的", "回复", "=二十五吨", "发送", "back", "写评论", "=还有一台五十吨的", "发送");
        JsonArray comments = author.post("moment/reply/page", "{\"momentsId\":" + id + "}").getAsJsonObject().getAsJsonArray("comments");
        // Three comments are expected: the first member's, the author's reply and the author's
        // own.
        assertEquals(screens, 3, comments.size());
        JsonObject own = comments.get(0).getAsJsonObject();
        assertEquals("还有一台五十吨的", own.get("content").getAsString());
        // The list comes newest first, so index 0 is the last comment written and must lack
        // replyId, while index 1, the reply, keeps it.
        assertFalse(comments.toString(), own.has("replyId"));
        assertTrue(comments.toString(), comments.get(1).getAsJsonObject().has("replyId"));
    }
}
