/*
 * Stand-in for PictureSelector 2.x (local fork): plays one video file or link full screen, opened
 * by externalPictureVideo. Built in code.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * A VideoView with the system media controls.
 */
public class PictureVideoPlayActivity extends Activity {

    static final String EXTRA_PATH = "video_path";

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (path == null) {
            finish();
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        if (PictureMimeType.isHttp(path) || path.startsWith("content:")) {
            mVideoView.setVideoURI(Uri.parse(path));
        } else {
            mVideoView.setVideoPath(path);
        }
        mVideoView.setOnCompletionListener(mp -> finish());
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }
}
