/*
 * Robolectric test that seeds a certificate order for a signed-in member through
 * DataRelatedRepository and opens CertificationRecordActivity. It checks the status and deposit
 * labels, then clicks 支付 and runs ModeOfPaymentActivity built from the intent the list started.
 * The payment screen finishing with RESULT_OK is the sign that the order's payment step went
 * through.
 */
package com.prirara.mechanical.activity.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.ModeOfPaymentActivity;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** Certificates: an order for a certificate shows in the order list as awaiting payment, with its price; its 支付 asks for that order's sign. */
@RunWith(RobolectricTestRunner.class)
public class CertificationRecordActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void certificateOrderListShowsItsStatus() throws Exception {
        UserInfoBean user = Seed.login("13800138091");
        JSONArray certs = new JSONArray();
        certs.add(new JSONObject().fluentPut("typeId", 11).fluentPut("typeName", "挖掘机操作证（初级）"));
        // blockingFirst waits for the insert, so the list finds the order when it loads. The order
        // is tied to the member by memberId.
        new DataRelatedRepository().insertCertType(new ApiParams().fluentPut("list", certs).fluentPut("cityName", "杭州市")
                .fluentPut("memberId", user.getMember().getId())).blockingFirst();

        CertificationRecordActivity list = Robolectric.buildActivity(CertificationRecordActivity.class).setup().get();
        StartApp.settle();
        assertEquals("待支付", ((TextView) list.findViewById(R.id.status_title)).getText().toString());
        // No price is sent with the order, so the deposit shown is the one the backend assigns to
        // this certificate type.
        assertEquals("定金：100.0元", ((TextView) list.findViewById(R.id.deposit_amount)).getText().toString());

        list.findViewById(R.id.btn_pay).performClick();
        // The payment screen is built from the exact intent the list started, so it carries that
        // order's extras.
        ModeOfPaymentActivity pay = Robolectric.buildActivity(ModeOfPaymentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.fmp_deposit_button).performClick();
        StartApp.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }
}
