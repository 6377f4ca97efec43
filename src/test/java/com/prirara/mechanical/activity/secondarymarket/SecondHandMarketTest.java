package com.prirara.mechanical.activity.secondarymarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.secondarymarket.ui.SecDetailActivity;
import com.prirara.mechanical.activity.secondarymarket.ui.SecondHandMarketActivity;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * Secondary market: an item published under a quick category shows in the market's list under the same quick tag,
 * its row titled by its business and category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
public class SecondHandMarketTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void publishedItemShowsInItsList() throws Exception {
        Seed.login("13800138081");
        // the publish screen (求租, 27) offers its quick categories and saves the chosen one's id as typeId
        BusinessQuickTag category = new CommonDataRepository().quickPublishCategory(27).blockingFirst().getData().get(0);
        long id = Long.parseLong(new SecMarketRepository().insert(new ApiParams().fluentPut("classify", 27)
                .fluentPut("typeId", category.getId()).fluentPut("description", "求租一台小挖干两个月")
                .fluentPut("contactNumber", "13800138081").fluentPut("cityName", "杭州市")).blockingFirst().getData());
        Seed.login("13800138082");

        // the market's list (全部, 29) filters by the quick tag's hotKeyId
        BusinessQuickTag tag = new DataRelatedRepository().businessQuickTag(29, null).blockingFirst().getData().get(0);
        List<Long> ids = new ArrayList<>();
        for (SecListItem item : new SecMarketRepository().getList(new ApiParams().fluentPut("typeId", tag.getHotKeyId())
                .fluentPut("pageNum", 1).fluentPut("pageSize", 10)).blockingFirst().getData().getPageInfo().getList()) {
            ids.add(item.getId());
        }
        assertTrue(ids.contains(id));
    }

    @Test
    public void rowIsTitledByItsCategory() throws Exception {
        Seed.login("13800138083");
        new SecMarketRepository().insert(new ApiParams().fluentPut("classify", 26).fluentPut("typeId", 101)
                .fluentPut("description", "九成新小挖转让").fluentPut("price", 85000).fluentPut("contactNumber", "13800138083")).blockingFirst();
        View root = Robolectric.buildActivity(SecondHandMarketActivity.class).setup().get().getWindow().getDecorView();
        // the list's first load waits for the phone's location and the pull-to-refresh, both posted with a delay
        Member.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shows(root, "[出售]小型挖掘机");
        });
        assertTrue(shows(root, "[出售]小型挖掘机"));
    }

    /** A machine for sale shows its price without a monthly unit. */
    @Test
    public void soldMachinesPriceHasNoMonthlyUnit() throws Exception {
        Seed.login("13800138085");
        long id = Long.parseLong(new SecMarketRepository().insert(new ApiParams().fluentPut("classify", 26).fluentPut("typeId", 101)
                .fluentPut("description", "小挖转让，手续齐全").fluentPut("price", 85000).fluentPut("contactNumber", "13800138085"))
                .blockingFirst().getData());
        SecDetailActivity detail = Robolectric.buildActivity(SecDetailActivity.class, new Intent()
                .putExtra(SecDetailActivity.EXTRA_ID, id).putExtra(SecDetailActivity.EXTRA_BUSINESS_TYPE, 26)).setup().get();
        StartApp.settle();
        assertEquals("8.5万元", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
