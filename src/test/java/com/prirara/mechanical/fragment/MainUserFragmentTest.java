/*
 * Drives the user tab of the main screen under Robolectric. Each test logs a member in through
 * Member, builds MainActivity with extra_jump_page set to 5 so it opens on that tab, and runs
 * StartApp.settle to let pending work finish. It then finds the MainUserFragment through userTab
 * and reads or clicks its views by id. Shown texts are read through text, and each entry's target
 * is checked by the class name of the next intent started on the activity's shadow. The first
 * test's steps depend on their order: it checks points against the backend, then logs out with
 * UserManager.quitAccount and builds a fresh MainActivity to see the logged-out tab.
 */
package com.prirara.mechanical.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.user.MyPublishActivity;
import com.prirara.mechanical.job.findjob.ui.FindJobPublishActivity2;
import com.prirara.mechanical.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user-centre tab: the member's header and points from the backend, sign-in, the real-phone switch, entries. */
@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest {

    @Test
    public void showsMemberSignsInSwitchesRealPhoneAndOpensEntries() throws Exception {
        // Logging in before the activity is built means the tab shows this member, whose nickname
        // is 用户 followed by the last four digits of the login number.
        Member member = Member.login("13800001451");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_jump_page", 5)).setup().get();
        StartApp.settle();
        android.view.View tab = userTab(main).requireView();
        // A second settle lets work started once the tab's view exists finish before the header
        // texts are read.
        StartApp.settle();
        assertEquals("用户1451", text(tab, R.id.nickname));
        // A fresh member starts at zero points, and the sign-in below raises this to 5.
        assertEquals("0", text(tab, R.id.tv_points));

        tab.findViewById(R.id.iv_sign_in).performClick();
        // The points text changes only after the sign-in request is answered, so the test hands
        // Member.until the condition before asserting it.
        Member.until(() -> "5".equals(text(tab, R.id.tv_points)));
        assertEquals("5", text(tab, R.id.tv_points));
        assertTrue(tab.findViewById(R.id.iv_sign_in).isSelected());
        // Cross-checks the shown 5 against the backend's myIntegral, so the screen and the server
        // agree on the sign-in.
        assertEquals(5, member.post("member/getUserInfo", "{}").getAsJsonObject().get("myIntegral").getAsInt());

        CompoundButton realPhone = tab.findViewById(R.id.cbRealPhone);
        realPhone.performClick();
        // The switch becomes checked only once the backend has answered, hence the wait before the
        // assertion.
        Member.until(realPhone::isChecked);
        assertTrue("the switch follows the backend", realPhone.isChecked());

        tab.findViewById(R.id.my_publish_layout).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each such check sees
        // the intent started by the click just before it.
        assertEquals(MyPublishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // logged out, the header asks to log in and entries go to login
        UserManager.quitAccount();
        // A new MainActivity is built after the logout, so the tab is created for a logged-out
        // user.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_jump_page", 5)).setup().get();
        StartApp.settle();
        android.view.View out = userTab(main).requireView();
        assertEquals("请先登录", text(out, R.id.nickname));
        assertFalse(((CompoundButton) out.findViewById(R.id.cbRealPhone)).isChecked());
        out.findViewById(R.id.my_publish_layout).performClick();
        // Logged out, the same publish entry leads to the login screen instead of
        // MyPublishActivity.
        assertEquals(LoginEntryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findJobCardAndPersonalRealNameOpenForAMember() throws Exception {
        // This member has submitted no company, which decides which real-name screen opens below.
        Member.login("13800001452");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_jump_page", 5)).setup().get();
        StartApp.settle();
        android.view.View tab = userTab(main).requireView();

        tab.findViewById(R.id.my_findjob_layout).performClick();
        assertEquals(FindJobPublishActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // no company submitted yet: the real-name entry is the personal one
        tab.findViewById(R.id.my_realname_layout).performClick();
        assertEquals(RealNameAuthActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the tab by type among all fragments of the support fragment manager, and fails the
     * test if the main screen did not open on it.
     */
    private static Fragment userTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainUserFragment) return f;
        }
        throw new AssertionError("user tab not shown");
    }

    /**
     * An id that is not under root gives null and a NullPointerException, and a view that is not a
     * TextView fails the cast.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
