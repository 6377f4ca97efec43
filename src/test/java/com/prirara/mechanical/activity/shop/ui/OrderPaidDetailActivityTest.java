package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Paid order detail: a shipped item's receipt is confirmed, which completes the order and takes its buttons away. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaidDetailActivityTest {

    @Test
    public void confirmsReceiptOfAShippedItem() throws Exception {
        Shopper me = new Shopper("13800138104");
        JsonObject created = (JsonObject) me.post("order/create", "{\"receiver\":\"张三\",\"phone\":\"13800138104\","
                + "\"address\":\"浙江省杭州市西湖区文三路 100 号\",\"items\":[{\"skuId\":201,\"number\":1}]}");
        long orderId = created.get("orderId").getAsLong();
        assertTrue(BackendServer.setPaid(created.getAsJsonObject("sign").get("prepayid").getAsLong()));
        assertTrue(BackendServer.setShipped(orderId));

        OrderPaidDetailActivity detail = Robolectric.buildActivity(OrderPaidDetailActivity.class,
                new Intent().putExtra(OrderPaidDetailActivity.EXTRA_ID, orderId)).setup().get();
        Shopper.settle();
        View confirm = detail.findViewById(R.id.confirm_take_btn);
        assertTrue("a shipped item offers confirm receipt", confirm != null && confirm.isShown());
        confirm.performClick();
        Shopper.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Shopper.settle();
        View after = detail.findViewById(R.id.confirm_take_btn);
        assertTrue("the reloaded, received item offers no receipt", after == null || !after.isShown());

        JsonObject order = (JsonObject) me.post("order/getByOrderId", "{\"orderId\":" + orderId + "}");
        assertEquals("已收货", order.getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(3, order.get("orderStatus").getAsInt());
    }
}
