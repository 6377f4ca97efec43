package com.prirara.mechanical.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import cn.renravex.machanical.libcommon.widget.dialog.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.ext.RefreshLayoutExt;
import com.prirara.mechanical.event.value.GlobalRegionChangedEvent;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.RegionUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base of every fragment. The easyanontion BaseFragment inflates the @EFragment layout and binds
 * its members in onActivityCreated; initData runs right after, then refreshData(0) makes the first
 * load, as in BaseActivity. A region change posted through
 * RegionUtil.postRegionChangedEvent reaches onRegionChanged while the fragment lives.
 */
public class BaseFragment extends brarelix.chengnuovax.easyanontion.BaseFragment {

    private MaterialDialog mLoadingDialog;
    private boolean mResumedOnce;
    /** The activity this fragment is attached to, from onAttach on. */
    protected FragmentActivity attachActivity;
    /** The context this fragment is attached to, from onAttach on. */
    protected Context ctx;
    /** Set by this fragment's own region-changed post, so the echo it receives is skipped. */
    private boolean mRegionChangedPostDirty;
    /** True once the region-changed observer is registered for this fragment instance. */
    private boolean mRegionObserved;
    /** The tab title a pager adapter shows for this page. */
    private String mPageTitle;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachActivity = requireActivity();
        ctx = context;
    }

    public void setPageTitle(String pageTitle) {
        mPageTitle = pageTitle;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!mRegionObserved) {
            mRegionObserved = true;
            LiveEventBus.get("GLOBAL_REGION_CHANGED", GlobalRegionChangedEvent.class)
                    .observe(this, event -> {
                        if (mRegionChangedPostDirty) {
                            mRegionChangedPostDirty = false;
                        } else if (event.getRegion() != null) {
                            onRegionChanged(event.getRegion(), LocationUtils.getAreaBean());
                        }
                    });
        }
        initData();
        refreshData(0);
    }

    /**
     * Called once the annotated views are bound.
     */
    protected void initData() {
    }

    protected void refreshData(int flag) {
    }

    /**
     * 全局地区已改变
     *
     * @param region   the new region
     * @param areaBean the saved area at the time of the change
     */
    protected void onRegionChanged(@NonNull Region region, @Nullable UploadAreaBean areaBean) {
    }

    /**
     * Tells every other page of the new region; this fragment has applied it already.
     */
    protected void postRegionChangedEvent(@NonNull Region region) {
        mRegionChangedPostDirty = true;
        RegionUtil.postRegionChangedEvent(region);
    }

    /**
     * The callback flag for a scope tab updated while a region is applied: false, as the region
     * (and its post) is handled by the caller, so the tab's listener must not apply it again.
     */
    protected boolean setRegionChangedPostDirty() {
        return false;
    }

    /**
     * 定位一次，结果交给 listener；lifecycle 结束时停止
     */
    protected void requestLocation(Lifecycle lifecycle, AMapLocationListener listener) {
        LocationUtils.quickStart(lifecycle, listener);
    }

    /**
     * Only fragments that return true get initImmersionBar, each time they become visible.
     */
    public boolean immersionBarEnabled() {
        return false;
    }

    public void initImmersionBar() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && immersionBarEnabled()) {
            initImmersionBar();
        }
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
     * False on the first call, true on every later one; a fragment calls it once in each onResume
     * to skip the resume that follows initData.
     */
    protected boolean isNotFirstResume() {
        boolean notFirst = mResumedOnce;
        mResumedOnce = true;
        return notFirst;
    }

    /**
     * True until the first onResume has called isNotFirstResume; it changes nothing itself.
     */
    protected boolean isFirstResume() {
        return !mResumedOnce;
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public void showLoading() {
        // one that is no longer shown (dismissed, its listener not yet run) is replaced, not shown again
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = LoadingDialog.getInstance().show(requireContext());
            mLoadingDialog.setOnCancelListener(dialog -> mLoadingDialog = null);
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

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }

    /**
     * The region observer goes with this lifecycle, so a pager that adds this same instance again
     * registers it anew.
     */
    @Override
    public void onDestroy() {
        mRegionObserved = false;
        super.onDestroy();
    }
}
