/*
 * Drives the secondary-market publish screen under Robolectric for a logged-in member. One test
 * picks the need-rent option, a quick category and a description, submits, and then reads the
 * member's own list back from the backend to check the saved classify. The other test taps a tag
 * and compares its selected state and text colour with those of its neighbour. Each test logs in,
 * builds the activity and calls StartApp.settle before touching views, then polls with
 * Member.until for labels that fill in later.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.user.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Secondary-market publish: the entry is saved with the business type the member picked; a tapped
 * tag reads chosen beside an unchosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class SecPublishActivityTest {

    @Test
    public void savesTheChosenBusinessType() throws Exception {
        Member member = Member.login("13800001705");
        SecPublishActivity publish = Robolectric.buildActivity(SecPublishActivity.class).setup().get();
        StartApp.settle();
        // Picking the need-rent option makes the quick categories appear, so the label container
        // is polled until it has children before the first one is tapped.
        publish.findViewById(R.id.rb_need_rent).performClick();
        ViewGroup labels = publish.findViewById(R.id.sec_quick_category).findViewById(R.id.labels_view);
        Member.until(() -> labels.getChildCount() > 0);
        labels.getChildAt(0).performClick();
        ((EditText) publish.findViewById(R.id.et_desc)).setText("求租一台二手小挖");
        publish.findViewById(R.id.btn_submit).performClick();
        // Waiting for the screen to finish is what the test takes as the save having gone through,
        // before the backend is queried.
        Member.until(publish::isFinishing);

        // Index 0 of the first page of ten is taken as the entry just published.
        JsonObject saved = member.post("secondHandMarket/listByMemberId", "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(27, saved.get("classify").getAsInt());
    }

    @Test
    public void aTappedTagLooksChosen() throws Exception {
        Member.login("13800001706");
        SecPublishActivity publish = Robolectric.buildActivity(SecPublishActivity.class).setup().get();
        StartApp.settle();
        ViewGroup tags = publish.findViewById(R.id.tag_view).findViewById(R.id.labelView);
        // At least two tags are needed so the tapped one can be compared with an untapped
        // neighbour; the colour check shows that choosing a tag changes its drawn text colour, not
        // only its selected flag.
        Member.until(() -> tags.getChildCount() > 1);
        TextView chosen = (TextView) tags.getChildAt(0);
        chosen.performClick();
        assertTrue(chosen.isSelected());
        assertNotEquals(((TextView) tags.getChildAt(1)).getCurrentTextColor(), chosen.getCurrentTextColor());
    }
}
