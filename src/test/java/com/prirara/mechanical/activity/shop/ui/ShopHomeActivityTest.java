package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * Shop home: the order tab lists the member's order as a row on screen; the category page leads
 * through a category's third level to its goods list; from the home screen, the shop's cart and
 * order tabs open by their words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
public class ShopHomeActivityTest {

    @Test
    public void orderTabShowsTheMembersOrderRow() throws Exception {
        Shopper me = new Shopper("13800001703");
        me.post("order/create", "{\"receiver\":\"李四\",\"phone\":\"13800001703\",\"address\":\"杭州市西湖区文三路 1 号\","
                + "\"items\":[{\"skuId\":201,\"number\":1}]}");
        ShopHomeActivity home = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        home.findViewById(R.id.nav_view).findViewById(R.id.btn_order_layout).performClick();
        Shopper.settle();

        RecyclerView list = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopOrderFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof ShopOrderAllFragment) list = page.requireView().findViewById(R.id.list_view);
                }
            }
        }
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).isShown());
        assertTrue(list.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void categoryOpensItsGoodsList() throws Exception {
        new Shopper("13800138105");
        ShopHomeActivity home = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        Shopper.settle();
        Shopper.tap(home.getWindow().getDecorView(), "机油滤芯");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopGoodsActivity.class.getName(), next.getComponent().getClassName());

        ShopGoodsActivity goods = Robolectric.buildActivity(ShopGoodsActivity.class, next).setup().get();
        Shopper.settle();
        assertNotNull("the category's goods are listed", Shopper.find(goods.getWindow().getDecorView(), "机油滤芯"));
    }

    @Test
    public void cartAndOrderTabsOpenFromTheHomeScreen() throws Exception {
        new Shopper("13800001704");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "商城", "购物车", "订单").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // the cart tab shows the cart with its settle bar, then the order tab the order list's tabs
        assertTrue(screens, screens.matches("(?s).*== ShopHomeActivity[^=]*结算\\(0\\)[^=]*\\(x\\) 购物车"
                + ".*== ShopHomeActivity[^=]*我的订单[^=]*待付款[^=]*\\(x\\) 订单.*"));
    }
}
