/*
 * Stand-in for Android-PickerView (bigkoo): the picker's dialog, its top bar (cancel, title,
 * confirm) and the column styling both pickers share. Built in code; the top bar takes the app's
 * id rv_topbar so callers can find it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

/**
 * A dialog holding the picker content; a sheet at the bottom unless isDialog was set.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The picker content: top bar and columns, or the custom layout. */
    protected final LinearLayout contentContainer;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        // This stub shows the picker in a Dialog in both modes, whereas Android-PickerView creates
        // a Dialog only when isDialog is set and otherwise attaches the picker to the activity's
        // decor view, so its getDialog() gives null there.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        if (options.isDialog) {
            params.leftMargin = params.rightMargin = dp(30);
        }
        root.addView(contentContainer, params);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    /** Sends the current choice to the listener. */
    public abstract void returnData();

    public <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        mDialog.setOnDismissListener(listener == null ? null : dialog -> listener.onDismiss(this));
        return this;
    }

    /** Cancel, title and confirm; confirm reports the choice and closes. */
    protected View createTopBar() {
        RelativeLayout bar = new RelativeLayout(context);
        int id = appId(context, "rv_topbar");
        bar.setId(id != 0 ? id : View.generateViewId());
        bar.setBackgroundColor(0xFFF5F5F5);
        // Only the bar gets an id here; the cancel, title and confirm views have none, unlike
        // Android-PickerView's top bar, where they carry the ids btnCancel, tvTitle and btnSubmit.
        TextView cancel = barText("取消", mPickerOptions.cancelColor, 16);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(mPickerOptions.titleText, mPickerOptions.titleColor, 18);
        TextView submit = barText("确定", mPickerOptions.submitColor, 16);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -1);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, lp);
        lp = new RelativeLayout.LayoutParams(-2, -1);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, lp);
        lp = new RelativeLayout.LayoutParams(-2, -1);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, lp);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        return bar;
    }

    private TextView barText(String text, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    /** Applies the text size, colours, spacing and row count of the settings. */
    protected void styleWheel(WheelView wheel) {
        wheel.setItemTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        wheel.setSelectedItemTextColor(mPickerOptions.textColorCenter);
        wheel.setItemTextColor(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setVisibleItemCount(mPickerOptions.itemsVisibleCount);
    }

    /** A horizontal row of equally wide columns, added below the top bar. */
    protected LinearLayout addWheelRow(WheelView... wheels) {
        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, dp(12), 0, dp(12));
        for (WheelView wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return row;
    }

    /** The app's id of this name, or 0 when it has none. */
    static int appId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    protected int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
