/*
 * Checks that MainHomeView keeps the banner, function entries and hot brands it is given. The
 * first test sets the data on one view and builds another view on the same activity to read what
 * comes back. It then clicks the activity's clear-cache entry and builds a third view to see the
 * defaults return. The second test taps a default grid entry while the server list is empty and
 * expects no activity to start. The view's fields mBannerData, mFunctionList, functionsBean and
 * typeChildBeans are read directly.
 */
package com.prirara.mechanical.globalview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.SettingActivity;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.HomeFunctionBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;

/**
 * The home screen keeps its banner, function entries and hot brands in main-db for the next start;
 * the settings' "clear cache" empties them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHomeViewCacheTest {

    @Test
    public void homeCacheComesBackOnNextStartUntilSettingsClearIt() {
        // SettingActivity hosts the views so the same activity can clear the cache later from its
        // own layout.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MainHomeView home = new MainHomeView(settings);
        // The second advert leaves url and background null, so storing and restoring must get
        // through null fields.
        home.setFirstAdvert(Arrays.asList(new AdvertBean(7, 1, "春季促销", "a.png", "https://example.org/a", "bg.png"),
                new AdvertBean(8, 2, "新机上市", "b.png", null, null)));
        home.setHomeFunctionData(Collections.singletonList(new HomeFunctionBean(3, "出租市场", "f.png", "", 12)));
        home.setHotMerchantType(Collections.singletonList(new MerchantTypeChildBean(21, 4, "三一重工", false, "s.png", 2)));

        // A new view on the same activity stands for the next start, so its contents can come only
        // from what the earlier view stored.
        MainHomeView restarted = new MainHomeView(settings);
        assertEquals(2, restarted.mBannerData.size());
        AdvertBean first = restarted.mBannerData.get(0);
        // Joining the fields checks title, url, background, id and type in one assertion: for the
        // first advert these are the title, the link, bg.png, 7 and 1.
        assertEquals("春季促销 https://example.org/a bg.png 7 1", first.getTitle() + " " + first.getUrl() + " "
                + first.getBackgroundUrl() + " " + first.getId() + " " + first.getType());
        assertEquals(1, restarted.mFunctionList.getAdapter().getCount());
        assertEquals("出租市场", functionName(restarted, 0));
        assertEquals(12, ((HomeFunctionBean) restarted.functionsBean.get(0)).getJumpId());
        MerchantTypeChildBean brand = restarted.typeChildBeans.get(0);
        assertEquals("三一重工 4 2", brand.getName() + " " + brand.getPid() + " " + brand.getScope());

        settings.findViewById(R.id.clear_cache_layout).performClick();
        MainHomeView cleared = new MainHomeView(settings);
        assertTrue(cleared.mBannerData.isEmpty());
        assertTrue(cleared.typeChildBeans.isEmpty());
        // Once the cache is cleared the grid falls back to eight default entries, and these are
        // not HomeFunctionBean objects.
        assertEquals(8, cleared.mFunctionList.getAdapter().getCount());
        assertFalse(cleared.functionsBean.get(0) instanceof HomeFunctionBean);
    }

    @Test
    public void tappingADefaultFunctionEntryBeforeTheServerListArrivesOpensNothing() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MainHomeView home = new MainHomeView(settings);
        // An empty list stands for the time before the server list arrives, and the grid still has
        // an entry at position 0 to tap.
        home.setHomeFunctionData(Collections.emptyList());
        GridView grid = home.mFunctionList;

        // performItemClick calls the grid's item-click listener with the view for position 0 and
        // id 0, and the shadow's queue of started activities must then stay empty.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Builds a fresh item view for the position through the adapter and reads its mFunctionName
     * text, so the grid need not be laid out.
     */
    private static String functionName(MainHomeView home, int position) {
        GridView grid = home.mFunctionList;
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.mFunctionName))
                .getText().toString();
    }
}
