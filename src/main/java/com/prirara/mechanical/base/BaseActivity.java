package com.prirara.mechanical.base;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import cn.renravex.machanical.libcommon.widget.dialog.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.ext.RefreshLayoutExt;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.widget.dialog.AsrDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import brarelix.chengnuovax.easyanontion.FrameActivity;

/**
 * Base of every screen. FrameActivity binds the @EActivity layout and its @ViewById, @Extra and
 * @Click members in onCreate; after that the status bar is set up and initData runs, so subclasses
 * find their views bound there; then refreshData(0) makes the first load. Screens that use
 * ViewBinding set their content after super.onCreate.
 */
public class BaseActivity extends FrameActivity {

    private MaterialDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        initData(savedInstanceState);
        refreshData(0);
    }

    /**
     * Called once the annotated views are bound.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Reloads the screen's data; flag is the page or request flag the subclass passes itself.
     */
    protected void refreshData(int flag) {
    }

    protected boolean immersionBarEnabled() {
        return true;
    }

    /**
     * 默认白色状态栏、深色字体
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white_color)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * The first call builds the dialog already showing; cancelling it (back key) calls
     * onLoadingCancel.
     */
    public void showLoading() {
        // one that is no longer shown (dismissed, its listener not yet run) is replaced, not shown again
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = LoadingDialog.getInstance().show(this);
            mLoadingDialog.setOnCancelListener(dialog -> {
                mLoadingDialog = null;
                onLoadingCancel();
            });
            mLoadingDialog.setOnDismissListener(dialog -> {
                if (mLoadingDialog == dialog) mLoadingDialog = null;
            });
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Hook for subclasses; called when the user cancels the loading dialog.
     */
    protected void onLoadingCancel() {
    }

    /**
     * Common set-up of a refresh panel.
     */
    protected void initRefreshView(SmartRefreshLayout refreshLayout) {
        RefreshLayoutExt.init(refreshLayout);
    }

    /**
     * Ends the refresh (refresh true) or the load-more (false).
     */
    protected void finishRefresh(SmartRefreshLayout refreshLayout, boolean refresh) {
        finishRefresh(refreshLayout, refresh, false);
    }

    /**
     * As above; noMoreData true also tells the panel that the last page is loaded.
     */
    protected void finishRefresh(SmartRefreshLayout refreshLayout, boolean refresh, boolean noMoreData) {
        if (refresh) {
            refreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            refreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    /**
     * Locates once (again on each call) while the lifecycle lives; see LocationUtils.quickStart.
     */
    protected void requestLocation(Lifecycle lifecycle, AMapLocationListener listener) {
        LocationUtils.quickStart(lifecycle, listener);
    }

    /**
     * 语音输入：识别结果交给 listener
     */
    public void showAsrDialog(AsrDialog.AsrResultListener listener) {
        AsrDialog dialog = new AsrDialog();
        dialog.setAsrResultListener(listener);
        dialog.show(getSupportFragmentManager(), "asr_dialog");
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
