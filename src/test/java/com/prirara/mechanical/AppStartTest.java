package com.prirara.mechanical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.user.MyPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import backend.BackendServer;

/**
 * The start (issue 12): the first start asks for the privacy agreement and shows the guide, then
 * the main screen whose home tab shows what the backend serves; a second start goes straight to
 * the main screen, and so does the third, the first that asks for a splash ad (the ad stand-in has
 * none). Played as a phone: logging in by one-time code from the user tab, and a screen that
 * loads at the phone's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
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
        Iterator<String> lines = Arrays.asList("同意", "4", "立即体验", "广州", "确定").iterator();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        start(new Iterator<String>() {
            @Override
            public boolean hasNext() {
                return lines.hasNext();
            }

            @Override
            public String next() {
                String line = lines.next();
                // the picker opens on the phone's city (广东省, 广州市); a finger taps the city wheel's next row, 深圳市
                if (line.equals("确定")) {
                    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                        LinkageWheelLayout wheels = root.findViewById(R.id.wheel_picker_address_wheel);
                        if (wheels != null) {
                            View city = wheels.getSecondWheelView();
                            float y = city.getHeight() * 0.7f;
                            long now = SystemClock.uptimeMillis();
                            city.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, city.getWidth() / 2f, y, 0));
                            city.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, city.getWidth() / 2f, y, 0));
                            // the wheel rolls a frame at a time, and frames follow the clock: a second in small steps
                            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                        }
                    }
                }
                return line;
            }
        }, out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*取消\\s+确定.*== MainActivity\\s+深圳\\s.*"));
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
        assertTrue(screens, screens.matches("(?s).*<关闭>\\s+权限说明\\s+== MainActivity.*<关闭>\\s+权限说明\\s+"
                + "\\(opens outside the app.*<关闭>\\s+广东省 广州市\\s+== MainActivity.*<返回>\\s+广州\\s.*"));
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
        start(Arrays.asList("同意", "4", "立即体验", "培训").iterator(), out);
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*== TrainHomeActivity.*挖掘机操作证.*起重机操作证.*"));
    }

    private static Activity start(Iterator<String> taps, ByteArrayOutputStream out) throws Exception {
        return StartApp.run(taps, new PrintStream(out, true, "UTF-8"));
    }
}
