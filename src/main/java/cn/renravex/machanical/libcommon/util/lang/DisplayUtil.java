/*
 * Converts between dp, sp and pixels using the display metrics, and reads the screen size and
 * status and navigation bar metrics. The overloads without a Context use AppUtil.getContext() and
 * delegate to the Context versions. Navigation bar visibility is judged from the window's decor
 * view children and its system UI flags. KeyboardUtil relies on that visibility check when it
 * measures the soft keyboard.
 */
package cn.renravex.machanical.libcommon.util.lang;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.renravex.machanical.libcommon.util.AppUtil;

/**
 * 设置屏幕 dp px 转换，屏幕宽度高度 等等
 */
public class DisplayUtil {
    public static float getDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().density;
    }

    public static float getFontDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().scaledDensity;
    }

    /***
     * 根据手机的分辨率将dp(是dp不是dip)的单位转成px像素大小
     */
    public static int dp2px(float dpValue) {
        // Uses the context from AppUtil.getContext(), so the result depends on that context's
        // display metrics.
        return dp2px(AppUtil.getContext(), dpValue);
    }

    public static int dp2px(Context ctx, float dpValue) {
        float scale = getDensity(ctx);
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率将sp的单位转成px像素大小
     */
    public static int sp2px(float spValue) {
        return sp2px(AppUtil.getContext(), spValue);
    }

    public static int sp2px(Context ctx, float spValue) {
        // scaledDensity also reflects the user's font size setting, so the same sp value can map
        // to different pixel counts.
        float scale = getFontDensity(ctx);
        return (int) (spValue * scale + 0.5f);
    }

    /***
     * 根据手机的分辨率将px(像素)的单位转成dp
     */
    public static int px2dp(int pxValue) {
        return px2dp(AppUtil.getContext(), pxValue);
    }

    public static int px2dp(Context ctx, int pxValue) {
        float scale = getDensity(ctx);
        // Divides by density with the same half-up rounding. For example, 28px at density 2.75 is
        // about 10.18, which becomes 10.68 and truncates to 10.
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * 根据手机的分辨率将px(像素)的单位转成sp
     */
    public static int px2sp(int pxValue) {
        return px2sp(AppUtil.getContext(), pxValue);
    }

    public static int px2sp(Context ctx, int pxValue) {
        float fontScale = getFontDensity(ctx);
        return (int) (pxValue / fontScale + 0.5);
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppUtil.getContext());
    }

    public static int getScreenWidth(Context ctx) {
        Point screenSize = getScreeSize(ctx);
        // When no WindowManager is found, the size is null and the width is reported as 0.
        return screenSize == null ? 0 : screenSize.x;
    }

    public static int getScreenHeight() {
        return getScreenHeight(AppUtil.getContext());
    }

    public static int getScreenHeight(Context ctx) {
        Point screenSize = getScreeSize(ctx);
        return screenSize == null ? 0 : screenSize.y;
    }

    public static Point getScreeSize(Context ctx) {
        WindowManager windowManager = null;
        // An Activity supplies its own WindowManager, while any other context looks up the system
        // service.
        if (ctx instanceof Activity) {
            windowManager = ((Activity) ctx).getWindowManager();
        } else {
            windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager == null) {
            return null;
        }
        Point size = new Point();
        // getRealSize reports the full display size, including areas covered by system bars.
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context ctx) {
        Resources resources = ctx.getResources();
        // Looks up the framework dimen by name at runtime. getDimensionPixelSize then converts it
        // to whole pixels for this context.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 状态栏是否显示
     */
    public static boolean isStatusBarVisible(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Only FLAG_FULLSCREEN on the window attributes is checked; the status bar counts as
        // visible whenever that flag is clear.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavBarHeight(Context ctx) {
        Resources res = ctx.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * 导航栏是否可见
     */
    public static boolean isNavBarVisible(Activity activity) {
        return isNavBarVisible(activity.getWindow());
    }

    /**
     * 导航栏是否可见
     */
    public static boolean isNavBarVisible(Window window) {
        boolean isVisible = false;
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // Scans only the decor view's direct children for a view whose resource entry name is
        // navigationBarBackground.
        for (int i = 0, count = decorView.getChildCount(); i < count; i++) {
            final View child = decorView.getChildAt(i);
            if (child == null) {
                continue;
            }
            final int id = child.getId();
            // Children without an id cannot be named, so they are skipped.
            if (id != View.NO_ID) {
                String resourceEntryName;
                try {
                    // Ids that do not map to a resource throw NotFoundException. Those children
                    // are skipped rather than ending the scan.
                    resourceEntryName = AppUtil.getApp().getResources().getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    continue;
                }
                if ("navigationBarBackground".equals(resourceEntryName)
                        && child.getVisibility() == View.VISIBLE) {
                    isVisible = true;
                    break;
                }
            }
        }
        // Even when the background view is visible, the bar counts as hidden if the decor view's
        // flags include SYSTEM_UI_FLAG_HIDE_NAVIGATION.
        if (isVisible) {
            int visibility = decorView.getSystemUiVisibility();
            boolean isHideNavigation = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
            isVisible = !isHideNavigation;
        }
        return isVisible;
    }
}
