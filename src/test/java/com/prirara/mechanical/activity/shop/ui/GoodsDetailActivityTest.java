package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Goods detail: the spec dialog opens on the first spec, and confirming adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void defaultSpecGoesToTheCart() throws Exception {
        Shopper me = new Shopper("13800138101");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(GoodsDetailActivity.EXTRA_ID, 2L)).setup().get();
        Shopper.settle();
        assertNotNull(Shopper.find(detail.getWindow().getDecorView(), "抗磨液压油 18L"));

        addToCart(detail);
        assertEquals("已添加到购物车", Shopper.toast());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_shop_cart_tip)).getText().toString());
        JsonArray cart = (JsonArray) me.post("cart/findByMember", "{}");
        assertEquals(1, cart.size());
        assertEquals(201, cart.get(0).getAsJsonObject().get("skuId").getAsLong());
    }

    private static void addToCart(GoodsDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.add_to_shop_cart_btn).performClick();
        Shopper.settle();
        View dialog = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        dialog.findViewById(R.id.confirm_btn).performClick();
        Shopper.settle();
    }
}
