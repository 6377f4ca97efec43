/*
 * Robolectric test that signs a member in, publishes a sell post through the repository, opens the
 * company business screen and checks that clicking the first card of its list starts the sell
 * detail with the new post's id. Logging out after each test clears the signed-in user that
 * UserManager keeps.
 */
package com.prirara.mechanical.activity.company.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * Company business: each business tab lists the member's own posts, and a card opens its post's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyBusinessActivityTest {

    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void aSellCardOpensTheSellDetail() throws Exception {
        Member.login("13800002111");
        // The response's data is the new post's id as a string. blockingFirst waits for it, so the
        // post exists before the screen loads.
        long id = Long.parseLong(new PublishDataRepository().publishSell(new ApiParams().fluentPut("mechanicalTypeId", 101)
                .fluentPut("contactNumber", "13800002111").fluentPut("description", "小挖出售").fluentPut("cityName", "杭州市")
                .fluentPut("lat", 30.27).fluentPut("lng", 120.15)).blockingFirst().getData());
        CompanyBusinessActivity screen = Robolectric.buildActivity(CompanyBusinessActivity.class).setup().get();
        // Two settle passes, so work posted during the first pass also runs before the list's
        // first child is clicked.
        StartApp.settle();
        StartApp.settle();

        ((RecyclerView) screen.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SellDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read as a Number, so the check holds whether the screen stores the id as a
        // long or as another numeric type.
        assertEquals(id, ((Number) next.getExtras().get("id")).longValue());
    }
}
