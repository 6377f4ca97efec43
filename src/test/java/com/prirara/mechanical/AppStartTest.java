package com.prirara.mechanical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.user.MyPublishActivity;
import com.prirara.mechanical.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import backend.BackendServer;

/**
 * The start: the first start asks for the privacy agreement and shows the guide, then
 * the main screen whose home tab shows what the backend serves; a second start goes straight to
 * the main screen, and so does the third, the first that asks for a splash ad (the ad stand-in has
 * none). Played as a phone: logging in by one-time code from the user tab, a screen that loads
 * at the phone's location, a city wheel turned by its line (a whole province lists its cities'
 * records), and an update's package handed to the installer from the phone's one external storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstStartAgreesAndPassesTheGuide_laterStartsGoStraightToMain() throws Exception {
        // a member publishes a rent-out listing through the backend first
        BackendServer.start();
        String phone = "13900001212";
        Member.post("memberLogin/getVerificationCode", "{\"phone\":\"" + phone + "\"}", null);
        String token = Member.post("memberLogin/login", "{\"phone\":\"" + phone + "\",\"captchaCode\":\""
                + BackendServer.lastCode(phone) + "\"}", null).getAsJsonObject().get("mtoken").getAsString();
        Member.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"" + phone
                + "\",\"title\":\"小挖出租开机即走\"}", token);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Activity last = start(Arrays.asList("同意", "4", "立即体验").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.contains("== GuideActivity"));
        assertEquals(MainActivity.class, last.getClass());
        // the home tab: business tabs from the backend's home config, then the published listing
        assertTrue(screens, screens.matches("(?s).*== MainActivity.*出租.*求购.*小挖出租开机即走.*首页.*"));

        out.reset();
        last = start(Collections.<String>emptyIterator(), out);
        screens = out.toString("UTF-8");
        assertEquals(MainActivity.class, last.getClass());
        assertFalse(screens, screens.contains("同意") || screens.contains("GuideActivity"));

        assertEquals(MainActivity.class, start(Collections.<String>emptyIterator(), out).getClass());
    }

    @Test
    public void logsInByCodeFromTheUserTab_whichThenShowsTheMember() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Activity last = start(Arrays.asList("同意", "4", "立即体验", "我的", "profile_photo", "phone_number=13800001515",
                "fl_check_agreement", "login_btn", "code 13800001515").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*== VCodeLoginActivity.*closed VCodeLoginActivity\\s+== MainActivity[^=]*用户1515.*"));
        assertEquals(MainActivity.class, last.getClass());
    }

    @Test
    public void myEquipmentLoadsAtThePhonesLocation() throws Exception {
        BackendServer.start();
        Member.login("13800001616").post("member/memberDevice/insert", "{\"name\":\"三一SY75C\",\"mechanicalTypeName\":\"小型挖掘机\"}");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        start(Arrays.asList("同意", "4", "立即体验", "我的", "my_equipment_layout").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*== MyEquipmentActivity.*三一SY75C.*"));
    }

    @Test
    public void userCentreEntryAndPublishMenuAreFoundByTheirWords() throws Exception {
        Member.login("13900001313");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // the centre button's word is its description; the publish menu is a dialog of its own
        Activity last = start(Arrays.asList("同意", "4", "立即体验", "发布", "关闭", "我的", "我的发布").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*-- dialog MainPublishDialog.*收起.*卖机器.*出租机器.*招工.*易损件.*"));
        assertEquals(screens, MyPublishActivity.class, last.getClass());
    }

    @Test
    public void homeCityPickerChoosesACity() throws Exception {
        // the picker opens on the phone's city (广东省, 广州市); its city wheel is turned to 深圳市, then to the whole
        // province, whose feed has a purchase request made in 深圳
        Member.login("13900001215").post("buy/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13900001215\","
                + "\"description\":\"求购小挖\",\"cityName\":\"深圳市\",\"lat\":22.54,\"lng\":114.06}");
        UserManager.quitAccount();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        start(Arrays.asList("同意", "4", "立即体验", "广州", "turn 深圳市", "确定", "深圳", "turn 广东省", "确定").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*wheel: [^\\n]*\\[广州市\\].*wheel: [^\\n]*\\[深圳市\\].*== MainActivity\\s+深圳\\s.*"));
        assertTrue(screens, screens.matches("(?s).*== MainActivity\\s+广东\\s[^=]*深圳市.*"));
    }

    /**
     * A newer version offered (the backend's data offers the installed one, so this test raises it in
     * the running backend and puts it back): its package (any file the backend serves stands for it)
     * is downloaded into the phone's Download, and 立即安装 hands it to the system installer.
     */
    @Test
    public void updateDownloadsThePackageAndInstallOpensTheInstaller() throws Exception {
        JsonObject offered = ((JsonObject) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(BackendServer.start(), "store"),
                "misc")).getAsJsonObject("appVersion");
        offered.addProperty("versionCode", 2);
        offered.addProperty("linkUrl", System.getProperty("app.api.url") + "version/get");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            start(Arrays.asList("同意", "4", "立即体验", "更新", "立即安装").iterator(), out);
        } finally {
            offered.addProperty("versionCode", 1);
            offered.addProperty("linkUrl", "");
        }
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*下载完成.*\\(opens outside the app: Intent \\{ act=android.intent.action.VIEW dat=content:.*"));
    }

    /**
     * The job tab's city picker (its city, 全国 on a first start, is tv_city; an earlier test in this
     * JVM may have saved another): its location row does nothing without the location permission,
     * 权限说明 asks for it (the phone allows), then the row chooses the phone's city; the next
     * picker holds the permission.
     */
    @Test
    public void jobCityPickerChoosesTheLocatedCityOnceAllowed() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        start(Arrays.asList("同意", "4", "立即体验", "招工求职", "tv_city", "定位", "权限说明", "定位", "tv_city").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*<关闭>\\s+权限说明\\s[^=]*== MainActivity.*<关闭>\\s+权限说明\\s[^=(]*"
                + "\\(opens outside the app.*<关闭>\\s+广东省 广州市\\s[^=]*== MainActivity.*<返回>\\s+广州\\s.*"));
        String last = screens.substring(screens.lastIndexOf("== MainActivity"));
        assertTrue(last, last.contains("广东省 广州市") && !last.contains("权限说明"));
    }

    @Test
    public void loginFromThePublishMenusSaleOpensTheSalePublishScreen() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Activity last = start(Arrays.asList("同意", "4", "立即体验", "发布", "卖机器", "phone_number=13800002469",
                "同意协议", "登录", "code 13800002469").iterator(), out);
        assertEquals(out.toString("UTF-8"), PublishSellActivity.class, last.getClass());
    }

    /** The training home lays its sheet out again on every pass; frames follow the clock, so it is shown. */
    @Test
    public void trainingHomeShowsItsCertificateCategories() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        start(Arrays.asList("同意", "4", "立即体验", "培训考证").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*== TrainHomeActivity.*挖掘机操作证.*起重机操作证.*"));
    }

    private static Activity start(Iterator<String> taps, ByteArrayOutputStream out) throws Exception {
        return StartApp.run(taps, new PrintStream(out, true, "UTF-8"));
    }
}
