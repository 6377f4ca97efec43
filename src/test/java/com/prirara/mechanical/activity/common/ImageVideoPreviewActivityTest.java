/*
 * Opens the preview with one JPEG in the data extra, recreates the activity the way a
 * configuration change does and checks the image view's scale type in the new instance.
 */
package com.prirara.mechanical.activity.common;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** A picture's preview, rebuilt by the system when the phone turns, still shows it fitted to the screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageVideoPreviewActivityTest {

    @Test
    public void thePictureStillShowsAfterThePhoneTurns() throws Exception {
        // A single picture described only by a path and a MIME type is enough for the preview to
        // choose the image view.
        LocalMedia picture = new LocalMedia();
        picture.setPath("/sdcard/DCIM/Camera/IMG_1.jpg");
        picture.setMimeType("image/jpeg");
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        pictures.add(picture);
        // The list is passed under the key data, which the rebuilt activity reads again from the
        // same intent.
        ActivityController<ImageVideoPreviewActivity> preview = Robolectric.buildActivity(ImageVideoPreviewActivity.class,
                new Intent().putParcelableArrayListExtra("data", pictures)).setup();
        StartApp.settle();

        // recreate() destroys the activity and builds a new one, so the views read below belong to
        // the new instance.
        preview.recreate();
        StartApp.settle();
        ImageView image = preview.get().findViewById(R.id.image_view);
        // FIT_CENTER shows the picture whole, scaled to fit the screen.
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
    }
}
