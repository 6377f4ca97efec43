package com.prirara.mechanical.job.findjob.ui;

import static org.junit.Assert.assertTrue;

import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Find-job: a worker's card, in the job tab's find-job list and opened from it, shows their name, work type and place, and after a call their name and number; the list keeps to the chosen city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindJobDetailActivityTest {

    @Test
    public void cardDetailShowsNameWorkTypeAndPlace() throws Exception {
        Member.login("13800002401").post("member/newJobHunting/save", "{\"userName\":\"张师傅\",\"phone\":\"13800002401\",\"gender\":1,"
                + "\"workTypeIds\":[11],\"expectCityId\":440106,\"description\":\"十年小挖经验，会修机\"}");
        Member.login("13800002402");
        String screens = StartApp.run("同意", "4", "立即体验", "招工求职", "求职", "期望地点：天河区");
        assertTrue(screens, screens.matches("(?s).*== FindJobDetailActivity(?=[^=]*张师傅)(?=[^=]*挖机司机)(?=[^=]*广东省·广州市·天河区).*"));
        // the list's row shows them too
        String list = screens.substring(0, screens.indexOf("== FindJobDetailActivity"));
        list = list.substring(list.lastIndexOf("== "));
        assertTrue(list, list.contains("张师傅") && list.contains("挖机司机") && list.contains("期望地点：天河区"));
    }

    @Test
    public void afterTheCallTheDialogShowsTheWorkersNameAndNumber() throws Exception {
        Member.login("13800002404").post("member/newJobHunting/save", "{\"userName\":\"李师傅\",\"phone\":\"13900002404\",\"gender\":1,"
                + "\"workTypeIds\":[11],\"expectCityId\":440106,\"description\":\"开吊车五年，持证\"}");
        Member.login("13800002405");
        // 联系工人 of the bottom bar (the recommended cards below have their own)
        String shown = StartApp.run("同意", "4", "立即体验", "招工求职", "求职", "开吊车五年，持证", "fl_call_phone", "确定");
        assertTrue(shown, shown.matches("(?s).*李师傅\\s+13900002404\\s+点击确定复制对方号码.*toast: 已复制号码.*"));
    }

    @Test
    public void listOfTheLocatedCityLeavesOutCardsOfOtherCities() throws Exception {
        Member.login("13800002403").post("member/newJobHunting/save", "{\"userName\":\"王师傅\",\"phone\":\"13800002403\",\"gender\":1,"
                + "\"workTypeIds\":[11],\"expectCityId\":440304,\"description\":\"开挖机八年\"}");
        // the tab opens on 全国, or on the located 广州 after another run in this JVM; the picker's 定位 picks 广州
        String shown = StartApp.run("同意", "4", "立即体验", "招工求职", "求职", "全国", "权限说明", "定位");
        shown = shown.substring(shown.lastIndexOf("== "));
        assertTrue(shown, shown.contains("广州") && !shown.contains("期望地点：福田区"));
    }
}
