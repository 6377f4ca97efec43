/*
 * Stand-in for AndroidPicker's WheelPicker (gzu-liyujiang): a bottom dialog with one wheel of
 * options; confirm hands the chosen one to the listener. Built in code.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * Single-column option picker; items show their toString().
 */
public class OptionPicker extends Dialog {

    private final TextView mTitleView;
    private final WheelView mWheel;
    private Object mDefault;
    private OnOptionPickedListener mListener;

    public OptionPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(activity, "取消", 0xFF999999, dp);
        cancel.setOnClickListener(v -> dismiss());
        mTitleView = barText(activity, "", 0xFF333333, dp);
        mTitleView.setGravity(Gravity.CENTER);
        TextView ok = barText(activity, "确定", 0xFF0081FF, dp);
        ok.setOnClickListener(v -> onConfirm());
        bar.addView(cancel);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        mWheel = new WheelView(activity);
        root.addView(mWheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void onConfirm() {
        if (mListener != null && mWheel.getCurrentItem() != null) {
            mListener.onOptionPicked(mWheel.getCurrentItemPosition(), mWheel.getCurrentItem());
        }
        dismiss();
    }

    private static TextView barText(Activity activity, String text, int color, float dp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        return view;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setData(List<?> data) {
        mWheel.setData(data);
        setDefaultValue(mDefault);
    }

    /** Chooses this item when it is among the data. */
    public void setDefaultValue(Object item) {
        mDefault = item;
        int index = item == null ? -1 : mWheel.getData().indexOf(item);
        if (index >= 0) {
            mWheel.setSelectedItemPosition(index);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        mListener = listener;
    }
}
