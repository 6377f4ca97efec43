/*
 * Stand-in for MarqueeView (sunfusheng): flips through a list of messages one line at a time,
 * sliding each new one up. Items show their text (CharSequence) or toString(). The list handed to
 * startWithList stays live: changes to getMessages() show from the next flip.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical message marquee.
 */
public class MarqueeView<T> extends ViewFlipper {

    private List<T> mMessages = new ArrayList<>();
    private int mPosition;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        for (int i = 0; i < 2; i++) {
            TextView line = new TextView(context);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            line.setTextColor(0xFF333333);
            line.setTextSize(14);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /** Shows the first message and, with more than one, starts flipping. */
    public void startWithList(List<T> messages) {
        mMessages = messages == null ? new ArrayList<>() : messages;
        mPosition = 0;
        stopFlipping();
        setDisplayedChild(0);
        ((TextView) getChildAt(0)).setText(textAt(0));
        if (mMessages.size() > 1) {
            startFlipping();
        }
    }

    public List<T> getMessages() {
        return mMessages;
    }

    @Override
    public void showNext() {
        if (mMessages.isEmpty()) {
            return;
        }
        mPosition = (mPosition + 1) % mMessages.size();
        ((TextView) getChildAt((getDisplayedChild() + 1) % getChildCount())).setText(textAt(mPosition));
        super.showNext();
    }

    private CharSequence textAt(int position) {
        if (position >= mMessages.size()) {
            return "";
        }
        T item = mMessages.get(position);
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }
}
