/*
 * Exercises the shop goods detail screen for goods id 2, with a Shopper logged in per test. One
 * test opens the spec sheet from the add-to-cart button, confirms the default spec, and checks the
 * toast, the cart badge and the backend cart. Another opens the sheet from the 选择 row and collects
 * the labels of the buttons it shows. A third round-trips the dialog's arguments through a Parcel.
 * The sheet and buttons helpers walk the fragment manager and the view tree, and each UI step is
 * followed by Shopper.settle so posted work ends before the assertions.
 */
package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.widget.ChoseGoodsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Goods detail: the spec dialog opens on the first spec, and confirming adds it to the cart; opened from 选择 it
 * shows just its own two buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void defaultSpecGoesToTheCart() throws Exception {
        Shopper me = new Shopper("13800138101");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(GoodsDetailActivity.EXTRA_ID, 2L)).setup().get();
        Shopper.settle();
        // Finding the goods name on screen shows the detail has loaded before the cart button is
        // used.
        assertNotNull(Shopper.find(detail.getWindow().getDecorView(), "抗磨液压油 18L"));

        addToCart(detail);
        assertEquals("已添加到购物车", Shopper.toast());
        // After one add the badge reads 1, and the backend agrees with a single line for sku 201,
        // the spec the sheet opens on.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_shop_cart_tip)).getText().toString());
        JsonArray cart = (JsonArray) me.post("cart/findByMember", "{}");
        assertEquals(1, cart.size());
        assertEquals(201, cart.get(0).getAsJsonObject().get("skuId").getAsLong());
    }

    @Test
    public void choosingTheSpecShowsOnlyTheCartAndBuyButtons() throws Exception {
        new Shopper("13800138107");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(GoodsDetailActivity.EXTRA_ID, 2L)).setup().get();
        Shopper.settle();
        Shopper.tap(detail.getWindow().getDecorView(), "选择");
        Shopper.settle();
        List<String> shown = new ArrayList<>();
        // The walk skips hidden subtrees, so only the buttons the sheet shows in this mode are
        // collected, in layout order.
        buttons(sheet(detail), shown);
        assertEquals(Arrays.asList("加入购物车", "立即购买"), shown);
    }

    @Test
    public void specDialogArgumentsGoThroughAParcelWithTheProperties() {
        GoodsDetailBean goods = new Gson().fromJson(
                "{\"attributeVos\":[{\"attributeName\":\"规格\",\"optionName\":\"标准\"}]}", GoodsDetailBean.class);
        // Writing the Bundle into a Parcel and reading it back forces GoodsDetailBean to be
        // marshalled, so its properties must survive parceling; setDataPosition(0) rewinds first,
        // or readBundle would start past the written data.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(ChoseGoodsDialog.newInstance(1, goods, null).getArguments());
        parcel.setDataPosition(0);
        Bundle back = parcel.readBundle(GoodsDetailBean.class.getClassLoader());
        GoodsDetailBean read = back.getParcelable(ChoseGoodsDialog.EXTRA_GOODS);
        assertEquals("标准", read.getProperties().get(0).getOptionName());
    }

    private static void addToCart(GoodsDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.add_to_shop_cart_btn).performClick();
        Shopper.settle();
        sheet(detail).findViewById(R.id.confirm_btn).performClick();
        Shopper.settle();
    }

    /**
     * Returns the decor view of the last DialogFragment the manager holds, or null if there is
     * none; it calls getDialog on that fragment without a null check, so the sheet must already be
     * shown.
     */
    private static View sheet(GoodsDetailActivity detail) {
        View dialog = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        return dialog;
    }

    /** The words of the shown buttons, in the sheet's order. */
    private static void buttons(View view, List<String> words) {
        // A hidden view hides all of its children, so the walk stops here rather than collecting
        // their labels.
        if (!view.isShown()) return;
        if (view instanceof Button) words.add(((Button) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) buttons(((ViewGroup) view).getChildAt(i), words);
        }
    }
}
