package com.prirara.mechanical.activity.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * Training: paying with no certificate chosen is refused; paying a chosen one by 微信 and by 支付宝 hands the answer to
 * each SDK and leaves an unpaid order that the records list and detail show with its order number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainHomeActivityTest {

    @Test
    public void payingAChosenCertificateLeavesAnUnpaidOrderInTheRecords() throws Exception {
        Member member = Member.login("13800002401");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // paid by 微信 on the training page, then by 支付宝 from its record
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "培训考证", "支付", "挖掘机操作证（初级）", "支付", "确定", "back",
                "支付", "支付宝", "确定", "back", "详情").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");

        JsonObject order = member.post("certRecord/getlist", "{}").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("unpaid", 1, order.get("payStatus").getAsInt());
        assertTrue(screens, !screens.contains("toast: 支付失败")
                && screens.matches("(?s).*toast: 请选择证件.*== CertificationRecordActivity.*待支付\\s+详情\\s+挖掘机操作证（初级）"
                + ".*-- dialog.*\\s订单编号\\s+" + order.get("payOrderNumber").getAsString() + "\\s.*"));
    }
}
