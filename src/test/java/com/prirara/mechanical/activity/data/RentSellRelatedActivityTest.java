/*
 * Robolectric tests of RentSellRelatedActivity. Each test seeds listings through
 * PublishDataRepository, opens the screen (EXTRA_POSITION 1 opens it on the 出租 tab) and inspects
 * its RentListFragment or SellListFragment. Helpers walk the views: texts gathers every TextView's
 * text depth-first, rows gathers shown item views, and ids reads the rent list adapter's beans.
 * The sell-list tests feed type choices straight into onActivityResult with request code 1001 and
 * a typeData extra.
 */
package com.prirara.mechanical.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.top.activity.RentTopActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.RentPriceBean;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.fragment.datalist.RentListFragment;
import com.prirara.mechanical.fragment.datalist.SellListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** The rent-out list shows what was published, the search box narrows it, a row opens its detail; its 我要置顶. */
@RunWith(RobolectricTestRunner.class)
public class RentSellRelatedActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void searchNarrowsRentListAndRowOpensItsDetail() throws Exception {
        Seed.login("13800138001");
        PublishDataRepository publish = new PublishDataRepository();
        // The crane (type 201) and the digger (type 101) are both published by one member before a
        // second member signs in. Their ids come back as strings.
        String crane = publish.publishRent(rent(201, "徐工二十五吨汽车吊出租")).blockingFirst().getData();
        String digger = publish.publishRent(rent(101, "小挖出租")).blockingFirst().getData();
        Seed.login("13800138002");

        RentSellRelatedActivity list = Robolectric.buildActivity(RentSellRelatedActivity.class,
                new Intent().putExtra(RentSellRelatedActivity.EXTRA_POSITION, 1)).setup().get();
        StartApp.settle();
        // containsAll rather than equality, so other listings present in the list don't fail the
        // check.
        assertTrue(ids(list).containsAll(List.of(Long.parseLong(crane), Long.parseLong(digger))));

        ((EditText) list.findViewById(R.id.et_search)).setText("徐工二十五吨");
        list.findViewById(R.id.tv_search_action).performClick();
        StartApp.settle();
        // The query matches only the crane's description, so the digger drops out of the adapter.
        assertEquals(List.of(Long.parseLong(crane)), ids(list));
        List<View> rows = rows(list.getWindow().getDecorView(), new ArrayList<>());
        // The row title is the machine type's name, not the description that was searched.
        assertEquals("汽车起重机", ((TextView) ((View) rows.get(0).getParent()).findViewById(R.id.mTitle)).getText().toString());

        rows.get(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Long.parseLong(crane), detail.getLongExtra("id", 0));
    }

    @Test
    public void tabsAreTitledByBusinessName() throws Exception {
        Seed.login("13800138003");
        RentSellRelatedActivity screen = Robolectric.buildActivity(RentSellRelatedActivity.class).setup().get();
        StartApp.settle();
        List<String> titles = new ArrayList<>();
        texts(screen.findViewById(R.id.tab_layout), titles);
        // Exactly two tabs, in this order. texts collects every TextView under the tab layout, so
        // any extra text view there would fail the check.
        assertEquals(List.of("出售", "出租"), titles);
    }

    private static void texts(View view, List<String> out) {
        // Depth-first, parents before children, so texts come out in layout order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void rentRowShowsItsPriceUnit() throws Exception {
        Seed.login("13800138003");
        RentPriceBean perDay = new RentPriceBean();
        // Price 1800 with the unit name 元/天 is expected to render as 1800元/天, with no space
        // between them.
        perDay.setPrice(1800);
        perDay.setDictionaryId(901);
        perDay.setDictionaryName("元/天");
        String id = new PublishDataRepository().publishRent(rent(102, "中挖按天出租").fluentPut("priceDTOList", List.of(perDay)))
                .blockingFirst().getData();

        RentSellRelatedActivity list = Robolectric.buildActivity(RentSellRelatedActivity.class,
                new Intent().putExtra(RentSellRelatedActivity.EXTRA_POSITION, 1)).setup().get();
        StartApp.settle();
        ((EditText) list.findViewById(R.id.et_search)).setText("中挖按天出租");
        list.findViewById(R.id.tv_search_action).performClick();
        StartApp.settle();
        assertEquals(List.of(Long.parseLong(id)), ids(list));
        View row = rows(list.getWindow().getDecorView(), new ArrayList<>()).get(0);
        assertEquals("1800元/天", ((TextView) ((View) row.getParent()).findViewById(R.id.mPrice)).getText().toString());
    }

    /** The rent list's 我要置顶 shows its word, and takes a verified member to pin their newest rent-out. */
    @Test
    public void wantTopShowsItsWordAndOpensThePinPageOfTheNewestRentOut() throws Exception {
        Seed.login("13800138005");
        // setVerified marks the member verified on the backend. The second login reloads the user,
        // so the app sees the verified state.
        assertTrue(BackendServer.setVerified("13800138005"));
        Seed.login("13800138005");
        String id = new PublishDataRepository().publishRent(rent(101, "小挖出租可长租")).blockingFirst().getData();

        RentSellRelatedActivity list = Robolectric.buildActivity(RentSellRelatedActivity.class,
                new Intent().putExtra(RentSellRelatedActivity.EXTRA_POSITION, 1)).setup().get();
        StartApp.settle();
        View wantTop = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof RentListFragment) wantTop = f.requireView().findViewById(R.id.wantTopView);
        }
        List<String> words = new ArrayList<>();
        texts(wantTop, words);
        assertEquals(List.of("我要置顶"), words);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the list sets the button up 300 ms after loading
        wantTop.performClick();
        StartApp.settle();
        Intent pin = shadowOf(list).getNextStartedActivity();
        assertEquals(RentTopActivity.class.getName(), pin.getComponent().getClassName());
        // The pin page gets the rent-out's id under extra_id. Here that is the only rent-out this
        // member published.
        assertEquals(Long.parseLong(id), pin.getLongExtra("extra_id", 0));
    }

    /** Choosing one machine type and then another on the sell list shows the hot brands of the second type. */
    @Test
    public void sellQuickTagsFollowTheNewlyChosenType() throws Exception {
        Fragment sell = openSellList("13800138006");
        // A result with code 1001, RESULT_OK and a typeData extra is how a chosen type reaches the
        // list. Two choices in a row check that the tags follow the second one.
        sell.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("typeData", type(101, "小型挖掘机")));
        StartApp.settle();
        sell.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("typeData", type(102, "中型挖掘机")));
        StartApp.settle();
        List<String> tags = new ArrayList<>();
        texts(sell.requireView().findViewById(R.id.quickTag), tags);
        assertEquals(List.of("三一"), tags); // of the hot brands only 三一 has a 中型挖掘机 model
    }

    /** After 重置 on the sell list, choosing a machine type again brings its 型号 chip back. */
    @Test
    public void sellModelChipComesBackAfterResetAndANewType() throws Exception {
        Fragment sell = openSellList("13800138007");
        sell.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("typeData", type(101, "小型挖掘机")));
        StartApp.settle();
        // findViewById returns the first item_view in the filter bar, which this test clicks as
        // 重置.
        View filters = sell.requireView().findViewById(R.id.list_filter_view);
        filters.findViewById(R.id.item_view).performClick();
        StartApp.settle();
        sell.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("typeData", type(102, "中型挖掘机")));
        StartApp.settle();
        List<String> chips = new ArrayList<>();
        texts(filters, chips);
        assertTrue(chips.toString(), chips.contains("型号"));
    }

    /** Logs in, opens the rent/sell screen and returns its sell list. */
    private static Fragment openSellList(String phone) throws Exception {
        Seed.login(phone);
        RentSellRelatedActivity screen = Robolectric.buildActivity(RentSellRelatedActivity.class).setup().get();
        StartApp.settle();
        Fragment sell = null;
        // Keeps the last SellListFragment found. Returns null if none is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SellListFragment) sell = f;
        }
        return sell;
    }

    private static MerchantTypeChildBean type(long id, String name) {
        MerchantTypeChildBean type = new MerchantTypeChildBean();
        type.setId(id);
        type.setName(name);
        type.setScope(1);
        return type;
    }

    /**
     * Package-private, so it can be reached from other tests in this package. The contact number
     * is 13800138001 whichever member publishes.
     */
    static ApiParams rent(int typeId, String description) {
        return new ApiParams().fluentPut("mechanicalTypeId", typeId).fluentPut("contactNumber", "13800138001")
                .fluentPut("description", description).fluentPut("cityName", "杭州市").fluentPut("lat", 30.27).fluentPut("lng", 120.15);
    }

    /** The ids of what the rent list holds now. */
    private static List<Long> ids(RentSellRelatedActivity list) {
        List<Long> ids = new ArrayList<>();
        // Ids are gathered from every attached RentListFragment, in fragment-manager order.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof RentListFragment) {
                RecyclerView rv = f.requireView().findViewById(R.id.mDataList);
                for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((RentDataBean) o).getId());
            }
        }
        return ids;
    }

    /** The shown rows of the rent list (its item views). */
    private static List<View> rows(View view, List<View> out) {
        // Hidden subtrees are skipped, so rows of a tab that is not showing are left out.
        if (!view.isShown()) return out;
        // An item view is taken whole, and its children are not searched for nested item views.
        if (view.getId() == R.id.mItemLay) out.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
