/*
 * Two Robolectric tests run the login and publish screens against a BackendServer started by each
 * test, and the user is logged out after each. One test logs in by one-time code, publishes a
 * need-rent record through answered picker results, and finds it in the list. The other test logs
 * in from the publish menu and checks that the menu continues. Helpers share the steps:
 * requestCode fills the phone and requests a code, typeCode fills the code boxes, follow builds
 * the activity just started, and answer delivers a picker's result. StartApp.settle runs after
 * each step so queued work finishes before assertions.
 */
package com.prirara.mechanical.activity.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.login.VCodeLoginActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Log in by one-time code, publish a need-rent record, and find it in the need-rent list; the publish menu after login. */
@RunWith(RobolectricTestRunner.class)
public class LoginPublishListTest {

    /**
     * The same phone is used to request the code and is expected pre-filled on the publish form.
     */
    private static final String PHONE = "13800138000";

    /** The user stays in UserManager's static cache: log out so the other test starts signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void loginByCodeThenPublishNeedRentShowsInList() throws Exception {
        BackendServer.start();
        // This holds only because the @After logout clears the static user cache left by the other
        // test.
        assertFalse(UserManager.isLogin());

        // One-click login is unavailable here, so the entry falls back to the code login screen.
        Activity entry = Robolectric.buildActivity(LoginEntryActivity.class).setup().get();
        StartApp.settle();
        Activity login = follow(entry, VCodeLoginActivity.class);

        // A wrong code is refused with the backend's message and the user stays logged out.
        requestCode(login);
        // This reads the code the backend issued for this phone.
        String code = BackendServer.lastCode(PHONE);
        assertNotNull(code);
        // The wrong code is chosen to differ from the real one. If the real code is "000000", the
        // test types "111111"; otherwise it types "000000".
        typeCode(login, code.equals("000000") ? "111111" : "000000");
        // The toast uses a custom layout, so its text is read from the toast_message view.
        assertEquals("验证码错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertFalse(UserManager.isLogin());

        typeCode(login, code);
        assertTrue(UserManager.isLogin());
        // A correct code both logs in and finishes the code screen.
        assertTrue(login.isFinishing());

        // Publish: the type and address pickers answer as the picker screens do.
        PublishNeedRentActivity publish = Robolectric.buildActivity(PublishNeedRentActivity.class).setup().get();
        StartApp.settle();
        // The form takes the logged-in user's phone.
        assertEquals(PHONE, publish.mPublishTopInfo.getPhone());
        // Each tap starts a picker for a result, and answer returns the extras that picker would
        // send. Here that is type 201 and, next, a position with a city and an address.
        publish.mPublishTopInfo.findViewById(R.id.tv_type_more).performClick();
        answer(publish, new Intent().putExtra("typeData", new MerchantTypeChildBean(201, "汽车起重机")));
        publish.mPublishTopInfo.findViewById(R.id.mChoseMap).performClick();
        answer(publish, new Intent().putExtra("latlng", new LatLng(30.27, 120.15))
                .putExtra("city", "杭州市").putExtra("address", "西湖区文三路 100 号"));
        ((EditText) publish.mPublishBottomInfo.findViewById(R.id.mInputDescription)).setText("工地急需汽车吊一台");
        publish.mPublish.performClick();
        StartApp.settle();

        // Not yet verified: the real-name dialog offers to verify later, then the list opens.
        publish.getWindow().getDecorView().findViewById(R.id.btnPending).performClick();
        StartApp.settle();
        NeedRentBuyRelatedActivity list = follow(publish, NeedRentBuyRelatedActivity.class);
        StartApp.settle();
        // The first shown tv_title anywhere in the list window is taken as the published record's
        // title.
        TextView title = find(list.getWindow().getDecorView(), R.id.tv_title);
        assertNotNull("the published record shows in the list", title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("汽车起重机"));
    }

    @Test
    public void publishMenuCarriesOnAfterLoggingInFromIt() throws Exception {
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle();
        main.findViewById(R.id.mBottomLay).findViewById(R.id.mPublish).performClick();
        GridView actions = ShadowDialog.getLatestDialog().findViewById(R.id.mPublishActions);
        // This clicks the third item (position 2, id 2) while logged out, so the menu starts the
        // login entry for a result instead of the publish screen.
        actions.performItemClick(null, 2, 2); // 出租机器, logged out
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginEntryActivity.class.getName(), login.intent.getComponent().getClassName());

        // One-click login fails here; the entry hands over to the code login, which answers the menu in its place.
        Activity entry = Robolectric.buildActivity(LoginEntryActivity.class, login.intent).setup().get();
        StartApp.settle();
        Intent next = shadowOf(entry).peekNextStartedActivity();
        // FLAG_ACTIVITY_FORWARD_RESULT passes the result target on to the started activity. This
        // is what lets the code login's result reach the main screen instead of the entry.
        assertTrue("the code login answers the menu", (next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        Activity code = follow(entry, VCodeLoginActivity.class);
        requestCode(code, "13800138004");
        typeCode(code, BackendServer.lastCode("13800138004"));
        assertTrue(code.isFinishing());

        // Robolectric does not deliver results by itself. The code screen's result is therefore
        // handed to the main screen as the answer to the original login request, and the main
        // screen then opens the rent-out publish screen.
        shadowOf(main).receiveResult(login.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals(PublishRentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void requestCode(Activity login) throws InterruptedException {
        requestCode(login, PHONE);
    }

    /**
     * The agreement box must be ticked before the login button sends the request.
     */
    private static void requestCode(Activity login, String phone) throws InterruptedException {
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        login.findViewById(R.id.fl_check_agreement).performClick();
        login.findViewById(R.id.login_btn).performClick();
        StartApp.settle();
    }

    /** Clears the boxes of the code page on top, then types one digit in each. */
    private static void typeCode(Activity login, String code) throws InterruptedException {
        // This takes the last fragment whose view holds vcode_group. If none is found, group stays
        // null and the loops below throw.
        ViewGroup group = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login)
                .getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.vcode_group) != null) {
                group = f.getView().findViewById(R.id.vcode_group);
            }
        }
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (group.getChildAt(i) instanceof EditText) ((EditText) group.getChildAt(i)).setText("");
        }
        // The code needs at least as many characters as there are EditText boxes, or charAt
        // throws. Non-EditText children are skipped without using a digit.
        for (int i = 0, box = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                ((EditText) group.getChildAt(i)).setText(String.valueOf(code.charAt(box++)));
            }
        }
        StartApp.settle();
    }

    private static void answer(Activity activity, Intent result) {
        // This consumes the most recent start-for-result, so each call must follow the tap that
        // started its picker.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        // Taking the next started intent removes it, so a second follow from the same activity
        // sees the start after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        StartApp.settle();
        return activity;
    }

    /**
     * This searches the tree depth-first in child order and returns the first match. isShown
     * requires the view and all its ancestors to be visible, so hidden views with the same id are
     * passed over. A match is cast to TextView.
     */
    private static TextView find(View view, int id) {
        if (view.getId() == id && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
