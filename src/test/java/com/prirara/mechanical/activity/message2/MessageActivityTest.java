package com.prirara.mechanical.activity.message2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.common.NotificationActivity;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages: the message centre lists what others did on the member's records; the notification tabs each list their own type. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void messageCentreListsAnotherMembersComment() throws Exception {
        Member owner = Member.login("13800002201");
        String id = owner.post("rentOut/member/insert", "{\"mechanicalTypeId\":101,\"contactNumber\":\"13800002201\",\"title\":\"小挖出租\"}")
                .getAsString();
        Member.login("13800002202").post("business/saveBusinessComment",
                "{\"businessTypeId\":1,\"businessId\":" + id + ",\"description\":\"车况不错，下周要用\"}");
        Member.login("13800002201");

        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        Member.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_content) != null);
        View row = list.getChildAt(0);
        assertEquals("用户2202 评论了你的信息", text(row, R.id.tv_title));
        assertEquals("车况不错，下周要用", text(row, R.id.tv_content));
        assertEquals("小挖出租", text(row, R.id.tv_desc));
    }

    @Test
    public void notificationTabsListTheirOwnType() throws Exception {
        Member member = Member.login("13800002203");
        member.post("member/integral/integralPay", "{\"originalPrice\":50,\"payType\":1}");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        String[] expected = {"欢迎使用", "积分充值待支付", "平台公告"};
        for (int tab = 0; tab < expected.length; tab++) {
            pager.setCurrentItem(tab, false);
            int position = tab;
            Member.until(() -> find(page(pager, position), expected[position]) != null);
            for (int other = 0; other < expected.length; other++) {
                View shown = find(page(pager, tab), expected[other]);
                assertEquals("tab " + tab + " lists " + expected[other] + ": " + (other == tab), other == tab, shown != null);
            }
        }
    }

    /** The page ViewPager2 shows at a position (its fragment's container), or the pager while it is not laid out. */
    private static View page(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? pager : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
