/*
 * Robolectric tests of the company card and the hot-model page. Some tests seed a company member
 * through Member.post and the publish repository, build CompanyCardActivity directly and read its
 * fragments' adapters. Others drive the whole app with StartApp.run, feeding it labels to tap and
 * reading back the printed screens. RentPage replaces the listing page's presenter with one that
 * only records the ApiParams it is asked to load, so the first request can be checked with no
 * backend round trip. play wraps the label iterator so a Runnable fires just before the last label
 * is handed out, imitating a change made on another page.
 */
package com.prirara.mechanical.activity.company.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.user.list.UserRentListFragment;
import com.prirara.mechanical.activity.user.presenter.UserRentListPresenter;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * Company cards: a company's card shows the company's listings, one page per business it runs, a page with models
 * asking its first page for the checked one; the job tab's company row opens the company's card with its
 * recruitments. A model's page (首页's hot model) has a tab per page, its 企业 tab showing the companies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyCardActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void companyCardWithListings() throws Exception {
        // The company member registers the company and publishes one rent-out. A second member
        // then signs in, so the card is viewed as someone else's.
        Member company = Member.login("13800138061");
        company.post("memberVerifyCompany/insert", "{\"companyName\":\"杭州挖机租赁有限公司\",\"companyPhone\":\"13800138061\","
                + "\"cityName\":\"杭州市\",\"lat\":30.27,\"lng\":120.15}");
        long id = Long.parseLong(new PublishDataRepository().publishRent(new ApiParams().fluentPut("mechanicalTypeId", 101)
                .fluentPut("contactNumber", "13800138061").fluentPut("description", "小挖出租").fluentPut("cityName", "杭州市")
                .fluentPut("lat", 30.27).fluentPut("lng", 120.15)).blockingFirst().getData());
        Member.login("13800138062");

        // The card is keyed by the company member's id, taken from that member's login info, not
        // by the viewer's id.
        CompanyCardActivity card = Robolectric.buildActivity(CompanyCardActivity.class,
                new Intent().putExtra(CompanyCardActivity.EXTRA_MEMBER_ID, company.info.getMember().getId())).setup().get();
        StartApp.settle();
        StartApp.settle();
        // Ids are gathered from every attached UserRentListFragment. Comparing the result with the
        // single published id also proves that no other page of that kind lists anything.
        List<Long> ids = new ArrayList<>();
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserRentListFragment) {
                RecyclerView rv = f.requireView().findViewById(R.id.rv_data);
                for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((RentDataBean) o).getId());
            }
        }
        assertEquals(List.of(id), ids);
    }

    /** A card's listing page, its fragment recording what it asks for instead of asking the backend. */
    @EFragment(R.layout.user_fragment_data_list)
    public static class RentPage extends UserRentListFragment {
        /**
         * Filled by the overridden getData, one entry per call, in call order.
         */
        final List<ApiParams> asked = new ArrayList<>();

        @Override
        protected void initPresenter() {
            // The anonymous presenter is built with the page's mode and business type but
            // overrides getData, so each request only lands in asked.
            new UserRentListPresenter(this, mMode, mBusinessType) {
                @Override
                public void getData(ApiParams params, boolean isRefresh, Long targetId, Long authorId) {
                    asked.add(params);
                }
            };
        }
    }

    @Test
    public void listingPageWithModelsAsksItsFirstPageForTheCheckedModel() {
        ArrayList<CompanyQuickMap> models = new ArrayList<>();
        models.add(new Gson().fromJson("{\"id\":101,\"name\":\"小型挖掘机\"}", CompanyQuickMap.class));
        models.add(new Gson().fromJson("{\"id\":102,\"name\":\"中型挖掘机\"}", CompanyQuickMap.class));
        RentPage page = new RentPage();
        // newInstance is used only to build the argument bundle. The bundle is copied onto
        // RentPage so that the recording presenter is used instead of the real one. The models
        // list ends the arguments, with id 101 first.
        page.setArguments(UserRentListFragment.newInstance(new UserListArgs(7L, 3, 1, -1L, -1, 23.13, 113.26, models)).getArguments());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the page synchronously, so its first getData has already run by the
        // assertion. mechanicalTypeId 101 is the first model in the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(101L, page.asked.get(0).get("mechanicalTypeId"));
    }

    @Test
    public void loadMoreOnACardPageBringsTheNextPage() throws Exception {
        Member company = Member.login("13800138065");
        company.post("memberVerifyCompany/insert", "{\"companyName\":\"广州土方工程有限公司\",\"companyPhone\":\"13800138065\","
                + "\"cityName\":\"广州市\",\"lat\":23.13,\"lng\":113.26}");
        // Publishes 21 projects. After one load-more all 21 must be present with no id repeated,
        // so the second page has to follow the first without overlap.
        for (int i = 1; i <= 21; i++) {
            company.post("project/member/insert", "{\"description\":\"土方工程第" + i + "号\",\"contactNumber\":\"13800138065\"}");
        }
        Member.login("13800138066");

        CompanyCardActivity card = Robolectric.buildActivity(CompanyCardActivity.class,
                new Intent().putExtra(CompanyCardActivity.EXTRA_MEMBER_ID, company.info.getMember().getId())).setup().get();
        StartApp.settle();
        StartApp.settle();
        // Keeps the last ProjectInfoCardFragment found. If none is attached, page stays null and
        // the load-more call throws.
        ProjectInfoCardFragment page = null;
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectInfoCardFragment) page = (ProjectInfoCardFragment) f;
        }
        page.mRefreshLayout.autoLoadMore();
        // idleFor advances the main looper's clock by one second so delayed load-more work runs.
        // The settle that follows lets the request finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.settle();
        List<Long> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) page.mRvList.getAdapter()).getData()) ids.add(((ProjectInfoItem) o).getId());
        // The HashSet size catches a second page that repeats ids from the first. The id list is
        // the failure message.
        assertTrue(ids.toString(), ids.size() == 21 && new HashSet<>(ids).size() == 21);
    }

    @Test
    public void jobTabCompanyRowOpensTheCardWithItsRecruitments() throws Exception {
        Member company = Member.login("13800138063");
        company.post("memberVerifyCompany/insert", "{\"companyName\":\"广州吊装工程有限公司\",\"companyPhone\":\"13800138063\","
                + "\"cityName\":\"广州市\",\"lat\":23.13,\"lng\":113.26}");
        for (String job : new String[]{"招吊车司机两名", "招挖机司机一名"}) {
            company.post("member/recruitment/saveRecruitment", "{\"contactName\":\"陈工\",\"description\":\"" + job + "\","
                    + "\"cityName\":\"广州市\",\"location\":\"广州市天河区\",\"workTypeIds\":[12]}");
        }
        Member.login("13800138064");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // StartApp.run taps the labels in order and prints each screen to out. UTF-8 on both the
        // stream and the read keeps the Chinese text intact.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "招工求职", "① 招挖机司机一名").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        // Each printed screen starts with "== ", so the text from the last such marker is the
        // screen left open after the final tap.
        String card = screens.substring(screens.lastIndexOf("== "));
        // The card must list both recruitments, not only the one whose row was tapped.
        assertTrue(screens, card.startsWith("== CompanyCardActivity") && card.contains("广州吊装工程有限公司")
                && card.contains("招挖机司机一名") && card.contains("招吊车司机两名"));
    }

    @Test
    public void aModelsPageHasATabPerPageAndItsCompanyTabShowsTheCompanies() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "小型挖掘机", "企业").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        String page = screens.substring(screens.lastIndexOf("== "));
        // (?s) lets .* span line breaks. The five tab labels must appear in this order, each
        // separated by whitespace, and 企业入驻 must show on the same screen while 二手市场 must not.
        assertTrue(screens, page.matches("(?s)== HotTypeHomeActivity.*\\s出售\\s+出租\\s+求租\\s+求购\\s+企业\\s.*企业入驻.*")
                && !page.contains("二手市场"));
    }

    /** Plays the lines, doing what elsewhere does (as another page would) before the last one; returns what the phone printed. */
    private static String play(Runnable elsewhere, String... lines) throws Exception {
        Iterator<String> it = Arrays.asList(lines).iterator();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(new Iterator<String>() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public String next() {
                String line = it.next();
                // The Runnable runs while the last label is being handed out, before StartApp acts
                // on it, so the screen that label opens already sees the change.
                if (!it.hasNext()) elsewhere.run();
                return line;
            }
        }, new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    @Test
    public void aRegionChangedElsewhereDropsTheCompanyListsDistance() throws Exception {
        // some 28 km from the middle of 深圳, farther than the 10 km chosen before the region changes
        Member.login("13800138067").post("memberVerifyCompany/insert", "{\"companyName\":\"深圳龙岗机械有限公司\","
                + "\"companyPhone\":\"13800138067\",\"cityName\":\"深圳市\",\"lat\":22.72,\"lng\":114.25}");
        // The region event moves the centre before the final 企业 tap. The company being listed
        // afterwards shows the earlier 10 公里内 choice no longer filters the list.
        String screens = play(() -> RegionUtil.postRegionChangedEvent(new Region("深圳市", 22.54, 114.06)),
                "同意", "4", "立即体验", "小型挖掘机", "企业", "距离", "10 公里内", "企业");
        String last = screens.substring(screens.lastIndexOf("== "));
        assertTrue(screens, last.contains("深圳龙岗机械有限公司"));
    }

    @Test
    public void aCityPickedAfterADistanceDropsTheDistanceChip() throws Exception {
        // This StartApp.run overload takes the labels directly and returns the printed text. "turn
        // 深圳市" is passed through as one input line like the others.
        String screens = StartApp.run("同意", "4", "立即体验", "小型挖掘机", "企业", "距离", "10 公里内", "地区", "turn 深圳市", "确定");
        String last = screens.substring(screens.lastIndexOf("== "));
        // The 距离 chip must fall back to its plain label once a city is confirmed.
        assertTrue(screens, last.contains("距离") && !last.contains("10 公里内"));
    }

    @Test
    public void anotherCategoryFromASiblingTabReloadsTheCompanyListsBrandTags() throws Exception {
        // 中型挖掘机 has models of 三一 only among the hot brands; 小型挖掘机 has 三一 and 徐工
        String screens = play(() -> {
            // Posting type 102 on hot_type_args_changed imitates a sibling tab picking 中型挖掘机 just
            // before 企业 is tapped again.
            PageArgsEvent args = new PageArgsEvent();
            args.setType(new MerchantTypeChildBean(102, "中型挖掘机"));
            LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).post(args);
        }, "同意", "4", "立即体验", "小型挖掘机", "企业", "企业");
        String last = screens.substring(screens.lastIndexOf("== "));
        // The absence of 徐工 shows the brand tags were reloaded for the new category rather than
        // kept from 小型挖掘机.
        assertTrue(screens, last.contains("中型挖掘机") && last.contains("三一") && !last.contains("徐工"));
    }
}
