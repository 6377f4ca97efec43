/*
 * Inflates a title bar layout into itself and exposes setters for the title text, color and icon,
 * the back button, the background, a divider and a progress bar. It also has methods that add text
 * or icon buttons to a right-side row. A new right-side text takes the explicit right text color
 * if one is set, otherwise the current title color. setProgress drives the progress bar and hides
 * the divider while loading, but only when mDividerVisible is still true. setDividerVisible(false)
 * turns that flag off and leaves the divider untouched from then on.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.R;

/**
 * 标题栏 widget
 */
public class TitleView extends RelativeLayout {

    ImageButton mIbBack;
    ImageView mIvTitleIcon;
    TextView mTvTitle;
    ProgressBar mProgressBar;
    LinearLayout mLlRightLay;
    View mViewDivider;
    ConstraintLayout mClContent;

    /**
     * Changed only by setDividerVisible. While false, setProgress no longer shows or hides the
     * divider.
     */
    private boolean mDividerVisible = true;
    /**
     * Seeded from the inflated title's text color in init and updated by setTitleColor. Serves as
     * the fallback color for new right texts.
     */
    private int mTitleTextColor;
    /**
     * 0 means no right color has been chosen, so a color whose int value is 0 (fully transparent
     * black) also counts as unset.
     */
    private int mRightTextColor;

    /**
     * The other two constructors delegate here, so init runs exactly once per instance.
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context ctx) {
        // Attaches the layout's children to this view; every findViewById below depends on it.
        LayoutInflater.from(ctx).inflate(R.layout.sz_layout_title_view, this);

        mProgressBar = findViewById(R.id.progress_bar);

        // The title id comes from another library's R class, so the inflated layout must contain a
        // view with that id or mTvTitle is null.
        mTvTitle = findViewById(com.cjt2325.cameralibrary.R.id.tv_title);
        mIvTitleIcon = findViewById(R.id.iv_title_icon);

        mLlRightLay = findViewById(R.id.ll_right_lay);

        mViewDivider = findViewById(R.id.view_divider);

        mIbBack = findViewById(R.id.ib_back);

        mClContent = findViewById(R.id.cl_content_lay);

        // Captured after inflation so addRightText can fall back to the layout's title color even
        // if setTitleColor is never called.
        mTitleTextColor = mTvTitle.getCurrentTextColor();
    }

    private LinearLayout.LayoutParams generateRightTextViewLp() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        return lp;
    }

    private LinearLayout.LayoutParams generateRightImageViewLp() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        return lp;
    }

    private TextView generateDefaultRightTextView() {
        // Inflated with a null parent, so its layout params are assigned by hand.
        TextView tvRightText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.sz_title_view_right_text_btn, null);
        tvRightText.setLayoutParams(generateRightTextViewLp());
        return tvRightText;
    }

    private ImageView generateDefaultRightIcon() {
        ImageView ivRightIcon = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.sz_title_view_right_icon, null);
        ivRightIcon.setLayoutParams(generateRightImageViewLp());
        return ivRightIcon;
    }

    /*---- Public method -------------------------------------------------------------------------------------*/

    private void setDividerVisibleInner(boolean divider) {
        // Ignores the request when the divider has been switched off through
        // setDividerVisible(false).
        if (!mDividerVisible) return;
        mViewDivider.setVisibility(divider ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(int title) {
        mTvTitle.setText(title);
    }

    public void setTitleColorRes(@ColorRes int idRes) {
        setTitleColor(ContextCompat.getColor(getContext(), idRes));
    }

    public void setTitleColor(@ColorInt int color) {
        mTitleTextColor = color;
        mTvTitle.setTextColor(color);
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public void setTitleIcon(Drawable icon) {
        mIvTitleIcon.setImageDrawable(icon);
    }

    public void setTitleIcon(int id) {
        mIvTitleIcon.setImageResource(id);
    }

    public TextView addRightText(String textBtn) {
        return addRightText(textBtn, null);
    }

    public TextView addRightText(@StringRes int text) {
        return addRightText(getContext().getString(text), null);
    }

    public TextView addRightText(@StringRes int text, OnClickListener listener) {
        return addRightText(getContext().getString(text), listener);
    }

    public TextView addRightText(String text, OnClickListener listener) {
        TextView tvRight = generateDefaultRightTextView();
        // A nonzero right color wins, then a nonzero title color, else the layout's own color. For
        // example, after setTitleColor(white) with no right color set, the new text is white.
        if (mRightTextColor != 0) {
            tvRight.setTextColor(mRightTextColor);
        } else if (mTitleTextColor != 0) {
            tvRight.setTextColor(mTitleTextColor);
        }
        tvRight.setText(text);
        // Index 0 inserts each new text first in the row, ahead of earlier items.
        mLlRightLay.addView(tvRight, 0);

        // Without a listener, the view keeps whatever clickability its layout gives it.
        if (listener != null) {
            tvRight.setClickable(true);
            tvRight.setFocusable(true);
            tvRight.setOnClickListener(listener);
        }
        return tvRight;
    }

    public void addRightIcon(Drawable icon) {
        addRightIcon(icon, null);
    }

    public void addRightIcon(@DrawableRes int id) {
        addRightIcon(id, null);
    }

    public void addRightIcon(@DrawableRes int id, OnClickListener listener) {
        addRightIcon(ContextCompat.getDrawable(getContext(), id), listener);
    }

    public void addRightIcon(Drawable icon, OnClickListener listener) {
        ImageView iv = generateDefaultRightIcon();
        iv.setImageDrawable(icon);
        // Icons are also inserted at index 0, ahead of existing items.
        mLlRightLay.addView(iv, 0);

        if (listener != null) {
            iv.setClickable(true);
            iv.setFocusable(true);
            iv.setOnClickListener(listener);
        }
    }

    public TextView addRightIconFont(@DrawableRes int idDrawable, @StringRes int idText, OnClickListener listener) {
        // Resources are resolved through AppUtil.getContext() instead of this view's context.
        return addRightIconFont(ContextCompat.getDrawable(AppUtil.getContext(), idDrawable), AppUtil.getContext().getString(idText), listener);
    }

    /**
     * Unlike addRightText, this appends at the end of the row, sets the listener even when it is
     * null, and applies neither the right nor the title color.
     */
    public TextView addRightIconFont(Drawable icon, String text, OnClickListener listener) {
        TextView tv = generateDefaultRightTextView();
        tv.setText(text);
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tv.setOnClickListener(listener);
        mLlRightLay.addView(tv);
        return tv;
    }

    /**
     * Records the choice and applies it at once. Afterwards, setProgress toggles the divider only
     * while this is true.
     */
    public void setDividerVisible(boolean visible) {
        mDividerVisible = visible;
        mViewDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setProgress(int progress) {
        // Zero or negative hides the bar (INVISIBLE keeps its space) and restores the divider.
        if (progress <= 0) {
            mProgressBar.setVisibility(INVISIBLE);
            setDividerVisibleInner(true);
            return;
        }
        // Clamped, so 130 is treated as 100 and takes the completion path.
        if (progress > 100) {
            progress = 100;
        }
        mProgressBar.setProgress(progress);

        if (progress == 100) {
            // At 100 the full bar stays visible for 300 ms before hiding. The no-argument Handler
            // binds to the calling thread's Looper, so the caller's thread must have one.
            new Handler().postDelayed(() -> {
                mProgressBar.setVisibility(INVISIBLE);
                setDividerVisibleInner(true);
            }, 300);
        } else {
            // Values 1 to 99 show the bar and hide the divider.
            mProgressBar.setVisibility(VISIBLE);
            setDividerVisibleInner(false);
        }
    }

    public void setBackBtnVisible(boolean visible) {
        mIbBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnBackBtnClickListener(OnClickListener listener) {
        mIbBack.setOnClickListener(listener);
    }

    public void setLayoutBackgroundColor(@ColorInt int color) {
        mClContent.setBackgroundColor(color);
    }

    public void setLayoutBackgroundColorRes(int color) {
        // Takes a resource id and applies it as the background resource.
        mClContent.setBackgroundResource(color);
    }

    public void setBackBtnTint(@ColorInt int color) {
        // ImageView.setImageTintList requires API level 21 or later.
        mIbBack.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setRightTextColorRes(@ColorRes int colorRes) {
        setRightTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightTextColor(@ColorInt int color) {
        // Stored for later addRightText calls and applied now to every existing TextView child,
        // including texts added by addRightIconFont. Icon ImageViews are skipped.
        mRightTextColor = color;

        int childCount = mLlRightLay.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mLlRightLay.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(mRightTextColor);
            }
        }
    }

}
