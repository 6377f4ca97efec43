/*
 * Title bar inflated from a layout, with a back button on the left, a text or icon title in the
 * middle, a text or icon action on the right, a divider line and a progress bar. Setters switch
 * each slot between its text and icon child by toggling visibility, so one of the pair shows. Back
 * and action clicks reach optional listeners, and the back button's tag records whether it may be
 * shown, which controls whether a back listener is accepted. Background calls are sent to the
 * inner parent layout, and progress updates hide the bar shortly after reaching 100.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.mechanical.lib_common.R;

public class HeadView extends FrameLayout {

    /**
     * True while a hide is pending after progress reached 100, and cleared when that hide runs or
     * a lower value arrives.
     */
    private boolean mProgressFill = false;

    private FrameLayout customHeadTitle;
    private ImageButton ibtnBack;
    private TextView btnTitle, btnAction;
    private ImageView headIcon, imageIcon;
    private FrameLayout layouAction;
    private View line;
    private ProgressBar progress;
    private ViewGroup parentLayout;
    private ViewGroup progressLayout;
    private OnBackBtnListener onBackBtnListener;
    private OnActionBtnListener onActionBtnListener;

    public HeadView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attach set to true, so the layout's views become children of this frame
        // and can be found through headView or this.
        View headView = layoutInflater.inflate(R.layout.szjx_view_headview, this, true);
        customHeadTitle = (FrameLayout) headView.findViewById(R.id.con_btn_title);
        ibtnBack = (ImageButton) headView.findViewById(R.id.ibtn_back);
        // Tag true means the back button may be shown; the button starts invisible until a back
        // listener is set.
        ibtnBack.setTag(true);
        ibtnBack.setVisibility(View.INVISIBLE);

        btnTitle = (TextView) headView.findViewById(R.id.btn_title);
        layouAction = (FrameLayout) headView.findViewById(R.id.layouAction);
        // The action area starts invisible; setRightText(String), setViewContent and
        // setOnActionBtnListener make it visible.
        layouAction.setVisibility(View.INVISIBLE);
        btnAction = (TextView) headView.findViewById(R.id.btn_action);
        imageIcon = (ImageView) headView.findViewById(R.id.imageIcon);
        headIcon = (ImageView) headView.findViewById(R.id.headIcon);
        line = headView.findViewById(R.id.line);
        progress = (ProgressBar) findViewById(R.id.loadprogress);
        parentLayout = (ViewGroup) findViewById(R.id.parent_layout);
        Drawable initialBackground = getBackground();
        if (initialBackground != null) {
            // Calls super because the override would now paint parentLayout and leave the frame's
            // copy in place.
            super.setBackground(null);
            parentLayout.setBackground(initialBackground);
        }
        progressLayout = (ViewGroup) findViewById(R.id.progress_layout);

        ibtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackBtnListener != null)
                    onBackBtnListener.onClick();
            }
        });

        layouAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionBtnListener != null)
                    onActionBtnListener.onClick();
            }
        });


    }

    /**
     * The title setters show the text and hide the icon, and setTitleIcon does the reverse.
     */
    public void setTitle(String title) {
        headIcon.setVisibility(GONE);
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setText(title);
    }

    public void setTitle(int resourcesId) {
        headIcon.setVisibility(GONE);
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setText(getContext().getResources().getString(resourcesId));
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setTitleColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        btnTitle.setTextColor(color);
    }

    public void setBackBtnImageResource(int res){
        ibtnBack.setImageResource(res);
    }

    public void setTitleIcon(int resourceId) {
        headIcon.setVisibility(VISIBLE);
        headIcon.setImageResource(resourceId);
        btnTitle.setVisibility(GONE);
    }

    public String getTitle() {
        return btnTitle.getText().toString();
    }

    /**
     * Shows the icon and hides the right text, but does not change whether the action area itself
     * is visible.
     */
    public void setRightIcon(int resourceId) {
        imageIcon.setVisibility(VISIBLE);
        imageIcon.setImageResource(resourceId);
        btnAction.setVisibility(GONE);
    }

    public void setRightIconPadding(int dp) {
        int padding = DisplayUtil.dp2px(getContext(), dp);
        imageIcon.setPadding(padding, padding, padding, padding);
    }

    /**
     * Leaves the action area's visibility unchanged, so text set here stays hidden until that area
     * is shown.
     */
    public void setRightText(int resourcId) {
        imageIcon.setVisibility(GONE);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText(getContext().getResources().getString(resourcId));
    }

    /**
     * Here colorRes is a resource id, while setRightText(String, int) takes a color value.
     */
    public void setRightText(int resourcId, int colorRes) {
        imageIcon.setVisibility(GONE);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setTextColor(getContext().getResources().getColor(colorRes));
        btnAction.setText(getContext().getResources().getString(resourcId));
    }

    public void setRightTextDrawableStart(int drawableRes) {
        Drawable drawable = getContext().getDrawable(drawableRes);
        if (drawable == null) return;
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btnAction.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * The one right-text setter that also makes the action area visible.
     */
    public void setRightText(String str) {
        layouAction.setVisibility(View.VISIBLE);
        imageIcon.setVisibility(GONE);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText(str);
    }

    public void setRightBackground(int resId){
        layouAction.setBackgroundResource(resId);
    }

    public void setRightText(String str, int color) {
        imageIcon.setVisibility(GONE);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText(str);
        btnAction.setTextColor(color);
    }

    public void setViewContent(String title, String rightString) {
        setTitle(title);
        // Goes through setRightText(String), so the action area becomes visible.
        setRightText(rightString);
    }

    public void setLoadingProgress(int loading) {
        // Zero or less is ignored. For example, 100 schedules a hide in 300 ms; if 40 arrives
        // within that time the flag is cleared, the delayed task sees false, and the bar stays
        // visible. Repeated 100s schedule only one hide.
        if (loading <= 0) return;
        progress.setProgress(loading);
        if (loading == 100) {
            if (!mProgressFill) {
                mProgressFill = true;
                // The no-argument Handler posts to the calling thread's looper, so this must run
                // on a thread that has one.
                new Handler().postDelayed(() -> {
                    if (mProgressFill) {
                        progress.setVisibility(View.INVISIBLE);
                        mProgressFill = false;
                    }
                }, 300);
            }
        } else {
            mProgressFill = false;
            progress.setVisibility(View.VISIBLE);
        }
    }

    public ImageView getRightIconView() {
        return imageIcon;
    }

    public void showRightActionView(int visible) {
        layouAction.setVisibility(visible);
    }

    public void setLeftIcon(int rescouceId) {
        ibtnBack.setImageResource(rescouceId);
    }

    public void hideLeftIcon() {
        ibtnBack.setVisibility(View.INVISIBLE);
        // A false tag also makes later setOnBackBtnListener calls store nothing.
        ibtnBack.setTag(false);
    }

    public void showLeftIcon() {
        ibtnBack.setVisibility(View.VISIBLE);
        ibtnBack.setTag(true);
    }

    public void setRightActionClick(boolean icClickable) {
        // Changes only whether the area is clickable; the stored action listener is kept.
        layouAction.setClickable(icClickable);
    }

    public View getViewLine() {
        return line;
    }

    public void setLineVisible(boolean visible) {
        line.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置点击事件接口
     */
    public void setOnBackBtnListener(OnBackBtnListener onBackBtnListener) {
        // The listener is stored and the button shown only while the tag is true; after
        // hideLeftIcon a new listener is dropped and any earlier one stays.
        if ((boolean) ibtnBack.getTag()) {
            ibtnBack.setVisibility(View.VISIBLE);
            this.onBackBtnListener = onBackBtnListener;
        }
    }

    /**
     * 设置right 点击事件
     */
    public void setOnActionBtnListener(OnActionBtnListener onActionBtnListener) {
        // Registering a listener also reveals the action area.
        layouAction.setVisibility(View.VISIBLE);
        this.onActionBtnListener = onActionBtnListener;
    }

    /**
     * 设置 head of center view content
     */
    public void setCustomHeadContent(View customView) {
        // Clearing first keeps a single custom view in the center slot.
        customHeadTitle.removeAllViews();
        customHeadTitle.addView(customView);
    }

    public String getBtnAction() {
        return btnAction.getText().toString();
    }

    /**
     * All background setters paint the inner parent layout instead of this frame. A background
     * applied during construction is moved there once the inner layout exists.
     */
    @Override
    public void setBackground(Drawable background) {
        // parentLayout is null only during super construction, so the background lands on the
        // frame and the constructor then moves it.
        if (parentLayout == null) {
            super.setBackground(background);
            return;
        }
        parentLayout.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        parentLayout.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        parentLayout.setBackgroundResource(resid);
    }

    public void setProgressEnabled(boolean enabled) {
        // Toggles the whole progress container, separate from the bar's own visibility that
        // setLoadingProgress manages.
        if (enabled) {
            progressLayout.setVisibility(View.VISIBLE);
        } else
            progressLayout.setVisibility(View.GONE);
    }

    /**
     * 监听返回按钮
     */
    public interface OnBackBtnListener {
        void onClick();
    }

    /**
     * 监听 右侧按钮
     */
    public interface OnActionBtnListener {
        void onClick();
    }

}
