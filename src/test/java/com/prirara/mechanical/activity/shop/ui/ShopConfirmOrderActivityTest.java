/*
 * Tests the confirm-order screen that the confirm helper builds from sku 201 in a given quantity
 * under EXTRA_SKU_QUANTITY, then settles. One test reads the spec line. The other checks the total
 * before and after +, then the missing-address toast. It then picks an address by feeding back the
 * address list's result, places the order, and hands back a payment result. Robolectric only
 * records the intents of started screens, so their results are delivered with receiveResult.
 */
package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.PaymentActivity;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.activity.shop.bean.SkuQuantityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Confirm order: + works the total out again; no address is refused; with a picked address the order is created unpaid and paying starts. */
@RunWith(RobolectricTestRunner.class)
public class ShopConfirmOrderActivityTest {

    @Test
    public void confirmPageShowsTheSpec() throws Exception {
        new Shopper("13800138104");
        ShopConfirmOrderActivity confirm = confirm(1);
        // The spec line joins the attribute name and option of sku 201, here 型号 and 46号.
        assertEquals("型号：46号", ((TextView) confirm.findViewById(R.id.property_text)).getText().toString());
    }

    @Test
    public void pickedAddressPlacesAnUnpaidOrder_unpaidOpensItsDetail() throws Exception {
        Shopper me = new Shopper("13800138103");
        ShopConfirmOrderActivity confirm = confirm(2);
        // Two of sku 201 total 640.0, so one is 320.0, and + makes three, 960.0.
        assertEquals("640.0", ((TextView) confirm.findViewById(R.id.goods_amount_sum)).getText().toString());
        // one more: the total is worked out again for three
        confirm.findViewById(R.id.add_btn).performClick();
        Shopper.settle();
        assertEquals("960.0", ((TextView) confirm.findViewById(R.id.goods_amount_sum)).getText().toString());

        confirm.findViewById(R.id.vg_pay_now).performClick();
        // Paying before an address is chosen gives this toast.
        assertEquals("请选择收货地址", Shopper.toast());

        me.post("orderAddress/add", "{\"receiver\":\"张三\",\"phone\":\"13800138103\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"areaName\":\"西湖区\",\"address\":\"文三路 100 号\"}");
        confirm.findViewById(R.id.address_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(ShippingAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The address the backend just saved is parsed into the bean the list would return and
        // passed back as its data extra, as picking a row does.
        ShippingAddressBean address = new Gson().fromJson(((JsonArray) me.post("orderAddress/findByMember", "{}")).get(0), ShippingAddressBean.class);
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", address));

        confirm.findViewById(R.id.vg_pay_now).performClick();
        Shopper.settle();
        JsonObject order = ((JsonObject) me.post("order/findByMember", "{}")).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("张三", order.get("receiver").getAsString());
        // The new order carries the picked receiver and status 1, the unpaid state it was created
        // in.
        assertEquals(1, order.get("orderStatus").getAsInt());
        ShadowActivity.IntentForResult pay = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());

        // Result code 102 with no data sends the confirm page to the unpaid order's detail, keyed
        // by the order id under extra_id, and finishes the confirm page.
        shadowOf(confirm).receiveResult(pay.intent, 102, null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderUnpaidDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.get("id").getAsLong(), next.getLongExtra("extra_id", -1));
        assertTrue(confirm.isFinishing());
    }

    /** The confirm page for some of sku 201 (抗磨液压油 18L, 型号 46号), as the cart or the goods detail opens it. */
    private static ShopConfirmOrderActivity confirm(int quantity) throws InterruptedException {
        // A single line of sku 201 in the given quantity, the same kind of list the cart passes
        // under extra_goods.
        ArrayList<SkuQuantityBean> goods = new ArrayList<>();
        SkuQuantityBean line = new SkuQuantityBean();
        line.setSkuId(201);
        line.setQuantity(quantity);
        goods.add(line);
        ShopConfirmOrderActivity confirm = Robolectric.buildActivity(ShopConfirmOrderActivity.class,
                new Intent().putExtra(ShopConfirmOrderActivity.EXTRA_SKU_QUANTITY, goods)).setup().get();
        Shopper.settle();
        return confirm;
    }
}
