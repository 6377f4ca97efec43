/*
 * Tests the cart screen with the StartApp.Phone shadow and native graphics. The first test fills
 * the cart through the backend and shows that settling with nothing ticked starts no screen. It
 * then raises one row's quantity, ticks that row, and checks the total and the goods handed to the
 * confirm screen. The second test drives the whole app through StartApp.run with a scripted list
 * of steps. It captures the printed screens as UTF-8 text and matches the order in which screens
 * close and what the shop home shows afterwards.
 */
package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.shop.bean.SkuQuantityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The cart: rows from the backend, a quantity change the backend keeps, and settling the ticked rows;
 * once their order is placed, the cart is back unticked without them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopCartActivityTest {

    @Test
    public void quantityChangeIsKept_settlingOpensConfirmWithTheTickedRows() throws Exception {
        Shopper me = new Shopper("13800138102");
        me.post("cart/add", "{\"skuId\":101,\"quantity\":1}");
        me.post("cart/add", "{\"skuId\":201,\"quantity\":1}");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        Shopper.settle();
        RecyclerView list = cart.findViewById(R.id.goods_list);
        // Row 1 is 机油滤芯, sku 101, which was added first; the confirm extras below agree.
        assertEquals(2, list.getChildCount());
        assertEquals("机油滤芯", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        cart.findViewById(R.id.settlement_btn).performClick();
        // With no row ticked, settling starts no screen.
        assertEquals(null, shadowOf(cart).getNextStartedActivity());

        list.getChildAt(1).findViewById(R.id.add_btn).performClick();
        Shopper.settle();
        // The + on row 1 reaches the backend, whose list then holds quantity 2 at index 1.
        assertEquals(2, ((JsonArray) me.post("cart/findByMember", "{}")).get(1).getAsJsonObject().get("quantity").getAsInt());
        list.getChildAt(1).findViewById(R.id.checked_lay).performClick();
        Shopper.settle();
        // Only the ticked row is summed: two of sku 101 give 70.0, so one is 35.0.
        assertEquals("70.0", ((TextView) cart.findViewById(R.id.amount_sum)).getText().toString());

        cart.findViewById(R.id.settlement_btn).performClick();
        Shopper.settle();
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen receives only the ticked row under extra_goods, with its raised
        // quantity.
        ArrayList<SkuQuantityBean> goods = confirm.getParcelableArrayListExtra("extra_goods");
        assertEquals(1, goods.size());
        assertEquals(101L, goods.get(0).getSkuId());
        assertEquals(2, goods.get(0).getQuantity());
    }

    /** The confirm page closes when its payment page is left unpaid; its result reaches the cart. */
    @Test
    public void placedOrderLeavesTheCartUnticked() throws Exception {
        Shopper me = new Shopper("13800138106");
        me.post("cart/add", "{\"skuId\":101,\"quantity\":1}");
        me.post("cart/add", "{\"skuId\":201,\"quantity\":1}");
        me.post("orderAddress/add", "{\"receiver\":\"王五\",\"phone\":\"13800138106\",\"cityName\":\"杭州市\",\"address\":\"文三路 2 号\"}");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The script ticks a cart row, settles, starts paying and leaves the payment screen with
        // back, unpaid; every screen printed to out is read back as UTF-8.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "商城", "购物车", "checked_lay", "settlement_btn", "立即支付", "back").iterator(),
                new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // The pattern needs PaymentActivity to close, then the confirm page, then a shop home
        // screen with 结算(0), meaning no row is ticked; the whole log is the failure message.
        assertTrue(screens, screens.matches("(?s).*closed PaymentActivity\\s+closed ShopConfirmOrderActivity\\s+"
                + "== ShopHomeActivity[^=]*结算\\(0\\)[^=]*"));
    }
}
