/*
 * Four Robolectric tests check the real-name and company verification screens against
 * BackendServer through Member. Some tests fill and submit a screen directly, then read the
 * outcome from the latest toast and from backend queries made with Member.post. Another replays
 * taps through StartApp.run and inspects the last screen printed after a "== " header. Verified
 * state is set on the backend with BackendServer.setVerified, whose true return is asserted before
 * the screens are used.
 */
package com.prirara.mechanical.activity.realnameauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.company.ui.CompanyAuthActivity;
import com.prirara.mechanical.activity.company.ui.MyCompanyActivity;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Verification: personal real-name reaches the face check; the member's company is edited without losing its name;
 * a member verified in person reads only the personal success, with the name they sent, on the result screen;
 * a verified member whose stored record holds no name still goes on to company verification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerificationTest {

    /**
     * After submission the backend keeps the sent name in the personal record. The member is still
     * not marked verified, because the face check failed with the asserted toast.
     */
    @Test
    public void personalRealNameSubmissionReachesTheFaceCheck() throws Exception {
        Member member = Member.login("13800002001");
        RealNameAuthActivity2 screen = Robolectric.buildActivity(RealNameAuthActivity2.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_realname)).setText("张建国");
        ((EditText) screen.findViewById(R.id.et_id_card)).setText("440101199001011234");
        screen.findViewById(R.id.btn_auth).performClick();
        StartApp.settle();

        // the backend opened a face-check order; the face service stand-in then fails to log in
        assertEquals("人脸核身服务不可用", toast());
        JsonObject saved = member.post("memberVerifyPersonal/info", "{}").getAsJsonObject();
        assertEquals("张建国", saved.get("name").getAsString());
        assertFalse(member.post("member/getUserInfo", "{}").getAsJsonObject().get("isMemberAuth").getAsBoolean());
    }

    @Test
    public void myCompanyKeepsItsNameAfterAnEdit() throws Exception {
        Member member = Member.login("13800002002");
        // The company is created through the backend first, so the screen opens on an existing
        // company and shows its profile.
        member.post("memberVerifyCompany/admission", "{\"companyName\":\"恒达机械租赁\",\"companyPhone\":\"13800002002\","
                + "\"companyProfile\":\"挖机出租\",\"cityName\":\"广州市\",\"location\":\"天河区\",\"lat\":23.1,\"lng\":113.3}");
        MyCompanyActivity screen = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        StartApp.settle();
        EditText desc = screen.findViewById(R.id.et_company_desc);
        assertEquals("挖机出租", desc.getText().toString());

        desc.setText("挖机、吊车出租，可长租");
        screen.findViewById(R.id.btn_submit).performClick();
        StartApp.settle();
        assertEquals("修改成功", toast());
        JsonObject company = member.post("memberVerifyCompany/admissionInfo", "{}").getAsJsonObject();
        assertEquals("恒达机械租赁", company.get("companyName").getAsString());
        assertEquals("挖机、吊车出租，可长租", company.get("companyProfile").getAsString());
        // After the edit, the application status is 0 both in the company record and in the user
        // info.
        assertEquals("still under review", 0, company.get("applyStatus").getAsInt());
        assertEquals(0, member.post("member/getUserInfo", "{}").getAsJsonObject().get("companyApplyStatus").getAsInt());
    }

    @Test
    public void memberVerifiedInPersonReadsOnlyThePersonalSuccessWithTheirName() throws Exception {
        Member member = Member.login("13800002061");
        member.post("memberVerifyPersonal/save", "{\"name\":\"李卫东\",\"idCard\":\"440101199001011234\"}");
        assertTrue(BackendServer.setVerified("13800002061"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The replayed taps end on the result screen. Its printout runs from the last "== " header
        // to the end, which is why only that section is checked for the personal success, the sent
        // name, and no company text.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "我的", "商品管理", "去实名认证").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        String last = screens.substring(screens.lastIndexOf("== "));
        assertTrue(screens, last.startsWith("== RealNameAuthResultActivity") && last.contains("个人认证成功") && last.contains("李卫东")
                && !last.contains("企业认证"));
    }

    /**
     * Here the member is verified without any personal record saved, so the name field loads
     * empty.
     */
    @Test
    public void verifiedMemberWithNoStoredNameGoesOnToCompanyVerification() throws Exception {
        Member.login("13800002062");
        assertTrue(BackendServer.setVerified("13800002062"));
        Member.login("13800002062");
        RealNameAuthActivity2 screen = Robolectric.buildActivity(RealNameAuthActivity2.class).setup().get();
        StartApp.settle();
        assertEquals("", ((EditText) screen.findViewById(R.id.et_realname)).getText().toString());

        // With the member already verified, the auth button starts company verification directly,
        // and no name has to be filled in.
        screen.findViewById(R.id.btn_auth).performClick();
        assertEquals(CompanyAuthActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * ShadowToast returns null when no toast was shown, so this helper then throws instead of
     * returning text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }
}
