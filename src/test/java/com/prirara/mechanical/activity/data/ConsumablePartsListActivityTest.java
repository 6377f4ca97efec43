/*
 * Robolectric tests of consumable parts. Each test signs a seller in, publishes a part through
 * PublishDataRepository and waits for the publish, then opens a screen and reads its views. One
 * follows the list row to ConsumablePartsDetailActivity and on to the dial intent. One uploads a
 * generated red PNG and checks a pixel of the grid's image. One checks the seller's
 * goods-management screen. Native graphics mode lets the bitmap be compressed and its pixels read
 * back.
 */
package com.prirara.mechanical.activity.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.prirara.mechanical.R;
import com.prirara.mechanical.Seed;
import com.prirara.mechanical.StartApp;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.data.PublishDataRepository;
import com.prirara.mechanical.activity.user.UserConsumableActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * A published consumable part shows in the list; its row opens the detail, which shows it and dials its
 * seller; the grid draws its picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsumablePartsListActivityTest {

    /**
     * The seller's phone serves as the login, as the part's contact number, and as the number the
     * detail dials.
     */
    private static final String SELLER = "13800138031";

    /** The user stays in UserManager's static cache: log out so later tests start signed out. */
    @After
    public void logOut() {
        UserManager.quitAccount();
    }

    @Test
    public void partShowsInListAndDetailDialsTheSeller() throws Exception {
        Seed.login(SELLER);
        // The returned data is the new part's id as a string. blockingFirst makes the publish
        // finish before the second member signs in.
        long id = Long.parseLong(new PublishDataRepository().publishConsumableParts(new ApiParams().fluentPut("name", "斗齿")
                .fluentPut("description", "原厂斗齿十个").fluentPut("price", 120).fluentPut("contactNumber", SELLER)).blockingFirst().getData());
        // A different member views the list, so the part is seen as another user's post.
        Seed.login("13800138032");

        ConsumablePartsListActivity list = Robolectric.buildActivity(ConsumablePartsListActivity.class).setup().get();
        StartApp.settle();
        View row = list.findViewById(R.id.mItemLay);
        // The title sits in the row's parent, not inside mItemLay. findViewById returns the first
        // mItemLay, so the new part is expected as the first row.
        assertEquals("斗齿", ((TextView) ((View) row.getParent()).findViewById(R.id.mTitle)).getText().toString());
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ConsumablePartsDetailActivity.class.getName(), next.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing id fails the comparison.
        assertEquals(id, next.getLongExtra("id", 0));

        ConsumablePartsDetailActivity detail = Robolectric.buildActivity(ConsumablePartsDetailActivity.class, next).setup().get();
        StartApp.settle();
        assertEquals("原厂斗齿十个", ((TextView) detail.findViewById(R.id.mPartDes)).getText().toString());
        // Dialing goes through a started intent whose data is tel: followed by the seller's
        // number.
        detail.findViewById(R.id.tv_dial_phone).performClick();
        StartApp.settle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:" + SELLER, dial.getDataString());
    }

    @Test
    public void partsPictureIsDrawnInTheGrid() throws Exception {
        Seed.login("13800138034");
        // An 8x8 bitmap filled with red. PNG is lossless, so the pixel read back from the grid can
        // be compared exactly with Color.RED.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        PublishDataRepository repository = new PublishDataRepository();
        // The upload's data is a list whose first element is the stored file's URL. That URL
        // becomes the part's picture path.
        String url = repository.uploadImage(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build()).blockingFirst().getData().get(0);
        repository.publishConsumableParts(new ApiParams().fluentPut("name", "铲斗").fluentPut("price", 80).fluentPut("contactNumber",
                "13800138034").fluentPut("pictureDTOs", List.of(new JSONObject().fluentPut("path", url)))).blockingFirst();

        ConsumablePartsListActivity list = Robolectric.buildActivity(ConsumablePartsListActivity.class).setup().get();
        StartApp.settle();
        // the part's red picture, not the placeholder
        assertEquals(Color.RED, ((BitmapDrawable) ((ImageView) list.findViewById(R.id.mImage)).getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void partShowsInGoodsManagement() throws Exception {
        Seed.login("13800138033");
        // The part is sent with a list of tags. Its title showing in the goods screen's container
        // proves the part was stored under this member.
        new PublishDataRepository().publishConsumableParts(new ApiParams().fluentPut("name", "履带板")
                .fluentPut("description", "全新履带板").fluentPut("price", 300).fluentPut("contactNumber", "13800138033")
                .fluentPut("tags", List.of("原厂"))).blockingFirst();

        UserConsumableActivity goods = Robolectric.buildActivity(UserConsumableActivity.class).setup().get();
        StartApp.settle();
        assertEquals("履带板", ((TextView) goods.findViewById(R.id.container).findViewById(R.id.title)).getText().toString());
    }
}
