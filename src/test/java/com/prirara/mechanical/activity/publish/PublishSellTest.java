package com.prirara.mechanical.activity.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.util.MediaHelper;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Logged in, a machine for sale is published from the publish menu with two
 * pictures picked in the phone's gallery, and shows in the sale list; 发布 before a picture asks for one.
 * The price, typed after the description as the start types (into the field that takes the focus),
 * goes into the price field, which lies in the form's scroll view.
 * A verified member's sale is followed by the offer to pin it.
 * The chosen type's quick brands are offered; the pictures' addresses bring the uploaded pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishSellTest {

    /** The member stays in UserManager's static cache: log out so the other test starts signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void publishesASaleWithTwoPicturesFromTheGallery() throws Exception {
        String phone = "13800002424";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "我的", "头像", "phone_number=" + phone, "同意协议", "登录",
                "code " + phone, "首页", "发布", "卖机器", "发布", "选择图片视频", "选择图片", "IMG_1.jpg", "IMG_2.jpg",
                "完成(2/9)", "小型挖掘机", "更多品牌", "三一", "mChoseModel", "SY75C", "请描述出售的机器情况=九成新",
                "mSellPrice=15", "发布", "暂不认证").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*== PublishSellActivity.*toast: 请选择图片或视频.*== PictureSelectorActivity"
                + ".*<IMG_1\\.jpg>.*完成\\(2/9\\).*toast: 发布成功.*== RentSellRelatedActivity[^=]*三一小型挖掘机\\s+15元.*"));
        // with 小型挖掘机 chosen, the quick brands are its makers'
        assertTrue(screens, screens.matches("(?s).*== PublishSellActivity[^=]*品牌\\s+更多品牌\\s+三一\\s+徐工\\s.*"));

        JsonObject sale = Member.login(phone).post("sell/listByMemberId", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, sale.getAsJsonArray("pictureVOs").size());
        assertEquals("九成新", sale.get("description").getAsString());
        // a picture's address, as the app's media helper makes it, brings the uploaded picture
        String picture = MediaHelper.safeMediaUrl(sale.getAsJsonArray("pictureVOs").get(0).getAsJsonObject().get("url").getAsString());
        HttpURLConnection get = (HttpURLConnection) new URL(picture).openConnection();
        assertEquals(picture, 200, get.getResponseCode());
        byte[] start = get.getInputStream().readNBytes(2);
        assertTrue(picture, start.length == 2 && (start[0] & 0xFF) == 0xFF && (start[1] & 0xFF) == 0xD8);
    }

    @Test
    public void verifiedMembersSaleIsFollowedByThePinOffer() throws Exception {
        Member.login("13800002426");
        assertTrue(BackendServer.setVerified("13800002426"));
        Member.login("13800002426");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "发布", "卖机器", "选择图片视频", "选择图片", "IMG_1.jpg", "完成(1/9)",
                "小型挖掘机", "更多品牌", "三一", "mChoseModel", "SY75C", "mSellPrice=15", "发布").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.contains("置顶后信息排在前面，联系更快") && screens.contains("toast: 发布成功"));
    }

    @Test
    public void quitWarningClosedByBackStaysClosedAfterChoosingABrand() throws Exception {
        Member.login("13800002427");
        String screens = StartApp.run("同意", "4", "立即体验", "发布", "卖机器", "back", "back", "小型挖掘机", "更多品牌", "三一");
        assertTrue(screens, screens.contains("退出后内容将不会保存，确定退出吗？"));
        String last = screens.substring(screens.lastIndexOf("== "));
        assertTrue(screens, last.startsWith("== PublishSellActivity") && !last.contains("退出后内容将不会保存"));
    }
}
