/*
 * Checks the points recharge and sign-in screens in two ways. Some tests build activities directly
 * and read their views, or read the backend's replies through Member.post. Others replay tap lines
 * through StartApp.run via the screens helper and match the captured text. Each screen in that
 * output begins with a line starting with "== ", so several tests keep only the text after the
 * last such mark to inspect the final screen. BackendServer.setPaid marks an order paid by the
 * prepay id that integralPay returns. Each test logs in its own number, except two that share one.
 */
package com.prirara.mechanical.job.points.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.ext.PopupViewExt;
import com.prirara.mechanical.job.points.adapter.PointsRechargeFaceValueAdapter;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.widget.PointRechargeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Points recharge: the first package is chosen and recharging it makes an order that stays unpaid, which the records offer
 * to pay; the recharge dialog orders a package priced 12.50 at that price; the records' pay-method filter keeps only that method's recharges and its tab shows the chosen word; the
 * sign-in records list the sign-in alone, not a paid recharge; my points' sign-in week fits its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsRechargeActivityTest {

    @Test
    public void rechargeMakesAnUnpaidOrder() throws Exception {
        // A fresh member with no orders, so the record list below holds only the order this test
        // makes.
        Member member = Member.login("13800002101");
        PointsRechargeActivity screen = Robolectric.buildActivity(PointsRechargeActivity.class).setup().get();
        StartApp.settle();
        // Taps recharge without choosing a package, relying on the first one the screen chose.
        screen.findViewById(R.id.bt_recharge_now).performClick();
        StartApp.settle();

        JsonArray orders = member.post("member/integral/rechargeRecord", "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("list");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // The first package costs 10 and gives 100 points, so these two values identify the order.
        assertEquals(10, order.get("rechargePrice").getAsInt());
        assertEquals(100, order.get("points").getAsInt());
        // Status 1 is the unpaid state, and myIntegral stays 0 because nothing was paid.
        assertEquals("unpaid", 1, order.get("orderStatus").getAsInt());
        assertEquals(0, member.post("member/getUserInfo", "{}").getAsJsonObject().get("myIntegral").getAsInt());
    }

    @Test
    public void rechargeDialogPaysAPackageOfFractionalPrice() throws Exception {
        Member member = Member.login("13800002106");
        PointRechargeDialog dialog = new PointRechargeDialog(Robolectric.buildActivity(PointsRechargeActivity.class).setup().get(),
                PointRechargeDialog.TYPE_REFRESH);
        PopupViewExt.strictShow(dialog, null);
        StartApp.settle();
        // The package list is replaced by a single offer priced 12.50 and checked by position, so
        // the order must carry that exact price.
        PointsFaceValue offer = new PointsFaceValue();
        offer.setPrice(new BigDecimal("12.50"));
        PointsRechargeFaceValueAdapter offers = (PointsRechargeFaceValueAdapter) ((RecyclerView) dialog.findViewById(R.id.rv)).getAdapter();
        offers.setList(Collections.singletonList(offer));
        offers.setCheckedPos(0);
        dialog.findViewById(R.id.btnRecharge).performClick();
        StartApp.settle();

        JsonArray orders = member.post("member/integral/rechargeRecord", "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("list");
        assertEquals(1, orders.size());
        // With zero tolerance, a price cut to 12 or rounded to 13 would fail against 12.5.
        assertEquals(12.5, orders.get(0).getAsJsonObject().get("rechargePrice").getAsDouble(), 0);
    }

    @Test
    public void recordsOfferToPayAnUnpaidRecharge() throws Exception {
        Member.login("13800002102");
        String screens = screens("立即充值", "充值记录");
        // Tapping 立即充值 leaves an unpaid order, which the records screen must show as failed with a
        // pay offer and the 待支付 status; (?s) lets the match cross lines.
        assertTrue(screens, screens.matches("(?s).*== PointsRechargeRecordActivity.*充值失败，去支付\\s+待支付.*"));
    }

    @Test
    public void recordsFilteredByAlipayListOnlyItsRechargeUnderThatWord() throws Exception {
        Member member = Member.login("13800002103");
        // The two orders have different payType values, so the filter has one record to keep and
        // one to drop.
        member.post("member/integral/integralPay", "{\"originalPrice\":\"10\",\"payType\":1}");
        member.post("member/integral/integralPay", "{\"originalPrice\":\"50\",\"payType\":2}");
        String screens = screens("充值记录", "支付方式", "支付宝");
        String last = screens.substring(screens.lastIndexOf("== "));
        // The filter tab must read the chosen word, and the records must say 支付宝支付 without any
        // 微信支付.
        assertTrue(last, last.contains("( ) 支付宝\n") && last.contains("支付宝支付") && !last.contains("微信支付"));
    }

    @Test
    public void signInWeekFitsItsRow() throws Exception {
        Member.login("13800002104");
        // visible() attaches the activity to a window, so its views are laid out and getRight and
        // getWidth return real sizes.
        MyPointsActivity screen = Robolectric.buildActivity(MyPointsActivity.class).setup().visible().get();
        StartApp.settle();
        ViewGroup week = screen.findViewById(R.id.rv_points_sign_in);
        assertEquals(7, week.getChildCount());
        // The seventh child, Sunday, must end within the row's width, so the week is not clipped.
        assertTrue("Sunday inside the row", week.getChildAt(6).getRight() <= week.getWidth());
    }

    @Test
    public void signInWeekGraysTheDaysToCome() throws Exception {
        Member.login("13800002105");
        MyPointsActivity screen = Robolectric.buildActivity(MyPointsActivity.class).setup().visible().get();
        StartApp.settle();
        ViewGroup week = screen.findViewById(R.id.rv_points_sign_in);
        // getValue is 1 for Monday through 7 for Sunday, so subtracting 1 gives today's cell; on a
        // Wednesday that is 2, and cells 3 to 6 must be disabled.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        assertTrue("today can be signed", week.getChildAt(today).findViewById(R.id.ctv_points).isEnabled());
        // On a Sunday today is 6 and the loop does not run.
        for (int day = today + 1; day < 7; day++) {
            assertFalse("day " + day + " to come is grayed", week.getChildAt(day).findViewById(R.id.ctv_points).isEnabled());
        }
    }

    @Test
    public void signInRecordsListOnlyTheSignIn() throws Exception {
        Member member = Member.login("13800002104");
        member.post("member/signIn", "{}");
        // The paid recharge of 10 would add 100 points and the sign-in adds 5, so the records must
        // list the +5 and not the +100.
        assertTrue(BackendServer.setPaid(member.post("member/integral/integralPay", "{\"originalPrice\":\"10\"}")
                .getAsJsonObject().get("prepayid").getAsLong()));
        // back and 忍痛离开 leave the recharge screen the helper opened, then the lines go through my
        // points to its sign-in records.
        String screens = screens("back", "忍痛离开", "我的积分", "签到记录");
        String last = screens.substring(screens.lastIndexOf("== "));
        assertTrue(last, last.contains("== SignInRecordActivity") && last.contains("+ 5 积分") && !last.contains("+ 100 积分"));
    }

    /** Runs the start from the user tab's 积分充值 through the given lines; returns all it showed. */
    private static String screens(String... lines) throws Exception {
        List<String> all = new ArrayList<>(Arrays.asList("同意", "4", "立即体验", "我的", "积分充值"));
        all.addAll(Arrays.asList(lines));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured as UTF-8 through an autoflushing PrintStream, so the Chinese screen
        // text decodes whole when read back.
        StartApp.run(all.iterator(), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }
}
