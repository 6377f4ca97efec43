/*
 * Stand-in for CameraView (cjt2325): the camera is a device and is not rebuilt. This view keeps
 * the settings the screen makes, says that no camera is available and offers the close (left)
 * button, so the screen opens and can be left; no photo or video is ever reported.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * Camera preview placeholder.
 */
public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private ClickListener mLeftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setText("相机不可用");
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setTextSize(16);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void setSaveVideoPath(String path) {
    }

    public void setSaveCapturePath(String path) {
    }

    public void setFeatures(int state) {
    }

    public void setMediaQuality(int quality) {
    }

    public void showTopRightButton(boolean show) {
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
