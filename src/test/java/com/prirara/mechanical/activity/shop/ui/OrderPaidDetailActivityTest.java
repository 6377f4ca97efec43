package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.BackendServer;

/**
 * Paid order detail: a shipped item's receipt is confirmed, which completes the order and takes its buttons away;
 * of two goods the second is reached by scrolling and received, then the first by its one button, which completes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaidDetailActivityTest {

    @Test
    public void confirmsReceiptOfAShippedItem() throws Exception {
        Shopper me = new Shopper("13800138104");
        long orderId = shippedOrder(me, "13800138104", "{\"skuId\":201,\"number\":1}");
        OrderPaidDetailActivity detail = detail(orderId);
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

    @Test
    public void receivesTheSecondOfTwoGoodsThenTheFirst() throws Exception {
        Shopper me = new Shopper("13800138121");
        long orderId = shippedOrder(me, "13800138121", "{\"skuId\":101,\"number\":1},{\"skuId\":201,\"number\":1}");
        OrderPaidDetailActivity detail = detail(orderId);
        RecyclerView list = detail.findViewById(R.id.goods_list_view);
        assertEquals("both goods rows are laid out", 2, list.getChildCount());
        View second = list.getChildAt(1).findViewById(R.id.confirm_take_btn);
        second.requestRectangleOnScreen(new Rect(0, 0, second.getWidth(), second.getHeight()), true);
        Shopper.settle();
        assertTrue("the second item's receipt scrolls into sight", second.isShown() && second.getGlobalVisibleRect(new Rect()));
        receive(second);
        assertTrue("one item left to receive", Shopper.find(detail.findViewById(R.id.top_view), "已支付") != null);
        ArrayList<View> left = new ArrayList<>();
        list.findViewsWithText(left, "确认收货", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the first item keeps one receipt button", 1, left.size());

        receive(left.get(0));
        assertTrue("the order shows completed", Shopper.find(detail.findViewById(R.id.top_view), "已完成") != null);
        assertEquals(3, ((JsonObject) me.post("order/getByOrderId", "{\"orderId\":" + orderId + "}")).get("orderStatus").getAsInt());
    }

    private static void receive(View confirm) throws InterruptedException {
        confirm.performClick();
        Shopper.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Shopper.settle();
    }

    /** An order of the given items placed by me, paid and shipped; returns its id. */
    private static long shippedOrder(Shopper me, String phone, String items) throws Exception {
        JsonObject created = (JsonObject) me.post("order/create", "{\"receiver\":\"张三\",\"phone\":\"" + phone + "\","
                + "\"address\":\"浙江省杭州市西湖区文三路 100 号\",\"items\":[" + items + "]}");
        long orderId = created.get("orderId").getAsLong();
        assertTrue(BackendServer.setPaid(created.getAsJsonObject("sign").get("prepayid").getAsLong()));
        assertTrue(BackendServer.setShipped(orderId));
        return orderId;
    }

    private static OrderPaidDetailActivity detail(long orderId) throws InterruptedException {
        OrderPaidDetailActivity detail = Robolectric.buildActivity(OrderPaidDetailActivity.class,
                new Intent().putExtra(OrderPaidDetailActivity.EXTRA_ID, orderId)).setup().get();
        Shopper.settle();
        return detail;
    }
}
