/*
 * Each test signs a member in, posts two records through the backend's insert paths and opens the
 * list screen with Robolectric. assertRows then waits for the list's adapter to hold the records,
 * scrolls each row into view and reads one text view from it. rows() finds the list by a
 * depth-first walk of the view tree, taking the first visible view with the id mDataList. Every
 * expected text must appear in some row, in any order, and extra rows do not fail the test.
 */
package com.prirara.mechanical.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceListActivity;
import com.prirara.mechanical.activity.project.ui.ProjectInfoListActivity;
import com.prirara.mechanical.activity.transport.ui.TransportListActivity;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The transport, repair request, repair store, project and buy lists bind a row for each of two records. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        // Runs after every test, so a member signed in by one test is not still signed in when the
        // next one starts.
        UserManager.quitAccount();
    }

    @Test
    public void transportListShowsBothRecords() throws Exception {
        // The posts below are sent as this member, and the contact number in the bodies matches
        // the number the member signed in with.
        Member member = Member.login("13800161001");
        member.post("transport/member/insert", "{\"classify\":1,\"description\":\"挖机板车找货\",\"contactNumber\":\"13800161001\"}");
        member.post("transport/member/insert", "{\"classify\":2,\"description\":\"钢材找车\",\"contactNumber\":\"13800161001\"}");
        // The transport list's rows carry the description in tv_refrigerator, so that id is the
        // one read.
        assertRows(open(TransportListActivity.class, new Intent()), R.id.tv_refrigerator, "挖机板车找货", "钢材找车");
    }

    @Test
    public void maintenanceListShowsBothRecords() throws Exception {
        Member member = Member.login("13800161002");
        member.post("repair/member/insert", "{\"classify\":1,\"description\":\"挖机液压漏油\",\"contactNumber\":\"13800161002\"}");
        member.post("repair/member/insert", "{\"classify\":2,\"description\":\"上门维修发动机\",\"contactNumber\":\"13800161002\"}");
        // With EXTRA_POSITION set to 1 this screen is expected to list repair requests; the store
        // test below opens the same activity without the extra and expects store names.
        assertRows(open(MaintenanceListActivity.class, new Intent().putExtra(MaintenanceListActivity.EXTRA_POSITION, 1)), R.id.description, "挖机液压漏油", "上门维修发动机");
    }

    @Test
    public void repairStoreListShowsBothRecords() throws Exception {
        // Each store is posted by its own member, so the two stores belong to different accounts.
        Member.login("13800161003").post("repairStore/member/insert", "{\"storeName\":\"老王配件店\",\"contactNumber\":\"13800161003\"}");
        Member.login("13800161004").post("repairStore/member/insert", "{\"storeName\":\"张记维修\",\"contactNumber\":\"13800161004\"}");
        assertRows(open(MaintenanceListActivity.class, new Intent()), R.id.tv_title, "老王配件店", "张记维修");
    }

    @Test
    public void projectListShowsBothRecords() throws Exception {
        Member member = Member.login("13800161005");
        member.post("project/member/insert", "{\"description\":\"高速路基土方工程\",\"contactNumber\":\"13800161005\"}");
        member.post("project/member/insert", "{\"description\":\"厂房地基开挖\",\"contactNumber\":\"13800161005\"}");
        assertRows(open(ProjectInfoListActivity.class, new Intent()), R.id.tv_content, "高速路基土方工程", "厂房地基开挖");
    }

    @Test
    public void buyListShowsBothRecords() throws Exception {
        Member member = Member.login("13800161006");
        member.post("buy/member/insert", "{\"mechanicalTypeId\":201,\"description\":\"求购二手汽车吊\",\"contactNumber\":\"13800161006\"}");
        member.post("buy/member/insert", "{\"mechanicalTypeId\":201,\"description\":\"求购25吨吊车\",\"contactNumber\":\"13800161006\"}");
        // The extra currentPosition 1 selects the page whose rows are expected to show the buy
        // requests.
        assertRows(open(NeedRentBuyRelatedActivity.class, new Intent().putExtra("currentPosition", 1)),
                R.id.tv_description, "求购二手汽车吊", "求购25吨吊车");
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        // setClass fills in the component the bare intent lacks, and setup() drives the activity
        // through create, start and resume before it is returned.
        Activity activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        // Lets the work queued by the activity's startup run before the caller looks at its views.
        StartApp.settle();
        return activity;
    }

    /** Scrolls the shown list to each record's row and reads the row's text view with this id. */
    private static void assertRows(Activity list, int id, String... texts) throws InterruptedException {
        View root = list.getWindow().getDecorView();
        // The list can appear, or fill, only after its load finishes, so this waits until a
        // visible list exists and its adapter holds at least as many records as there are expected
        // texts.
        Member.until(() -> rows(root) != null && ((BaseQuickAdapter<?, ?>) rows(root).getAdapter()).getData().size() >= texts.length);
        RecyclerView rows = rows(root);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        List<String> shown = new ArrayList<>();
        // Adapter positions count header views first, so record k sits at position headerCount +
        // k; with one header and two records the loop visits positions 1 and 2.
        for (int i = adapter.getHeaderLayoutCount(); i < adapter.getHeaderLayoutCount() + adapter.getData().size(); i++) {
            // RecyclerView binds holders only for rows on screen, so each row is scrolled into
            // view and laid out before its holder is looked up.
            rows.scrollToPosition(i);
            StartApp.settle();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            // A row whose holder or view is missing is recorded as null, and null entries are
            // skipped by the check below.
            TextView text = holder == null ? null : holder.itemView.findViewById(id);
            shown.add(text == null ? null : text.getText().toString());
        }
        for (String text : texts) {
            // contains() rather than equality, so a row may wrap the record's text in more words.
            assertTrue(text + " in " + shown, shown.stream().anyMatch(s -> s != null && s.contains(text)));
        }
    }

    /** The list of records on the page in view. */
    private static RecyclerView rows(View view) {
        // The id alone could match a list on a page that is not in view, so the view must also be
        // shown and have a visible area on screen.
        if (view.getId() == R.id.mDataList && view.isShown() && view.getGlobalVisibleRect(new Rect())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = rows(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Returns null when no visible list exists yet; assertRows keeps polling until one does.
        return null;
    }
}
