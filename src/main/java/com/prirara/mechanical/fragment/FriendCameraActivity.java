/*
 * Activity that captures a photo or records a video with JCameraView and returns it to the caller
 * as a LocalMedia. The two startForResult helpers launch it from an Activity or a Fragment with a
 * request code. The result intent carries "type" 1 with the "image" extra, or "type" 2 with the
 * "video" extra, under RESULT_OK. The left button finishes without setting a result.
 */
package com.prirara.mechanical.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.renravex.machanical.libcommon.util.SDUtil;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.PictureSelectorUtils;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.friend_activity_camera)
public class FriendCameraActivity extends BaseActivity {

    @ViewById(R.id.camera_view)
    JCameraView mCameraView;

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FriendCameraActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment delivers the result to that fragment's onActivityResult rather
     * than to its host activity.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), FriendCameraActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Resume and pause are passed on to the camera view so it follows the activity's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    protected void refreshData(int tab) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Captured photos and recorded videos are both saved under the DCIM camera directory.
        mCameraView.setSaveVideoPath(SDUtil.getDCIMCameraDir().getAbsolutePath());
        mCameraView.setSaveCapturePath(SDUtil.getDCIMCameraDir().getAbsolutePath());
        mCameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        mCameraView.setMediaQuality(1600000);
        mCameraView.showTopRightButton(false);
        mCameraView.setLeftClickListener(this::finish);

        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(String imagePath, String compressImagePath) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imagePath);
                localMedia.setAndroidQToPath(imagePath);
                localMedia.setMimeType("image/jpeg");
                // The compressed path is set, and the media marked compressed, only when the
                // camera returned a non-empty one.
                if (!TextUtils.isEmpty(compressImagePath)) {
                    localMedia.setCompressed(true);
                    localMedia.setCompressPath(compressImagePath);
                }
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                intent.putExtra("image", localMedia);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void recordSuccess(String path, Bitmap firstFrame) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                localMedia.setAndroidQToPath(path);
                localMedia.setMimeType("video/mp4");
                // getVideoSize returns width at index 0 and height at index 1.
                int[] videoSize = PictureSelectorUtils.getVideoSize(path);
                localMedia.setWidth(videoSize[0]);
                localMedia.setHeight(videoSize[1]);
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("video", localMedia);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
