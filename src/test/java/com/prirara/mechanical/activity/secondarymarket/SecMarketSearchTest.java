/*
 * Publishes a sale item (classify 26, typeId 101, price 85000) as a logged-in member, then drives
 * the app from launch. The run searches 大型, then picks the 小型挖掘机 category. The last market screen
 * must show the item priced 8.5万元, which is 85000 / 10000.
 */
package com.prirara.mechanical.activity.secondarymarket;

import static org.junit.Assert.assertTrue;

import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.renravex.machanical.libcommon.network.ApiParams;

/** Secondary market from the start: a searched keyword is dropped when a category is chosen, so the list shows the category's items. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecMarketSearchTest {

    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void choosingACategoryDropsTheSearchedKeyword() throws Exception {
        Seed.login("13800138084");
        new SecMarketRepository().insert(new ApiParams().fluentPut("classify", 26).fluentPut("typeId", 101)
                .fluentPut("description", "九成新小挖转让").fluentPut("price", 85000).fluentPut("contactNumber", "13800138084")).blockingFirst();
        String screens = StartApp.run("同意", "4", "立即体验", "二手市场", "et_search=大型", "enter", "选择分类", "小型挖掘机");
        // Only the text from the last SecondHandMarketActivity dump onward is checked, so a price
        // shown on an earlier screen cannot satisfy the assertion.
        String last = screens.substring(screens.lastIndexOf("== SecondHandMarketActivity"));
        assertTrue(screens, last.contains("8.5万元"));
    }
}
