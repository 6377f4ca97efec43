/*
 * Stand-in for CircleDialog (mylhyl): the dialog fragment a CircleDialog.Builder makes: a rounded
 * card with an optional title, the text and up to two buttons. Built in code.
 */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

/**
 * Shows the builder's content; a button whose listener returns false leaves it open.
 */
public class BaseCircleDialog extends DialogFragment {

    /**
     * The builder is held only in memory, so a dialog the system recreates closes at once;
     * CircleDialog saves its parameters in the instance state and rebuilds the dialog after
     * recreation.
     */
    private CircleDialog.Builder mBuilder;

    static BaseCircleDialog newInstance(CircleDialog.Builder builder) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.mBuilder = builder;
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, "circleDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mBuilder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return dialog;
        }
        dialog.setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside);
        dialog.setContentView(buildContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && mBuilder != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * mBuilder.width);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View buildContent() {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(requireContext());
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * dp);
        card.setBackground(background);
        int pad = (int) (20 * dp);
        if (!TextUtils.isEmpty(mBuilder.title)) {
            TextView title = text(mBuilder.title, 18, 0xFF222222);
            title.setPadding(pad, pad, pad, 0);
            card.addView(title);
        }
        if (!TextUtils.isEmpty(mBuilder.text)) {
            TextView text = text(mBuilder.text, 15, 0xFF666666);
            text.setPadding(pad, pad, pad, pad);
            card.addView(text);
        }
        View line = new View(requireContext());
        line.setBackgroundColor(0xFFE6E6E6);
        card.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * dp)));
        LinearLayout buttons = new LinearLayout(requireContext());
        if (mBuilder.negativeText != null) {
            buttons.addView(button(mBuilder.negativeText, 0xFF999999, mBuilder.negativeListener),
                    new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        }
        if (mBuilder.positiveText != null) {
            buttons.addView(button(mBuilder.positiveText, 0xFF007AFF, mBuilder.positiveListener),
                    new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        }
        card.addView(buttons);
        return card;
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(String label, int color, OnButtonClickListener listener) {
        TextView view = text(label, 16, color);
        view.setOnClickListener(v -> {
            if (listener == null || listener.onClick(v)) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
