/*
 * Tests the store publish screen both for a new store and for editing one. repairStoreIsSaved
 * fills the form in a single activity and supplies ChooseTypeActivity's result itself.
 * aGalleryPictureComesBackOnTheEditForm runs the whole app through StartApp.run and reads its
 * screens text. editedStoreIsSavedAgain seeds a store through RepairStoreRepository.update before
 * opening the screen.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import cn.renravex.machanical.libcommon.network.ApiParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A member opens a repair store from its publish screen (name, products, machine type, address, the repair tags),
 * and later opens it again for editing: its machine types and its gallery picture come back and it saves again as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Tapping the type row starts ChooseTypeActivity for a result, which the test answers
        // itself with one chosen type.
        publish.findViewById(R.id.type_layout).performClick();
        Intent chooser = shadowOf(publish).getNextStartedActivity();
        assertEquals(ChooseTypeActivity.class.getName(), chooser.getComponent().getClassName());
        // The result carries the chosen types as a parcelable list under multiTypeData.
        shadowOf(publish).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("multiTypeData", new ArrayList<>(List.of(new MerchantTypeChildBean(101, "小型挖掘机")))));

        publish.findViewById(R.id.tv_publish).performClick();
        StartApp.settle();
        assertEquals(publish.getString(R.string.publish_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        // queryDetailForEdit takes no id, so it returns the signed-in member's store.
        assertEquals("老李配件维修", new RepairStoreRepository().queryDetailForEdit().blockingFirst().getData().getStoreName());
    }

    @Test
    public void aGalleryPictureComesBackOnTheEditForm() throws Exception {
        Seed.login("13800138073");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The steps pick a picture, fill the name and description, choose a type and publish;
        // after back, 发布 then 修机 opens the same store again for editing, and the screens are
        // written to the given UTF-8 stream.
        StartApp.run(Arrays.asList("同意", "4", "立即体验", "发布", "修机", "take_photo", "IMG_1.jpg", "完成(1/9)", "et_name=老王配件维修",
                "et_desc=挖机液压维修", "类型", "小型挖掘机", "确定", "发布", "back", "发布", "修机").iterator(), new PrintStream(out, true, "UTF-8"));
        String screens = out.toString("UTF-8");
        assertTrue(screens, screens.contains("toast: 发布成功"));
        // lastIndexOf takes the last RepairStorePublishActivity screen, the reopened form, so the
        // first form's text cannot satisfy the check.
        String edit = screens.substring(screens.lastIndexOf("== RepairStorePublishActivity"));
        // The saved name and the <图片视频> entry must both appear on that last form.
        assertTrue(screens, edit.contains("[et_name] 老王配件维修") && edit.contains("<图片视频>"));
    }

    @Test
    public void editedStoreIsSavedAgain() throws Exception {
        Seed.login("13800138072");
        // update with two machine type ids and one tag id gives the member a store before the
        // screen opens; blockingFirst waits until it is saved.
        new RepairStoreRepository().update(new ApiParams().fluentPut("storeName", "老周液压维修").fluentPut("description", "液压泵、油缸")
                .fluentPut("contactNumber", "13800138072").fluentPut("location", "杭州市西湖区文三路").fluentPut("cityName", "杭州市")
                .fluentPut("mechanicalTypeIds", List.of(101L, 102L)).fluentPut("tagIds", List.of(3402))).blockingFirst();
        RepairStorePublishActivity publish = Robolectric.buildActivity(RepairStorePublishActivity.class).setup().get();
        StartApp.settle();
        // The form loads the existing store when it opens, so the name is already filled in.
        assertEquals("老周液压维修", ((EditText) publish.findViewById(R.id.et_name)).getText().toString());

        // Publishing the form unchanged must succeed and keep both machine types.
        publish.findViewById(R.id.tv_publish).performClick();
        StartApp.settle();
        assertEquals(publish.getString(R.string.publish_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
        // The two type names come back joined by 、 in the order of the ids sent.
        assertEquals("小型挖掘机、中型挖掘机", new RepairStoreRepository().queryDetailForEdit().blockingFirst().getData().getMechanicalTypeNames());
    }
}
