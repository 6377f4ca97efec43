/*
 * A message bar that shows a text with a warning or error icon, a matching text color and a fixed
 * background color, chosen by type in show, and clears and collapses in hide. An unknown type sets
 * the text and shows the bar but keeps whatever style was applied last.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

/**
 * 顶部消息提示框
 */
public class TopMessageView extends FrameLayout {
    public static final int TYPE_WARNING = 1;
    public static final int TYPE_ERROR = 2;

    private TextView mTvMsg;
    private int mType;

    public TopMessageView(Context context) {
        super(context);

        init(context);
    }

    public TopMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public TopMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.top_message_view, this);
        mTvMsg = findViewById(R.id.tv_msg);
    }

    /**
     * resId and textColor are resource ids that are resolved here, while bgColor is an
     * already-resolved color int that is applied to the whole view's background.
     */
    private void setMessageStyle(int resId, int textColor, int bgColor) {
        Drawable leftDrawable = ContextCompat.getDrawable(getContext(), resId);
        mTvMsg.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        mTvMsg.setTextColor(ContextCompat.getColor(getContext(), textColor));
        setBackgroundColor(bgColor);
    }

    public void show(int type, String errMsg) {
        mTvMsg.setText(errMsg);
        // Only the two TYPE_ constants change the style, and any other value skips the switch.
        switch (type) {
            case TYPE_WARNING:
                setMessageStyle(
                        R.drawable.ic_message_warning,
                        R.color.msg_warning_color,
                        Color.parseColor("#fffaf2")
                );
                break;
            case TYPE_ERROR:
                setMessageStyle(
                        R.drawable.ic_message_error,
                        R.color.msg_error_color,
                        Color.parseColor("#fff2f2")
                );
                break;
        }

        setVisibility(VISIBLE);
    }

    public void hide() {
        // The text is cleared before the view is set to GONE, so a later show with the same view
        // starts from an empty message.
        mTvMsg.setText("");
        setVisibility(GONE);
    }
}
