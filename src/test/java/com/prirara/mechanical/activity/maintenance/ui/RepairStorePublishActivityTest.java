package com.prirara.mechanical.activity.maintenance.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.data.RepairStoreRepository;
import com.prirara.mechanical.util.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Area E: a member opens a repair store from its publish screen (name, products, machine type, address, the repair tags). */
@RunWith(RobolectricTestRunner.class)
public class RepairStorePublishActivityTest {

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void repairStoreIsSaved() throws Exception {
        Seed.login("13800138071");
        RepairStorePublishActivity publish = Robolectric.buildActivity(RepairStorePublishActivity.class).setup().get();
        StartApp.settle();
        ((EditText) publish.findViewById(R.id.et_name)).setText("老李配件维修");
        ((EditText) publish.findViewById(R.id.et_desc)).setText("挖机配件、液压维修");
        ((TextView) publish.findViewById(R.id.tv_location)).setText("杭州市西湖区文三路");
        publish.findViewById(R.id.type_layout).performClick();
        Intent chooser = shadowOf(publish).getNextStartedActivity();
        assertEquals(ChooseTypeActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(publish).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("multiTypeData", new ArrayList<>(List.of(new MerchantTypeChildBean(101, "小型挖掘机")))));

        publish.findViewById(R.id.tv_publish).performClick();
        StartApp.settle();
        assertEquals(publish.getString(R.string.publish_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        assertEquals("老李配件维修", new RepairStoreRepository().queryDetailForEdit().blockingFirst().getData().getStoreName());
    }
}
