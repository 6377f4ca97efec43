/*
 * Drives the two login activities directly through Robolectric rather than through StartApp.run.
 * The password test toggles show_password_cb on PasswordLoginActivity, then reaches
 * SetNewPasswordFragment through a verified code and repeats the tap while capturing System.err.
 * The code test sends a code from VCodeLoginActivity, recreates the activity through its
 * controller and types the code BackendServer issued into the restored boxes.
 */
package com.prirara.mechanical.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The password login and its new-password page show the typed password on 显示密码; the code login goes on after its screen is recreated (a rotation). */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void showPasswordShowsThePasswordAsText() throws Exception {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        StartApp.settle();
        EditText password = login.findViewById(R.id.password);
        password.setText("abc123");

        login.findViewById(R.id.show_password_cb).performClick();
        // When checked, the input type is the text class plus the visible-password variation; when
        // unchecked, it goes back to the plain password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        login.findViewById(R.id.show_password_cb).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // the same on the new-password page that a verified code opens
        login.onVerifyCodeSuccess();
        StartApp.settle();
        View page = login.getSupportFragmentManager().findFragmentByTag("SetNewPasswordFragment").getView();
        // the click handler's failures are only printed, so the tap is watched on System.err
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // The old stream is restored in finally, so a throwing click still leaves later tests
        // their System.err.
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            page.findViewById(R.id.show_password_cb).performClick();
        } finally {
            System.setErr(stderr);
        }
        // A failure would only be printed, so the captured text is the only sign of a tap that
        // recursed until the stack overflowed.
        assertFalse("the tap overflows the stack", err.toString().contains("StackOverflowError"));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) page.findViewById(R.id.password)).getInputType());
    }

    @Test
    public void codeLoginGoesOnAfterTheScreenIsRecreated() throws Exception {
        // The backend must run here because lastCode reads back the code that the login asks it to
        // send.
        BackendServer.start();
        String phone = "13800138021";
        ActivityController<VCodeLoginActivity> controller = Robolectric.buildActivity(VCodeLoginActivity.class).setup();
        StartApp.settle();
        VCodeLoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        // The agreement box is ticked before the login button sends a code to the typed phone.
        login.findViewById(R.id.fl_check_agreement).performClick();
        login.findViewById(R.id.login_btn).performClick();
        StartApp.settle();

        // turned while the code page shows: the same two pages come back, and the code logs in
        login = controller.recreate().get();
        StartApp.settle();
        int phonePages = 0;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof VCodeLoginFragment) phonePages++;
        }
        // Exactly one phone page after recreate shows the restored fragment was not added a second
        // time.
        assertEquals(1, phonePages);
        ViewGroup group = codeBoxes(login);
        String code = BackendServer.lastCode(phone);
        // box counts only EditText children, so any other child in the group is skipped without
        // using a digit; a code shorter than the boxes would throw at charAt.
        for (int i = 0, box = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                ((EditText) group.getChildAt(i)).setText(String.valueOf(code.charAt(box++)));
            }
        }
        StartApp.settle();
        assertTrue(UserManager.isLogin());
        assertEquals(phone, UserManager.getUser(login).getMember().getPhone());
        // Filling the boxes must log the typed phone in and finish the screen.
        assertTrue(login.isFinishing());
    }

    /**
     * Returns the vcode_group of the last fragment that holds one, or null when none does.
     */
    private static ViewGroup codeBoxes(FragmentActivity activity) {
        ViewGroup group = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.vcode_group) != null) {
                group = f.getView().findViewById(R.id.vcode_group);
            }
        }
        return group;
    }
}
