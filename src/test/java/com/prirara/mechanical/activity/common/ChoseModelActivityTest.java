/*
 * Drives a buy request through StartApp.run, picking a type, a brand and a model and then tapping
 * 不限 before publishing. It then reads the member's buy list back from the backend to check the
 * saved models.
 */
package com.prirara.mechanical.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/** In the buy request's model picker (several models allowed), 不限 drops the models checked before it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChoseModelActivityTest {

    /** The member stays in UserManager's static cache: log out so another test starts signed out. */
    @After
    public void logOut() {
        // Clears the signed-in member held in UserManager's static cache after the test.
        UserManager.quitAccount();
    }

    @Test
    public void unlimitedDropsTheModelsCheckedBeforeIt() throws Exception {
        Member member = Member.login("13800002525");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The = form writes the text into the field with that hint; SY75C is checked first, then
        // 不限, then 确定 confirms the picker.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "发布", "买机器", "请描述您要购买的机器情况=求购小挖一台", "小型挖掘机",
                "更多品牌", "三一", "mChoseModel", "SY75C", "不限", "确定", "发布", "暂不认证").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // The model picker must have been shown, and the publish must end with the success toast.
        assertTrue(screens, screens.matches("(?s).*== ChoseModelActivity.*toast: 发布成功.*"));

        // Reads the member's newest buy request, taken as element 0 of the list returned by the
        // backend.
        JsonObject buy = member.post("buy/listByMemberId", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // An empty mechanicalModelIds means 不限 removed SY75C from the saved request.
        assertEquals(screens, 0, buy.getAsJsonArray("mechanicalModelIds").size());
    }
}
