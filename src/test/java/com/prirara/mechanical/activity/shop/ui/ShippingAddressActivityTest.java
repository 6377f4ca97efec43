/*
 * Checks the shipping address list and its edit screen against the backend through Shopper. The
 * list starts the edit screen for a result, and Robolectric only records that intent, so the tests
 * build the edit screen from it and hand its result back with receiveResult. They do the same for
 * the location picker the edit screen opens. One test shows that deleting the only address is
 * refused and the backend keeps it. The other adds an address, checks the rule for phone length,
 * the saved full address and the default mark, and then picks the row as the result.
 */
package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Shipping addresses: add one through the edit screen, see it listed as default, and pick it for the order. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressActivityTest {

    @Test
    public void theOnlyAddressIsNotDeleted() throws Exception {
        Shopper me = new Shopper("13800138105");
        me.post("orderAddress/add", "{\"receiver\":\"王五\",\"phone\":\"13800138105\",\"provinceName\":\"浙江省\","
                + "\"cityName\":\"杭州市\",\"areaName\":\"西湖区\",\"address\":\"文三路 100 号\"}");
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        Shopper.settle();
        ((RecyclerView) list.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.edit_btn).performClick();
        ShippingAddressEditActivity edit = Robolectric.buildActivity(ShippingAddressEditActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // On the only address this tap gives the refusal toast, and the backend still lists one
        // address.
        edit.findViewById(R.id.layouAction).performClick();
        Shopper.settle();
        assertEquals("唯一收货地址，请添加其他地址后再删除", Shopper.toast());
        assertEquals(1, ((JsonArray) me.post("orderAddress/findByMember", "{}")).size());
    }

    @Test
    public void addedAddressIsListedAndPicked() throws Exception {
        Shopper me = new Shopper("13800138104");
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        Shopper.settle();
        Shopper.tap(list.getWindow().getDecorView(), list.getString(R.string.add_shipping_address));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();

        ShippingAddressEditActivity edit = Robolectric.buildActivity(ShippingAddressEditActivity.class, add.intent).setup().get();
        ((EditText) edit.findViewById(R.id.consignee)).setText("李四");
        ((EditText) edit.findViewById(R.id.phone)).setText("1380013");
        // The location button starts a picker for a result; the province, city, district and
        // snippet handed back become the address that the backend later joins.
        edit.findViewById(R.id.location_btn).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("province", "浙江省").putExtra("city", "杭州市")
                        .putExtra("district", "西湖区").putExtra("snippet", "文三路 100 号"));
        // Seven digits give the 11-digit message, and the screen stays open for the corrected
        // number below.
        edit.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入11位的手机号", Shopper.toast());

        ((EditText) edit.findViewById(R.id.phone)).setText("13800138104");
        edit.findViewById(R.id.submit_btn).performClick();
        Shopper.settle();
        assertEquals("添加成功", Shopper.toast());
        assertTrue(edit.isFinishing());
        // The backend's fullAddress joins the picked province, city and district with the snippet,
        // with no separators between them.
        assertEquals("浙江省杭州市西湖区文三路 100 号",
                ((JsonArray) me.post("orderAddress/findByMember", "{}")).get(0).getAsJsonObject().get("fullAddress").getAsString());

        // The edit screen's recorded result code and intent are passed back to the list, after
        // which a settle shows the new row.
        shadowOf(list).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Shopper.settle();
        RecyclerView rows = list.findViewById(R.id.list_view);
        assertEquals(1, rows.getChildCount());
        assertEquals("李四", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The first address added is listed as the default, with its sign shown.
        assertTrue(rows.getChildAt(0).findViewById(R.id.default_addr_sign).isShown());
        rows.getChildAt(0).findViewById(R.id.content_lay).performClick();
        // Tapping the row content returns the address as the parcelable extra data and finishes
        // the list, the same extra the confirm page reads when picking.
        ShippingAddressBean picked = shadowOf(list).getResultIntent().getParcelableExtra("data");
        assertEquals("李四", picked.getReceiver());
        assertTrue(list.isFinishing());
    }
}
