/*
 * Provides a DialogFragment base whose subclasses supply content as a View or a layout resource
 * before the dialog is shown. onCreateView picks the content and captures the dialog's window.
 * onViewCreated passes the view and window to the abstract onInit, and onStart applies the stored
 * background, size and dim to that window. The class also owns one lazily created loading dialog
 * and drops its reference when that dialog is cancelled or dismissed, so the next showLoading
 * builds a fresh one.
 */
package cn.renravex.machanical.libcommon.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;

public abstract class BaseDialog extends DialogFragment {
    private MaterialDialog mLoadingDialog;
    protected Context mContext;
    protected Window mWindow;
    private View mContentView;
    private int mContentLayoutRes = 0;
    private Drawable mBgDrawable;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * A negative value means the window keeps its default dim, because onStart only applies values
     * of 0 or more.
     */
    private float mDimAmount = -1.0F;// 背景半透明遮罩透明度，0-1

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A View given to setContentView wins over a layout resource; if neither was set, showing
        // the dialog throws.
        View contentView = mContentView;
        if (contentView == null) {
            if (mContentLayoutRes == 0) {
                throw new NullPointerException("content view is null");
            }
            contentView = inflater.inflate(mContentLayoutRes, container, false);
        }
        // mWindow is only assigned here, so getWindow() returns null until the view has been
        // created; requireNonNull throws if there is no dialog or window.
        mWindow = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow());
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInit(view, mWindow, savedInstanceState);
    }

    protected abstract void onInit(View mContentView, Window window, Bundle savedInstanceState);

    @Override
    public void onStart() {
        super.onStart();
        // A null background falls back to transparent, which makes setBackgroundTransparent give
        // the same result as setting nothing.
        Drawable bgDrawable = mBgDrawable;
        if (bgDrawable == null) {
            bgDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        mWindow.setBackgroundDrawable(bgDrawable);
        // The defaults are full width and wrap-content height.
        mWindow.setLayout(mWidth, mHeight);
        if (mDimAmount >= 0) {
            mWindow.setDimAmount(mDimAmount);
        }
    }

    public Window getWindow() {
        return mWindow;
    }

    /**
     * 设置布局
     *
     * @param layoutRes 资源ID
     */
    public void setContentView(@LayoutRes int layoutRes) {
        this.mContentLayoutRes = layoutRes;
    }

    /**
     * 设置布局
     *
     * @param contentView 布局
     */
    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    /**
     * 设置背景
     *
     * @param drawable 背景
     */
    public void setBackgroundDrawable(Drawable drawable) {
        mBgDrawable = drawable;
    }

    /**
     * Takes effect at the next onStart; accepts pixel sizes or LayoutParams constants such as
     * MATCH_PARENT.
     */
    public void setSize(int widthPx, int heightPx) {
        mWidth = widthPx;
        mHeight = heightPx;
    }

    /**
     * On the first call createLoadingIfNull already shows the dialog, so the isShowing check keeps
     * it from being shown twice.
     */
    public void showLoading() {
        createLoadingIfNull();
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void onLoadingShow(DialogInterface dialog) {
        // do nothing
    }

    /**
     * LoadingDialog.show returns an already-visible dialog, so the listeners are attached only
     * after it is on screen.
     */
    private void createLoadingIfNull() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getInstance().show(getContext());
            mLoadingDialog.setOnShowListener(this::onLoadingShow);
            mLoadingDialog.setOnCancelListener(this::onLoadingCancel);
            mLoadingDialog.setOnDismissListener(this::onLoadingDismiss);
            // The first dialog is already showing before the show listener is attached.
            if (mLoadingDialog.isShowing()) {
                onLoadingShow(mLoadingDialog);
            }
        }
    }

    protected void onLoadingCancel(DialogInterface dialog) {
        // The identity check ignores events from a loading dialog that has already been replaced;
        // clearing the field lets the next showLoading create a new one.
        if (mLoadingDialog == dialog) {
            dialog.dismiss();
            mLoadingDialog = null;
        }
    }

    protected void onLoadingDismiss(DialogInterface dialog) {
        if (mLoadingDialog == dialog) {
            dialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 设置背景透明
     */
    public void setBackgroundTransparent() {
        mBgDrawable = new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * 设置外层透明度，0-1
     *
     * @param dimAmount 透明度
     */
    public void setWindowsDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
    }
}
