package com.prirara.mechanical.activity.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendServer;

/**
 * Shop home: the order tab lists the member's order as a row on screen, whose countdown is that of
 * the order the row shows now and stops when the shop is left; the category page leads
 * through a category's third level to its goods list, where a bought and cancelled order shows why;
 * a search by word finds goods in every category; from the home screen, the shop's cart and order
 * tabs open by their words; a filter's drop-down is a panel over the dimmed list whose 确定 filters the goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopHomeActivityTest {

    @Test
    public void orderTabShowsTheMembersOrderRow() throws Exception {
        Shopper me = new Shopper("13800001703");
        buy(me, "13800001703");
        RecyclerView list = allOrders(Robolectric.buildActivity(ShopHomeActivity.class).setup().get()).requireView().findViewById(R.id.list_view);
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).isShown());
        assertTrue(list.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void unpaidRowCountsDownTheOrderItShowsNow() throws Exception {
        Shopper me = new Shopper("13800001711");
        long first = buy(me, "13800001711").get("orderId").getAsLong();
        ShopOrderAllFragment all = allOrders(Robolectric.buildActivity(ShopHomeActivity.class).setup().get());
        String fresh = payButton(all);
        // ten minutes on, that order is cancelled and deleted, and the next one bought takes its row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        me.post("order/cancel", "{\"orderId\":" + first + "}");
        me.post("order/deleteOrder", "{\"orderId\":" + first + "}");
        JsonObject second = buy(me, "13800001711");
        all.onRefresh(null);
        Shopper.settle();
        String now = payButton(all);
        assertEquals("counts down from the new order's own end", fresh.substring(0, fresh.length() - 2), now.substring(0, now.length() - 2));
        // paid, it is not cancelled when a countdown of that row would end
        assertTrue(BackendServer.setPaid(second.getAsJsonObject("sign").get("prepayid").getAsLong()));
        all.onRefresh(null);
        Shopper.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertNull(Shopper.find(all.requireView(), "已取消"));
    }

    @Test
    public void leavingTheShopStopsTheOrderCountdowns() throws Exception {
        buy(new Shopper("13800001712"), "13800001712");
        ActivityController<ShopHomeActivity> shop = Robolectric.buildActivity(ShopHomeActivity.class).setup();
        ShopOrderAllFragment all = allOrders(shop.get());
        TextView pay = ((RecyclerView) all.requireView().findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.go_pay_btn);
        shop.pause().stop().destroy();
        String left = pay.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(left, pay.getText().toString());
    }

    /** An unpaid order of one item placed by me; returns the backend's answer (orderId, sign). */
    private static JsonObject buy(Shopper me, String phone) throws Exception {
        return (JsonObject) me.post("order/create", "{\"receiver\":\"李四\",\"phone\":\"" + phone + "\",\"address\":\"杭州市西湖区文三路 1 号\","
                + "\"items\":[{\"skuId\":201,\"number\":1}]}");
    }

    /** Opens the home's order tab; returns its 全部 page once loaded. */
    private static ShopOrderAllFragment allOrders(ShopHomeActivity home) throws InterruptedException {
        home.findViewById(R.id.nav_view).findViewById(R.id.btn_order_layout).performClick();
        Shopper.settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopOrderFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof ShopOrderAllFragment) return (ShopOrderAllFragment) page;
                }
            }
        }
        throw new AssertionError("no 全部 page");
    }

    /** The first row's pay button text. */
    private static String payButton(ShopOrderAllFragment all) {
        RecyclerView list = all.requireView().findViewById(R.id.list_view);
        return ((TextView) list.getChildAt(0).findViewById(R.id.go_pay_btn)).getText().toString();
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
    public void filterDropDownIsAPanelWhoseConfirmFiltersTheGoods() throws Exception {
        new Shopper("13800001706");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopGoodsActivity.class)
                .putExtra(ShopGoodsActivity.EXTRA_KEYWORD, "油");
        ShopGoodsActivity goods = Robolectric.buildActivity(ShopGoodsActivity.class, intent).setup().get();
        Shopper.settle();
        View root = goods.getWindow().getDecorView();
        Shopper.tap(root, "型号");
        Shopper.settle();
        Shopper.tap(root, "46号");
        Shopper.settle();
        // on its ground across the list: the options, then 重置 | 确定 in one row, the list dimmed under it
        View wrap = goods.findViewById(R.id.drop_down_wrap), panel = wrap.findViewById(R.id.container);
        View reset = panel.findViewById(R.id.reset_btn), confirm = panel.findViewById(R.id.confirm_btn);
        View mask = wrap.findViewById(R.id.mask);
        int[] option = new int[2], button = new int[2];
        Shopper.find(root, "46号").getLocationOnScreen(option);
        reset.getLocationOnScreen(button);
        assertTrue(panel.getWidth() == wrap.getWidth() && panel.getBackground() != null && option[1] < button[1]
                && reset.getTop() == confirm.getTop() && reset.getRight() <= confirm.getLeft()
                && mask.getTop() >= panel.getBottom() && mask.getBottom() == wrap.getHeight() && mask.getBackground() != null);

        confirm.performClick();
        Shopper.settle();
        assertTrue(Shopper.find(root, "抗磨液压油 18L") != null && Shopper.find(root, "机油滤芯") == null);
    }

    @Test
    public void searchByWordFindsGoodsOfAnyCategory() throws Exception {
        String shown = StartApp.run("同意", "4", "立即体验", "商城", "keyword_input", "keyword_input=滤芯", "搜索", "back",
                "keyword_input=液压油", "搜索", "back");
        assertTrue(shown, shown.matches("(?s).*== ShopGoodsActivity[^=]*\\n  机油滤芯\\n.*"));
        // back on the search screen, the history lists both words above the hot words
        String search = shown.substring(shown.lastIndexOf("== ShopSearchActivity"));
        assertTrue(search, search.matches("(?s)== ShopSearchActivity[^=]*清除搜索记录\\s+(滤芯\\s+液压油|液压油\\s+滤芯)\\s+热门搜索\\s+滤芯\\s+液压油\\s.*"));
    }

    @Test
    public void cancelledOrderShowsWhy() throws Exception {
        new Shopper("13800001705").post("orderAddress/add", "{\"receiver\":\"王五\",\"phone\":\"13800001705\","
                + "\"cityName\":\"杭州市\",\"address\":\"文三路 2 号\"}");
        // bought and left unpaid (WeChat isn't there to pay it), then cancelled on its detail, opened from the order list
        String shown = StartApp.run("同意", "4", "立即体验", "商城", "keyword_input", "keyword_input=滤芯", "搜索", "机油滤芯", "立即购买",
                "确定", "立即支付", "back", "back", "back", "back", "订单", "机油滤芯", "取消订单", "确定");
        assertTrue(shown, shown.matches("(?s).*== OrderCanceledDetailActivity[^=]*订单已取消：买家取消.*"));
    }

    @Test
    public void cartAndOrderTabsOpenFromTheHomeScreen() throws Exception {
        new Shopper("13800001704");
        String screens = StartApp.run("同意", "4", "立即体验", "商城", "购物车", "订单");
        // the cart tab shows the cart with its settle bar, then the order tab the order list's tabs
        assertTrue(screens, screens.matches("(?s).*== ShopHomeActivity[^=]*结算\\(0\\)[^=]*\\(x\\) 购物车"
                + ".*== ShopHomeActivity[^=]*我的订单[^=]*待付款[^=]*\\(x\\) 订单.*"));
    }
}
