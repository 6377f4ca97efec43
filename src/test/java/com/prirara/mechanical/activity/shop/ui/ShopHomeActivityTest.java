package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shop home: the order tab lists the member's order as a row on screen. */
@RunWith(RobolectricTestRunner.class)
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
}
