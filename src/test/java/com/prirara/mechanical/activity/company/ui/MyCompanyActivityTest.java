/*
 * Robolectric tests that seed a company admission for a signed-in member, open MyCompanyActivity,
 * edit the first salesman row and press submit. The stored contacts are then read back through the
 * admissionInfo call. contacts treats a missing companyContacts field as an empty array, so a
 * company saved without salesmen counts as zero.
 */
package com.prirara.mechanical.activity.company.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * My company: the salesmen shown after a save are the ones the next save sends; a salesman without a phone is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCompanyActivityTest {

    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void aSalesmanTypedAfterASaveIsSavedByTheNextSave() throws Exception {
        Member member = Member.login("13800002101");
        member.post("memberVerifyCompany/admission", "{\"companyName\":\"顺达工程机械\",\"companyPhone\":\"13800002101\","
                + "\"cityName\":\"广州市\",\"location\":\"白云区\",\"lat\":23.2,\"lng\":113.3}");
        MyCompanyActivity screen = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        StartApp.settle();

        // A first save with the salesman row still blank must send no contacts. The row is typed
        // into only after this save.
        screen.findViewById(R.id.btn_submit).performClick();
        StartApp.settle();
        assertEquals(0, contacts(member).size());

        // getChildAt(0) is the first laid-out row. The test relies on the list still showing a row
        // after the first save.
        View row = ((RecyclerView) screen.findViewById(R.id.rv_salesman)).getChildAt(0);
        ((EditText) row.findViewById(R.id.et_name)).setText("陈工");
        ((EditText) row.findViewById(R.id.et_phone)).setText("13800002102");
        screen.findViewById(R.id.btn_submit).performClick();
        StartApp.settle();
        JsonArray saved = contacts(member);
        // The saved array is the failure message, so an extra or missing contact shows exactly
        // what was stored.
        assertEquals(saved.toString(), 1, saved.size());
        assertEquals("陈工", saved.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aSalesmanWithoutAPhoneIsAskedForAndNotSaved() throws Exception {
        Member member = Member.login("13800002103");
        member.post("memberVerifyCompany/admission", "{\"companyName\":\"顺达工程机械\",\"companyPhone\":\"13800002103\","
                + "\"cityName\":\"广州市\",\"location\":\"白云区\",\"lat\":23.2,\"lng\":113.3}");
        MyCompanyActivity screen = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        StartApp.settle();

        View row = ((RecyclerView) screen.findViewById(R.id.rv_salesman)).getChildAt(0);
        ((EditText) row.findViewById(R.id.et_name)).setText("陈工");
        // Name without phone: the save must stop with a toast instead of sending the row.
        screen.findViewById(R.id.btn_submit).performClick();
        StartApp.settle();
        // The toast carries a custom view, so its text is read from toast_message inside that
        // view.
        assertEquals("请输入业务员电话", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals(0, contacts(member).size());
    }

    private static JsonArray contacts(Member member) throws Exception {
        JsonObject company = member.post("memberVerifyCompany/admissionInfo", "{}").getAsJsonObject();
        return company.has("companyContacts") ? company.getAsJsonArray("companyContacts") : new JsonArray();
    }
}
