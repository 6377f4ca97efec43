package com.prirara.mechanical.activity.login;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.widget.EditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password login shows the typed password on 显示密码. */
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
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        login.findViewById(R.id.show_password_cb).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
