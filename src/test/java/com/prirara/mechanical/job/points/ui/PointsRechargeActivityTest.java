package com.prirara.mechanical.job.points.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/** Points recharge: the first package is chosen and recharging it makes an order that stays unpaid, which the records offer to pay. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsRechargeActivityTest {

    @Test
    public void rechargeMakesAnUnpaidOrder() throws Exception {
        Member member = Member.login("13800002101");
        PointsRechargeActivity screen = Robolectric.buildActivity(PointsRechargeActivity.class).setup().get();
        StartApp.settle();
        screen.findViewById(R.id.bt_recharge_now).performClick();
        StartApp.settle();

        JsonArray orders = member.post("member/integral/rechargeRecord", "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("list");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(10, order.get("rechargePrice").getAsInt());
        assertEquals(100, order.get("points").getAsInt());
        assertEquals("unpaid", 1, order.get("orderStatus").getAsInt());
        assertEquals(0, member.post("member/getUserInfo", "{}").getAsJsonObject().get("myIntegral").getAsInt());
    }

    @Test
    public void recordsOfferToPayAnUnpaidRecharge() throws Exception {
        Member.login("13800002102");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "我的", "积分充值", "立即充值", "充值记录").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.matches("(?s).*== PointsRechargeRecordActivity.*充值失败，去支付\\s+待支付.*"));
    }
}
