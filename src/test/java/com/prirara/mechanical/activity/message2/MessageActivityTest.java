/*
 * Three Robolectric tests drive the message screens against a backend reached through Member. Each
 * test logs members in, creates records with Member.post, and sometimes logs back in as the member
 * whose messages are read. Only then does it build the activity and poll with Member.until until
 * the asynchronously loaded list fills. The two message-centre tests have one member publish a
 * rent-out record and another comment on it, so the owner receives those comments as messages. The
 * notification test posts a points payment and then walks the pager's tabs. The helpers titles and
 * text read what the lists and rows show.
 */
package com.prirara.mechanical.activity.message2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.NotificationActivity;
import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.activity.user.Member;
import com.prirara.mechanical.activity.user.MyPublishActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Messages: the message centre lists what others did on the member's records; the notification tabs each list their own type. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * The insert call returns the new record's id as a string. That id is spliced unquoted into
     * the comment JSON as businessId, which ties the second member's comment to the owner's
     * record. Logging the owner in again before building the screen makes it load the owner's
     * messages, not the commenter's.
     */
    @Test
    public void messageCentreListsAnotherMembersComment() throws Exception {
        Member owner = Member.login("13800002201");
        String id = owner.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800002201\",\"title\":\"小挖出租\"}")
                .getAsString();
        Member.login("13800002202").post("business/saveBusinessComment",
                "{\"businessTypeId\":1,\"businessId\":" + id + ",\"description\":\"车况不错，下周要用\"}");
        Member.login("13800002201");

        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // the list loads through the refresh layout's auto refresh, which starts after a short delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = screen.findViewById(R.id.rv);
        // This waits for laid-out child rows, not just adapter data, because the row's views are
        // read through getChildAt(0) below.
        Member.until(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("用户2202 评论了你的信息", text(row, R.id.tv_title));
        assertEquals("车况不错，下周要用", text(row, R.id.tv_content));
        assertEquals("小挖出租", text(row, R.id.tv_desc));
    }

    /**
     * Three comments give three rows. Rows 0 and 1 are deleted and the item at adapter position 2
     * is captured beforehand. The final equality with that captured item fails if either delete
     * removed any row other than the one tapped.
     */
    @Test
    public void twoDeletesConfirmedBeforeTheirRepliesRemoveTheirOwnRows() throws Exception {
        Member owner = Member.login("13800002204");
        String id = owner.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800002204\",\"title\":\"中挖出租\"}")
                .getAsString();
        Member other = Member.login("13800002205");
        for (String comment : new String[]{"第一条留言", "第二条留言", "第三条留言"}) {
            other.post("business/saveBusinessComment", "{\"businessTypeId\":1,\"businessId\":" + id + ",\"description\":\"" + comment + "\"}");
        }
        Member.login("13800002204");

        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = screen.findViewById(R.id.rv);
        // At least two children must be laid out, because the loop below taps the delete button of
        // rows 0 and 1.
        Member.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() >= 2);
        Object kept = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(2);
        // both deletes are confirmed before either reply comes back
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).findViewById(R.id.iv_delete).performClick();
            // Running pending fragment transactions shows the confirmation dialog at once, so
            // getLatestDialog returns it rather than an older one. The confirm button is then
            // found by the act_ok string.
            screen.getSupportFragmentManager().executePendingTransactions();
            MyPublishActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.act_ok)).performClick();
        }
        Member.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of(kept), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    /**
     * The payment call adds one notification that appears on the second tab. Each tab is expected
     * to list exactly one title, for example tab 1 must show only the pending-payment title.
     */
    @Test
    public void notificationTabsListTheirOwnType() throws Exception {
        Member member = Member.login("13800002203");
        member.post("member/integral/integralPay", "{\"originalPrice\":50,\"payType\":1}");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        String[] expected = {"欢迎使用", "积分充值待支付", "平台公告"};
        for (int tab = 0; tab < expected.length; tab++) {
            // Passing false switches pages without smooth scrolling.
            pager.setCurrentItem(tab, false);
            // A copy is needed because the lambda below can only capture an effectively final
            // variable, and tab changes on each pass.
            int position = tab;
            Member.until(() -> titles(screen, position).size() > 0);
            assertEquals(List.of(expected[tab]), titles(screen, tab));
        }
    }

    /** The titles the list of the tab's page shows (its fragment's adapter). */
    private static List<String> titles(NotificationActivity screen, int tab) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default. Fragments whose view is not created yet are skipped, so the
        // result stays empty until the page is built, and the until loop waits past that. Every
        // adapter item is cast to SysMessage.
        List<String> out = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (("f" + tab).equals(f.getTag()) && f.getView() != null) {
                RecyclerView list = f.requireView().findViewById(R.id.rv_list);
                for (Object m : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    out.add(((SysMessage) m).getTitle());
                }
            }
        }
        return out;
    }

    private static String text(View row, int id) {
        // This assumes the view with that id is a TextView in the given row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
