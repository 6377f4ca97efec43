package com.prirara.mechanical.activity.secondarymarket;

import static org.junit.Assert.assertTrue;

import com.prirara.mechanical.Seed;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** Secondary market: an item published under a quick category shows in the market's list under the same quick tag. */
@RunWith(RobolectricTestRunner.class)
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
}
