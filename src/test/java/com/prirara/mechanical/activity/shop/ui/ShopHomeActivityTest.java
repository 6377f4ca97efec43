package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shop home: the category page leads through a category's third level to its goods list. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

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
}
