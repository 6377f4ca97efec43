/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. It estimates the
 * keyboard's height by comparing the window's visible display frame with the decor or root view,
 * minus the navigation bar when DisplayUtil reports it visible. The Activity and Dialog variants
 * measure that height first, and only toggle when the current state differs from the wanted one. A
 * registered layout listener reports the height on every global layout, and lifecycle-aware
 * activities remove it on destroy.
 */
package cn.renravex.machanical.libcommon.util.lang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cn.renravex.machanical.libcommon.util.AppUtil;

/**
 * 键盘加载监听工具类
 */
public class KeyboardUtil {

    /**
     * 打开键盘
     */
    public static void openKeyboard(Activity activity) {
        // Toggling flips whatever the current state is, so it is only done when the measured
        // height says the keyboard is hidden.
        if (!isKeyboardVisible(activity)) {
            toggleKeyboard();
        }
    }

    public static void openKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 关闭键盘
     */
    public static void closeKeyboard(final Activity activity) {
        View view = activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a view's window token. When nothing has focus, a view is
        // found or created to supply it.
        if (view == null) {
            View decorView = activity.getWindow().getDecorView();
            // A zero-sized EditText tagged keyboardTagView is added to the decor view on first use
            // and found by its tag afterwards, so repeated calls do not add more views.
            view = decorView.findViewWithTag("keyboardTagView");
            if (view == null) {
                view = new EditText(activity);
                view.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(view, 0, 0);
            }
            view.requestFocus();
        }
        closeKeyboard(view);
    }

    public static void closeKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 关闭键盘
     */
    public static void closeKeyboard(Dialog dialog) {
        Activity activity = null;
        // The activity comes from the dialog's context first, then from its owner activity.
        // Without either, the method does nothing.
        if (dialog.getContext() instanceof Activity) {
            activity = (Activity) dialog.getContext();
        } else if (dialog.getOwnerActivity() != null) {
            activity = dialog.getOwnerActivity();
        }
        if (activity == null) {
            return;
        }
        // The keyboard height is measured on the activity's window, not on the dialog's window.
        if (isKeyboardVisible(activity)) {
            toggleKeyboard();
        }
    }

    /**
     * 切换键盘显示状态
     */
    public static void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) AppUtil.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Flags of 0 toggle without forcing, using the InputMethodManager obtained from the
        // application.
        imm.toggleSoftInput(0, 0);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(boolean isVisible, int height);
    }

    /**
     * 注册软键盘改变监听
     */
    public static void registerSoftInputChangedListener(final Activity activity, final OnSoftInputChangedListener listener) {
        try {
            View contentView = activity.findViewById(android.R.id.content);
            // Runs on every global layout of the content view, so the listener is called
            // repeatedly even when the height has not changed.
            final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
                if (listener != null) {
                    final View decorView = activity.getWindow().getDecorView();
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    int screenHeight = decorView.getRootView().getHeight();
                    int navigationBarHeight = DisplayUtil.isNavBarVisible(activity) ? DisplayUtil.getNavBarHeight(activity) : 0;
                    // Height is the root view height minus the visible frame's bottom, minus the
                    // bar height if the bar is visible. For example, 2400 - 1500 - 120 = 780,
                    // reported as visible. A result of zero or less means hidden.
                    int keyboardHeight = screenHeight - rect.bottom - navigationBarHeight;
                    listener.onSoftInputChanged(keyboardHeight > 0, keyboardHeight);
                }
            };
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            // Only LifecycleOwner activities get automatic removal on destroy. For any other
            // activity, the listener stays on the content view's observer.
            if (activity instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
                lifecycle.addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    void onDestroy() {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 键盘是否显示
     */
    public static boolean isKeyboardVisible(Activity activity) {
        int softInputHeight = getSoftInputHeight(activity);
        return softInputHeight > 0;
    }

    /**
     * 获取软件盘的高度
     *
     * @return 软件盘的高度
     */
    public static int getSoftInputHeight(Activity activity) {
        Window window = activity.getWindow();
        return getSoftInputHeight(window);
    }

    /**
     * 值为0时，就是软键盘还未弹出
     */
    public static int getSoftInputHeight(Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The gap between the decor view's bottom and the visible frame's bottom, taken as an
        // absolute value.
        int keyboardHeight = Math.abs(decorView.getBottom() - rect.bottom);
        int navigationBarHeight = DisplayUtil.getNavBarHeight(window.getContext());
        // When the bar is visible, a gap no larger than its height counts as no keyboard. For
        // example, a 130px gap with a 130px bar gives 0, and 900 with 130 gives 770.
        if (DisplayUtil.isNavBarVisible(window)) {
            if (keyboardHeight <= navigationBarHeight) {
                return 0;
            }
            keyboardHeight -= navigationBarHeight;
        }
        return keyboardHeight;
    }
}
