package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.prirara.mechanical.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import backend.BackendServer;

/**
 * Jobs of the user tab: the browsing history's purchase and project tabs, a device's edit form, a timed refresh paid
 * in points, and pinning a purchase request past the real-name gate in 全国 alone, and a recruitment's first pin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreJobsTest {

    private static final String[] START = {"同意", "4", "立即体验", "我的"};

    @Test
    public void browsingHistoryListsAViewedPurchaseRequestUnderItsTab() throws Exception {
        Member member = Member.login("13800001491");
        String id = member.post("buy/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001491\","
                + "\"description\":\"求购小挖一台看过的\"}").getAsString();
        member.post("buy/detail", "{\"id\":" + id + "}");
        String last = lastScreen("浏览记录", "求购");
        assertTrue(last, last.contains("求购小挖一台看过的"));
    }

    @Test
    public void browsingHistoryListsAViewedProjectUnderItsTabPastTypesWithoutAPage() throws Exception {
        Member member = Member.login("13800001496");
        String id = member.post("project/member/insert", "{\"description\":\"厂房地基开挖看过的\",\"contactNumber\":\"13800001496\"}")
                .getAsString();
        member.post("project/detail", "{\"id\":" + id + "}");
        // the backend offers every business type, some (招工, 求职, 货找车…) before 工程信息 with no page here
        String last = lastScreen("浏览记录", "工程信息");
        assertTrue(last, last.contains("厂房地基开挖看过的"));
    }

    @Test
    public void deviceSavedWithTwoPicturesAndAModelComesBackOnItsEditForm() throws Exception {
        Member member = Member.login("13800001492");
        String files = System.getProperty("app.api.url") + "files/";
        member.post("member/memberDevice/insert", "{\"name\":\"我的小挖\",\"mechanicalTypeId\":101,\"mechanicalBrandId\":1,"
                + "\"mechanicalModelId\":11,\"pictureDTOs\":[{\"path\":\"" + files + "a.jpg\",\"url\":\"\"},"
                + "{\"path\":\"" + files + "b.jpg\",\"url\":\"\"}]}");
        String last = lastScreen("我的设备", "编辑");
        assertTrue(last, last.contains("== MyEquipmentAddActivity") && last.contains("SY75C"));
        assertEquals(last, 2, last.split("<删除>", -1).length - 1);
        // the quick types read as the hot types
        assertTrue(last, last.matches("(?s).*中型挖掘机\\s+汽车起重机\\s+履带起重机\\s+轮式装载机\\s.*"));
    }

    @Test
    public void timedRefreshOfThreeDaysChargesThreePointsAndShowsItsEndDate() throws Exception {
        Member member = Member.login("13800001493");
        member.post("member/signIn", "{}");
        member.post("buy/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001493\",\"description\":\"求购小挖定时刷新\"}");
        String last = lastScreen("我的发布", "tvEntry", "3天", "选择", "刷新", "tvEntry");
        String end = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() + 3 * 86_400_000L));
        assertTrue(last, last.contains("已设置过定时刷新到期时间：" + end));
        assertEquals(2, member.post("member/getUserInfo", "{}").getAsJsonObject().get("myIntegral").getAsInt());
    }

    /** A verified member who has bought ten points' worth (the backend's paid answer set by the test). */
    private static Member verifiedWithPaidPoints(String phone) throws Exception {
        Member.login(phone);
        assertTrue(BackendServer.setVerified(phone));
        Member member = Member.login(phone);
        long pay = member.post("member/integral/integralPay", "{\"originalPrice\":\"10\"}").getAsJsonObject().get("prepayid").getAsLong();
        assertTrue(BackendServer.setPaid(pay));
        return member;
    }

    @Test
    public void verifiedMemberPinsAPurchaseRequestForADayNationwideAlone() throws Exception {
        Member member = verifiedWithPaidPoints("13800001494");
        // as the app publishes it: the city by name only; the pin page offers 全国, that province and that city
        String id = member.post("buy/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001494\",\"cityName\":\"广州市\","
                + "\"description\":\"求购小挖要置顶\"}").getAsString();
        // the city chosen, then unchosen, then 全国
        String last = lastScreen("我的发布", "置顶", "广州", "广州", "全国", "1天", "提交", "关闭");
        assertTrue(last, last.contains("== MyPublishActivity") && last.contains("修改置顶"));
        assertEquals(90, member.post("member/getUserInfo", "{}").getAsJsonObject().get("myIntegral").getAsInt());
        JsonArray cities = member.post("buy/top/detail", "{\"id\":" + id + "}").getAsJsonObject().getAsJsonArray("cities");
        assertEquals(cities.toString(), 1, cities.size());
        assertEquals("全国", cities.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void verifiedMemberPinsARecruitmentForTheFirstTime() throws Exception {
        Member member = verifiedWithPaidPoints("13800001495");
        member.post("member/recruitment/saveRecruitment", "{\"contactName\":\"赵工\",\"contactNumber\":\"13800001495\","
                + "\"description\":\"招挖机司机要置顶\",\"cityName\":\"广州市\",\"location\":\"广州市天河区\",\"workTypeIds\":[11]}");
        // the page sends the record as its info; a first pin has no id of its own yet
        String last = lastScreen("我的发布", "置顶", "全国", "1天", "提交");
        assertTrue(last, last.contains("置顶成功"));
        assertEquals(90, member.post("member/getUserInfo", "{}").getAsJsonObject().get("myIntegral").getAsInt());
    }

    /** Runs the start from the user tab through the given lines; returns what the last line showed. */
    private static String lastScreen(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String[] all = Arrays.copyOf(START, START.length + lines.length);
        System.arraycopy(lines, 0, all, START.length, lines.length);
        StartApp.run(Arrays.asList(all).iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        String[] shown = screens.split("tap> ");
        return shown[shown.length - 1].trim().isEmpty() ? shown[shown.length - 2] : shown[shown.length - 1];
    }
}
