/*
 * Tests the recruitment publish, list and detail screens against the backend. The first test opens
 * the publish screen through JobTests.openPublish on page 3 and taps publish through tapLater. It
 * reads refusals through toast and shown text through find, and returns the picked location to the
 * picker's intent through the activity shadow. The list tests seed recruitments with Member.post,
 * replay taps through StartApp.run and inspect only the text after the last "== " screen mark. The
 * last test has the company admitted through BackendServer before the recruitment is posted, so
 * the detail shows a company card.
 */
package com.prirara.mechanical.job.recruitment.ui;

import static com.prirara.mechanical.job.JobTests.find;
import static com.prirara.mechanical.job.JobTests.tapLater;
import static com.prirara.mechanical.job.JobTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.job.JobTests;
import com.prirara.mechanical.job.company.activity.CompanyCardActivity;
import com.prirara.mechanical.job.widget.MultiLineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Publishing a recruitment from the job tab: checked before it goes out, saved, then shown on the job tab's list;
 * the job tab as the start opens it lists 全国, every city's recruitments; an admitted company's recruitment shows its
 * company card, which opens the company's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecruitmentPublishActivityTest {

    @Test
    public void publishedRecruitmentShowsOnTheJobTab() throws Exception {
        // This member is not yet verified, which is why the publish below goes through the review
        // choice.
        Member.login("13700001111");
        // Page 3 is the recruitment page, and openPublish also asserts that the publish button
        // starts RecruitmentPublishActivity.
        RecruitmentPublishActivity publish = JobTests.openPublish(3, RecruitmentPublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_contact_name)).setText("王工");

        // Without a description, then without a work type, the screen refuses before asking the backend.
        tapLater(publish.findViewById(R.id.btn_publish));
        // The description is checked before the work type, so with both missing the toast asks for
        // the description.
        assertEquals(publish.getString(R.string.recruitment_please_input_require), toast());
        ((MultiLineEditText) publish.findViewById(R.id.multi_line_recruitment_require)).setText("招挖机司机两名，包吃住");
        tapLater(publish.findViewById(R.id.btn_publish));
        // With a description in place but no work type picked, the next refusal names the work
        // type.
        assertEquals(publish.getString(R.string.recruitment_please_choose_type_of_work), toast());

        // The backend's analysis of the description picks its work type; the location comes from the picker.
        assertNotNull(find(publish.findViewById(R.id.stash_view), "挖机司机"));
        // Clicking the location row starts the picker for a result; the test builds the picker's
        // answer itself instead of running the picker.
        publish.findViewById(R.id.rl_project_location).performClick();
        ChooseLocationResult place = new ChooseLocationResult();
        place.setCity("广州市");
        place.setDistrict("天河区");
        place.setSnippet("体育西路 100 号");
        place.setLatLng(new LatLng(23.13, 113.32));
        ShadowActivity.IntentForResult started = shadowOf(publish).getNextStartedActivityForResult();
        // receiveResult hands RESULT_OK, with the place under result_data, to the request the
        // picker was started with, as if the picker had returned it.
        shadowOf(publish).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("result_data", place));

        // Not yet verified: publish for review, then the job tab opens on the recruitment list of the app's city.
        tapLater(publish.findViewById(R.id.btn_publish));
        // These buttons are looked up from the decor view, so views shown over the content are
        // found; pending sends the recruitment for review and confirm then starts MainActivity.
        publish.getWindow().getDecorView().findViewById(R.id.btnPending).performClick();
        StartApp.settle();
        publish.getWindow().getDecorView().findViewById(R.id.btnConfirm).performClick();
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent the publish screen started, so that intent's
        // extras choose the page shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartApp.settle();
        // find skips views that are not shown, so the description must be visible on the list, not
        // merely present.
        assertNotNull("the new recruitment is listed", find(main.getWindow().getDecorView(), "招挖机司机两名，包吃住"));
        assertNotNull(find(main.getWindow().getDecorView(), "体育西路 100 号"));
    }

    @Test
    public void nationwideListShowsARecruitmentOfAnotherCity() throws Exception {
        // The seed has cityName 长沙市, so it appears only if the opened list is not limited to one
        // city.
        Member.login("13700002222").post("member/recruitment/saveRecruitment", "{\"contactName\":\"李工\","
                + "\"description\":\"招吊车司机一名，长沙\",\"cityName\":\"长沙市\",\"location\":\"长沙市岳麓区\"}");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "招工求职").iterator(), new PrintStream(out, true, "UTF-8"));
        String shown = out.toString("UTF-8");
        shown = shown.substring(shown.lastIndexOf("== "));
        // The last screen must show both the 全国 choice and the 长沙 recruitment.
        assertTrue(shown, shown.contains("全国") && shown.contains("招吊车司机一名，长沙"));
    }

    @Test
    public void searchIsDroppedWhenTheJobTabsPageChanges() throws Exception {
        Member poster = Member.login("13700005555");
        poster.post("member/recruitment/saveRecruitment", "{\"contactName\":\"李工\","
                + "\"description\":\"招塔吊司机一名，南宁\",\"location\":\"南宁市青秀区\"}");
        poster.post("member/recruitment/saveRecruitment", "{\"contactName\":\"李工\","
                + "\"description\":\"招泵车司机一名，南宁\",\"location\":\"南宁市青秀区\"}");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The search narrows the list to one recruitment; switching to 求职 and back to 招工 must drop
        // the search, so both recruitments show again.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "招工求职", "et_search_input=塔吊", "搜索", "求职", "招工")
                .iterator(), new PrintStream(out, true, "UTF-8"));
        String shown = out.toString("UTF-8");
        shown = shown.substring(shown.lastIndexOf("== "));
        assertTrue(shown, shown.contains("招塔吊司机一名，南宁") && shown.contains("招泵车司机一名，南宁"));
    }

    @Test
    public void admittedCompanysRecruitmentShowsItsCompanyCard() throws Exception {
        Member boss = Member.login("13700003333");
        // The poster applies for admission and is admitted through BackendServer before posting,
        // so the recruitment belongs to an admitted company.
        boss.post("memberVerifyCompany/admission", "{\"companyName\":\"长沙吊装有限公司\"}");
        assertTrue(BackendServer.setCompanyAdmitted(boss.phone));
        // The save call returns the new recruitment's id, which opens its detail as EXTRA_ID.
        long id = boss.post("member/recruitment/saveRecruitment", "{\"contactName\":\"李工\","
                + "\"description\":\"招吊车司机一名\",\"location\":\"长沙市岳麓区\"}").getAsLong();
        // A different member opens the detail, so the card is seen as another user sees it.
        Member.login("13700004444");
        RecruitmentDetailActivity detail = Robolectric.buildActivity(RecruitmentDetailActivity.class,
                new Intent().putExtra(RecruitmentDetailActivity.EXTRA_ID, id)).setup().get();
        StartApp.settle();
        View card = detail.getWindow().getDecorView().findViewById(R.id.flProfileContainer);
        assertNotNull("the company card", find(card, "长沙吊装有限公司"));
        card.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompanyCardActivity.class.getName(), next.getComponent().getClassName());
        // The company page is opened for the poster's member id under extra_member_id, where 0 is
        // the default if the extra is missing.
        assertEquals((long) boss.info.getMember().getId(), next.getLongExtra("extra_member_id", 0));
    }
}
