package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.SkuQuantityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The cart: rows from the backend, a quantity change the backend keeps, and settling the ticked rows. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartActivityTest {

    @Test
    public void quantityChangeIsKept_settlingOpensConfirmWithTheTickedRows() throws Exception {
        Shopper me = new Shopper("13800138102");
        me.post("cart/add", "{\"skuId\":101,\"quantity\":1}");
        me.post("cart/add", "{\"skuId\":201,\"quantity\":1}");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        Shopper.settle();
        RecyclerView list = cart.findViewById(R.id.goods_list);
        assertEquals(2, list.getChildCount());
        assertEquals("机油滤芯", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        cart.findViewById(R.id.settlement_btn).performClick();
        assertEquals(null, shadowOf(cart).getNextStartedActivity());

        list.getChildAt(1).findViewById(R.id.add_btn).performClick();
        Shopper.settle();
        assertEquals(2, ((JsonArray) me.post("cart/findByMember", "{}")).get(1).getAsJsonObject().get("quantity").getAsInt());
        list.getChildAt(1).findViewById(R.id.checked_lay).performClick();
        Shopper.settle();
        assertEquals("70.0", ((TextView) cart.findViewById(R.id.amount_sum)).getText().toString());

        cart.findViewById(R.id.settlement_btn).performClick();
        Shopper.settle();
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        ArrayList<SkuQuantityBean> goods = confirm.getParcelableArrayListExtra("extra_goods");
        assertEquals(1, goods.size());
        assertEquals(101L, goods.get(0).getSkuId());
        assertEquals(2, goods.get(0).getQuantity());
    }
}
