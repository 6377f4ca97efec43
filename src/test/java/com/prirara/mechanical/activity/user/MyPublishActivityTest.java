/*
 * Each test logs a member in, seeds the member's records straight into the backend with
 * Member.post, and then does one of two things. Some tests build MyPublishActivity and search its
 * decor view with find. Others drive the whole app through StartApp.run with a script of tap
 * labels and match the printed screens. Because lists load in the background, the activity tests
 * poll with Member.until before asserting. What a tap did is also checked in the backend, through
 * mine and status.
 */
package com.prirara.mechanical.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My publications: the member's rent-out listing shows under its tab, goes off and back on the shelf, and is deleted;
 * purchase and need-rent requests (models sent as the publish screens send them) show under theirs; editing a
 * listing opens its publish screen with the saved pictures and phone; a checked listing (listed once under 全部) is
 * refreshed at once, and 全部 chooses every listing for a timed refresh, where a sale shows its price in 元; a
 * recruitment edited from here saves its new work type;
 * the member's recruitments show their work types as titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPublishActivityTest {

    @Test
    public void takesDownPutsUpAndDeletesOwnListing() throws Exception {
        Member member = Member.login("13800001481");
        // Inserted before the activity is built, so the listing is already in the backend when the
        // screen loads its list.
        member.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001481\",\"title\":\"小挖出租开机即走\"}");
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // find returns null until the background load has laid out the row, so this waits for it,
        // for at most 40 settles.
        Member.until(() -> find(root, "小挖出租开机即走") != null);
        assertNotNull("the tab of the business shows", find(root, "出租"));
        RecyclerView list = activity.findViewById(R.id.rv_data);
        assertEquals(1, list.getChildCount());

        // The settle lets what tvMore opens show before find looks for 下架.
        list.getChildAt(0).findViewById(R.id.tvMore).performClick();
        StartApp.settle();
        find(root, "下架").performClick();
        // Status 2 is off the shelf and 1 on it, as read back from the backend.
        Member.until(() -> status(member) == 2);
        assertEquals(2, status(member));
        // The row is redrawn after the change; btnPutAway is tapped only once it shows.
        Member.until(() -> list.getChildAt(0).findViewById(R.id.btnPutAway).isShown());

        list.getChildAt(0).findViewById(R.id.btnPutAway).performClick();
        Member.until(() -> status(member) == 1);
        assertEquals(1, status(member));

        Member.until(() -> list.getChildAt(0).findViewById(R.id.btnDelete).isShown());
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        StartApp.settle();
        // The deletion is confirmed through a ConfirmDialog found among the activity's fragments,
        // by its positive button.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDialog) f.requireView().findViewById(R.id.positive).performClick();
        }
        Member.until(() -> find(root, "小挖出租开机即走") == null);
        assertNull(find(root, "小挖出租开机即走"));
        // The backend list is empty too, so the row is not only hidden on screen.
        assertEquals(0, mine(member).size());
    }

    @Test
    public void purchaseAndNeedRentRequestsShowUnderTheirTabs() throws Exception {
        Member member = Member.login("13800001482");
        member.post("buy/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001482\",\"description\":\"求购小挖一台三年内\"}");
        // The need-rent request sends its model ids as a string, "31", beside brand 3 and type
        // 102.
        member.post("rent/member/insert", "{\"mechanicalTypeId\":102,\"mechanicalBrandId\":3,\"mechanicalModelIds\":\"31\","
                + "\"contactNumber\":\"13800001482\",\"description\":\"求租中挖干两个月\"}");
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The need-rent row is titled by its brand and type, so this title is what the test waits
        // for.
        Member.until(() -> find(root, "卡特彼勒中型挖掘机") != null);
        assertNotNull("the row titled by brand and type", find(root, "卡特彼勒中型挖掘机"));

        find(root, "求购").performClick();
        Member.until(() -> find(root, "求购小挖一台三年内") != null);
        assertNotNull(find(root, "求购小挖一台三年内"));
    }

    @Test
    public void editOpensWithTheSavedPicturesAndPhone() throws Exception {
        Member member = Member.login("13800001483");
        // The listing's contact number ends in 84 while the member's ends in 83, so the phone on
        // the edit screen must come from the listing; the picture points at the test backend's
        // files path.
        member.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001484\",\"title\":\"小挖出租带图\","
                + "\"pictureDTOs\":[{\"path\":\"" + System.getProperty("app.api.url") + "files/a.jpg\",\"url\":\"\"}]}");
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Member.until(() -> find(root, "小挖出租带图") != null);
        RecyclerView list = activity.findViewById(R.id.rv_data);
        list.getChildAt(0).findViewById(R.id.btnEdit).performClick();

        // The intent the edit button started is taken from Robolectric's record, and
        // PublishRentActivity is built from it by hand.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        PublishRentActivity publish = Robolectric.buildActivity(PublishRentActivity.class, edit).setup().get();
        StartApp.settle();
        assertEquals(1, ((PublishChoseMediaResourcesView) publish.findViewById(R.id.mPublishChoseMedia)).getImageBeans().size());
        assertEquals("13800001484", ((PublishTopInfoView) publish.findViewById(R.id.mPublishTopInfo)).getPhone());
    }

    @Test
    public void recruitmentEditedHereSavesItsNewWorkType() throws Exception {
        Member member = Member.login("13800001486");
        // Saved with work type 11, which shows as 挖机司机; the script then adds 吊车司机, id 12.
        member.post("member/recruitment/saveRecruitment", "{\"contactName\":\"赵工\",\"contactNumber\":\"13800001486\","
                + "\"description\":\"招挖机司机一名\",\"cityName\":\"广州市\",\"location\":\"广州市天河区\",\"workTypeIds\":[11]}");
        // the edit form opens on the saved work type, 挖机司机, and 吊车司机 is added
        String shown = StartApp.run("同意", "4", "立即体验", "我的", "我的发布", "编辑", "吊车司机", "发布", "暂不认证", "确定");
        assertTrue(shown, shown.contains("toast: 发布成功"));
        // One record after the edit: saving from the edit form changed the recruitment instead of
        // adding another.
        JsonArray saved = member.post("recruitment/listByMemberId", "{}").getAsJsonObject().getAsJsonArray("list");
        assertEquals(shown, 1, saved.size());
        assertTrue(shown, saved.get(0).getAsJsonObject().getAsJsonArray("workTypeIds").contains(new JsonPrimitive(12)));
    }

    @Test
    public void ownRecruitmentsShowTheirWorkTypesAsTitles() throws Exception {
        Member member = Member.login("13800001488");
        // A shared, still open JSON object: each call appends its description and workTypeIds and
        // closes it.
        String job = "{\"contactName\":\"赵工\",\"contactNumber\":\"13800001488\",\"cityName\":\"广州市\",\"location\":\"广州市天河区\",";
        member.post("member/recruitment/saveRecruitment", job + "\"description\":\"招挖机司机一名\",\"workTypeIds\":[11]}");
        member.post("member/recruitment/saveRecruitment", job + "\"description\":\"招吊车司机两名\",\"workTypeIds\":[12,11]}");
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Member.until(() -> find(root, "挖机司机") != null);
        assertNotNull(find(root, "挖机司机"));
        // The second recruitment, sent as [12,11], is titled 挖机司机、吊车司机, with 11's name first.
        assertNotNull(find(root, "挖机司机、吊车司机"));
    }

    /**
     * The member's rent-out listings as the backend holds them, first page of at most ten.
     */
    private static JsonArray mine(Member member) throws Exception {
        return member.post("rentOut/listByMemberRelease", "{\"pageNum\":1,\"pageSize\":10}").getAsJsonObject().getAsJsonArray("list");
    }

    /**
     * Wraps checked failures in AssertionError so it can run inside the BooleanSupplier lambdas
     * given to Member.until, which cannot throw checked exceptions.
     */
    private static int status(Member member) {
        try {
            return mine(member).get(0).getAsJsonObject().get("status").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search for a shown TextView whose trimmed text equals text. A view that is not
     * shown is skipped with all its children. The first match in child order wins; otherwise null
     * is returned.
     */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void timedRefreshRefreshesTheCheckedListingNow() throws Exception {
        Member member = Member.login("13800001482");
        // refreshing now costs a point a post
        member.post("member/signIn", "{}");
        member.post("rent/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001482\",\"description\":\"求租小挖一台\"}");
        // tvEntry opens the timed refresh screen, 选择 checks the listing, and 立即刷新 then 刷新 refresh
        // it at once.
        String screens = StartApp.run("同意", "4", "立即体验", "我的", "我的发布", "tvEntry", "选择", "立即刷新", "刷新");
        // (?s) lets . span lines; "(x) 选择" is how a checked row prints, and the success toast must
        // come after the screen has closed.
        assertTrue(screens, screens.matches("(?s).*== TimingRefreshActivity.*\\(x\\) 选择.*closed TimingRefreshActivity.*toast: 刷新成功.*"));
        // 全部 lists the listing once (its 求租 page beside it is not shown)
        assertFalse(screens, screens.matches("(?s).*== TimingRefreshActivity[^=]*选择[^=]*选择.*"));
    }

    @Test
    public void timedRefreshOfAllChoosesEveryListing() throws Exception {
        Member member = Member.login("13800001487");
        member.post("member/signIn", "{}");
        member.post("buy/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001487\",\"description\":\"求购小挖一台\"}");
        member.post("buy/member/insert", "{\"mechanicalTypeId\":102,\"contactNumber\":\"13800001487\",\"description\":\"求购中挖两台\"}");
        String screens = StartApp.run("同意", "4", "立即体验", "我的", "我的发布", "tvEntry", "定时刷新", "全部", "刷新");
        // Two "(x) 选择" with no "=" between them must sit on one screen, since each screen printout
        // starts with "== "; so both purchase requests are checked.
        assertTrue(screens, screens.matches("(?s).*\\(x\\) 选择[^=]*\\(x\\) 选择.*closed TimingRefreshActivity.*toast: 刷新设置成功.*"));
    }

    @Test
    public void timedRefreshShowsASalePriceWithoutAMonthlyUnit() throws Exception {
        Member.login("13800001489").post("sell/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800001489\",\"price\":15}");
        String screens = StartApp.run("同意", "4", "立即体验", "我的", "我的发布", "tvEntry");
        // Only the text after the last "== " header, the screen shown last, is checked.
        String last = screens.substring(screens.lastIndexOf("== "));
        // 15元 must stand between whitespace, so no unit may follow the price.
        assertTrue(last, last.startsWith("== TimingRefreshActivity") && last.matches("(?s).*\\s15元\\s.*"));
    }
}
