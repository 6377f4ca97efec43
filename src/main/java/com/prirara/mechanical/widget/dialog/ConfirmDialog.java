/*
 * A general-purpose confirm dialog built on BaseDialog. The static factories put the content and
 * button texts into the arguments. onCreate sets the layout and sizes the window. onInit binds the
 * three text views and attaches the button clicks. Each button click goes to its registered
 * listener, or dismisses the dialog when no listener is set. onStart wraps the dialog's dismiss
 * path so an outside dismiss listener runs before the fragment's own onDismiss. The listeners are
 * plain fields, not arguments, so a fragment recreated by the system has none until they are set
 * again.
 */
package com.prirara.mechanical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;

/**
 * 通用的提示确认Dialog
 */
public class ConfirmDialog extends BaseDialog {
    /**
     * Argument keys shared by the factories and onInit. A missing or empty positive or negative
     * text falls back to the default labels below.
     */
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_POSITIVE = "positive";
    public static final String EXTRA_NEGATIVE = "negative";

    /**
     * Default button labels, used when no argument text is given or when there are no arguments at
     * all.
     */
    private static final String sPositiveText = "确定";
    private static final String sNegativeText = "取消";

    private OnPositiveListener mOnPositiveListener;
    private OnNegativeListener mOnNegativeListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    protected TextView mPositiveView, mNegativeView;
    protected TextView mContentView;

    /**
     * Stores only the content, so both buttons end up with the default labels in onInit.
     */
    public static ConfirmDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public static ConfirmDialog newInstance(String content, String positive, String negative) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        bundle.putString(EXTRA_POSITIVE, positive);
        bundle.putString(EXTRA_NEGATIVE, negative);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Width is 70% of the screen width; for example, a 1080 px screen gives (int) 756.0 = 756
        // px. Height wraps the content.
        int w = (int) (DisplayUtil.getScreenWidth(mContext) * 0.7F);
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        setSize(w, h);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Setting this listener replaces the one DialogFragment installs on its Dialog. That
            // is why onDismiss(di) is called by hand after the outside listener, so the fragment
            // still gets its own dismiss callback.
            getDialog().setOnDismissListener(di -> {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(di);
                }
                onDismiss(di);
            });
        }
    }

    @Override
    protected void onInit(View view, Window window, @Nullable Bundle savedInstanceState) {
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_confirm));
        mPositiveView = view.findViewById(R.id.positive);
        mNegativeView = view.findViewById(R.id.negative);
        mContentView = view.findViewById(R.id.content);
        if (getArguments() != null) {
            String content = getArguments().getString(EXTRA_CONTENT);
            String positiveText = getArguments().getString(EXTRA_POSITIVE);
            String negativeText = getArguments().getString(EXTRA_NEGATIVE);

            // A null content, as from newInstance(null), shows an empty text.
            mContentView.setText(content);
            mPositiveView.setText(!TextUtils.isEmpty(positiveText) ? positiveText : sPositiveText);
            mNegativeView.setText(!TextUtils.isEmpty(negativeText) ? negativeText : sNegativeText);
        } else {
            mPositiveView.setText(sPositiveText);
            mNegativeView.setText(sNegativeText);
        }

        // With a positive listener set, the dialog is not dismissed automatically; the listener
        // gets this dialog and must call dismiss itself. The negative button below follows the
        // same rule.
        mPositiveView.setOnClickListener(v -> {
            if (mOnPositiveListener != null) {
                mOnPositiveListener.onPositiveClick(this);
            } else {
                dismiss();
            }
        });
        mNegativeView.setOnClickListener(v -> {
            if (mOnNegativeListener != null) {
                mOnNegativeListener.onNegativeClick(this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * The Dialog may not exist yet when this is called, so the flag is applied on every ON_RESUME
     * instead. Each call registers one more observer.
     */
    public void setCanceledOnTouchOutside(final boolean cancel) {
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                Dialog dialog = getDialog();
                if (dialog == null) {
                    return;
                }
                dialog.setCanceledOnTouchOutside(cancel);
            }
        });
    }

    public void setOnPositiveListener(OnPositiveListener positiveListener) {
        mOnPositiveListener = positiveListener;
    }

    public void setOnNegativeListener(OnNegativeListener negativeListener) {
        mOnNegativeListener = negativeListener;
    }

    /**
     * Runs in addition to the fragment's onDismiss, through the wrapper set up in onStart.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public interface OnNegativeListener {
        void onNegativeClick(ConfirmDialog dialog);
    }

    public interface OnPositiveListener {
        void onPositiveClick(ConfirmDialog dialog);
    }
}
