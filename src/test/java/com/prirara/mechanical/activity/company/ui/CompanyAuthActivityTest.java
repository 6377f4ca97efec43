/*
 * Signs a member in, marks them verified on the backend and drives the company verification form
 * through StartApp.run. Only the last printed screen is inspected, to see where the picked picture
 * went and why the submit stopped.
 */
package com.prirara.mechanical.activity.company.ui;

import static org.junit.Assert.assertTrue;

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

import backend.BackendServer;

/**
 * Company verification: a picture picked for the company's showcase goes to the showcase, also after the
 * licence's picker was left without a pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyAuthActivityTest {

    @After
    public void logOut() {
        // Clears the signed-in member from UserManager's static cache after the test.
        UserManager.quitAccount();
    }

    @Test
    public void aShowcasePictureAfterALicencePickerLeftEmptyGoesToTheShowcase() throws Exception {
        Member.login("13800002111");
        // The member must already be verified for 升级企业认证 to be reached; the call must report
        // success.
        assertTrue(BackendServer.setVerified("13800002111"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The licence picker is opened and left with back, with no pick, before a picture is added
        // from the showcase's 添加图片.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "我的", "实名认证", "升级企业认证", "营业执照", "back",
                "添加图片", "IMG_1.jpg", "完成(1/20)", "et_company_name=恒通机械租赁", "et_name=王建国", "提交").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // Everything from the last == heading onward is the screen shown when the steps ran out.
        String last = screens.substring(screens.lastIndexOf("== "));
        // The showcase must list the picture with its delete control, and the submit must be
        // refused with a toast asking for the licence, which was never picked.
        assertTrue(screens, last.startsWith("== CompanyAuthActivity") && last.matches("(?s).*企业展示\\s+<图片视频>\\s+<删除>.*")
                && last.contains("toast: 请上传营业执照"));
    }
}
