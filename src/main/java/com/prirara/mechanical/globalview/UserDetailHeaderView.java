/*
 * A header bar with a back button and a share button, laid over content whose white background
 * fades in by a percentage. Its icons and text switch from a white set to a dark set at the
 * halfway point. The back button asks the hosting activity to handle back, and the share button
 * forwards the tap to a listener set from outside. Callers drive the fade through
 * setBackgroundAlphaPercent, which sets the background colour and then picks the icon set. Both
 * icon sets are loaded once, on the first call.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.user_detail_header_view)
public class UserDetailHeaderView extends FrameViewGroup implements View.OnClickListener {

    @ViewById(R.id.back)
    ImageView mIvBack;

    @ViewById(R.id.share)
    TextView mTvShare;

    /**
     * The light set: white back and share icons with white text. It is loaded lazily by
     * setupBgMode, and a null mBackIcon marks it as not yet loaded.
     */
    private Drawable mShareIcon;
    private Drawable mBackIcon;
    private int mTextColor;

    /**
     * The dark set, loaded in the same block as the light set and used once the background is at
     * least half opaque.
     */
    private Drawable mShareIconDark;
    private Drawable mBackIconDark;
    private int mTextColorDark;

    /**
     * While this is null, share taps do nothing.
     */
    private OnClickListener mOnShareClickListener;

    public UserDetailHeaderView(Context context) {
        this(context, null);
    }

    public UserDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init dereferences both @ViewById fields, so they must already be bound when the super
        // constructor returns.
        init(context);
    }

    private void init(Context ctx) {
        mIvBack.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            // If the context is not a BaseActivity, a back tap does nothing.
            if (getContext() instanceof BaseActivity) {
                ((BaseActivity) getContext()).onBackPressed();
            }
        } else if (viewId == R.id.share) {
            // The listener receives the share TextView itself as the clicked view.
            if (mOnShareClickListener != null) {
                mOnShareClickListener.onClick(v);
            }
        }
    }

    public void setOnShareClickListener(OnClickListener listener) {
        mOnShareClickListener = listener;
    }

    public void setBackgroundAlphaPercent(float percentage) {
        // The percentage is expected in 0..1 and scales the alpha of pure white. For example, 0.5
        // gives (int) 127.5 = 127, which is white at about half opacity.
        int newColor = Color.argb((int) (255 * percentage), 255, 255, 255);

        setBackgroundColor(newColor);
        setupBgMode(percentage);
    }

    private void setupBgMode(float percentage) {
        // Only mBackIcon is checked, which works because all six values are assigned together in
        // this block.
        if (mBackIcon == null) {
            Context context = getContext();
            mBackIcon = ContextCompat.getDrawable(context, R.drawable.ic_back_white);
            mShareIcon = ContextCompat.getDrawable(context, R.drawable.ic_share_white);
            mTextColor = ContextCompat.getColor(context, R.color.white_color);

            mBackIconDark = ContextCompat.getDrawable(context, R.drawable.ic_back_black);
            mShareIconDark = ContextCompat.getDrawable(context, R.drawable.ic_share_dark);
            mTextColorDark = ContextCompat.getColor(context, R.color.black);
        }

        Drawable backIcon;
        Drawable shareIcon;
        int textColor;

        // For example, 0.49 keeps white icons on a mostly clear background, while 0.5 and above
        // switches to the dark icons and black text.
        if (percentage < 0.5f) {
            // 浅色模式
            backIcon = mBackIcon;
            shareIcon = mShareIcon;
            textColor = mTextColor;
        } else {
            // 深色模式
            backIcon = mBackIconDark;
            shareIcon = mShareIconDark;
            textColor = mTextColorDark;
        }

        mIvBack.setImageDrawable(backIcon);
        // The share icon is drawn to the left of the share text at its intrinsic size.
        mTvShare.setCompoundDrawablesWithIntrinsicBounds(shareIcon, null, null, null);
        mTvShare.setTextColor(textColor);
    }
}
