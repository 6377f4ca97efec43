/*
 * Lists the member's wallet records page by page in a pull-to-refresh list, with a filter popup
 * opened from the head bar. initData wires the refresh layout, list and adapter, then loads the
 * first page. A pull reloads and a scroll to the end loads more; both go through requestData,
 * which sends the current filter in mType to the presenter. Replies come back to
 * getWalletListSuccess or getWalletListFailure with the same reload flag, which decides whether
 * the adapter's items are replaced or extended. Picking a filter stores the new mType and starts
 * an automatic refresh.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.MyWalletDetailContract;
import com.prirara.mechanical.activity.user.presenter.MyWalletDetailPresenter;
import com.prirara.mechanical.adapter.MyWalletDetailAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.WalletDetailPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_my_wallet_detail)
public class MyWalletDetailActivity extends BaseMvpActivity<MyWalletDetailPresenter>
        implements OnRefreshLoadMoreListener, MyWalletDetailContract.View {
    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_details)
    RecyclerView mRvDetails;

    private MyWalletDetailAdapter mAdapter;

    /**
     * Filter sent with every request: 0 from the all option, -1 from expenditure and 1 from
     * income. It is changed only by the popup.
     */
    private int mType = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.wallet_details_title);
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_filter);
        // The filter icon opens the popup anchored to the icon view itself.
        mHeadView.setOnActionBtnListener(() -> showFilterWindow(mHeadView.getRightIconView()));

        initRefreshView(mRefreshLayout);
        // This activity is the listener for both pulling to refresh and loading more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        new MyWalletDetailPresenter(this);

        mRvDetails.setLayoutManager(new LinearLayoutManager(this));
        mRvDetails.addItemDecoration(new CommonItemDecoration(this));
        mAdapter = new MyWalletDetailAdapter();
        mRvDetails.setAdapter(mAdapter);

        // The first load is a reload, so the adapter starts from whatever this request returns.
        requestData(true);
    }

    @Override
    protected void refreshData(int type) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    /**
     * Reads the member id again on each call and passes isReload through, so the matching callback
     * knows whether to replace or append.
     */
    private void requestData(boolean isReload) {
        Long memberId = UserManager.getUser(this).getMember().getId();
        mPresenter.getWalletList(isReload, memberId, mType);
    }

    private void showFilterWindow(View rightView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.user_item_wallet_detail_filter_popup, null, false);
        // The last true makes the popup focusable, so touching outside it or pressing back
        // dismisses it.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Dismissal by any path, including outside touches, restores full window opacity.
        popupWindow.setOnDismissListener(() -> changeBgAlpha(false));

        // offX = -(dp2px(110) - icon width + dp2px(10)). At 2 px per dp with a 48 px icon this is
        // -(220 - 48 + 20) = -192, so the popup opens 192 px left of the icon's left edge.
        int offX = -(DisplayUtil.dp2px(this, 110) - rightView.getWidth() + DisplayUtil.dp2px(this, 10));
        popupWindow.showAsDropDown(rightView, offX, 0);

        // The window is dimmed only after the popup is shown, and the dismiss listener undoes it.
        changeBgAlpha(true);

        popupView.findViewById(R.id.all).setOnClickListener(v -> {
            popupWindow.dismiss();
            this.mType = 0;

            // autoRefresh starts the refresh animation and calls onRefresh, which reloads with the
            // new mType.
            mRefreshLayout.autoRefresh();
        });

        popupView.findViewById(R.id.expenditure).setOnClickListener(v -> {
            popupWindow.dismiss();
            this.mType = -1;

            mRefreshLayout.autoRefresh();
        });

        popupView.findViewById(R.id.income).setOnClickListener(v -> {
            popupWindow.dismiss();
            this.mType = 1;

            mRefreshLayout.autoRefresh();
        });
    }

    /**
     * true sets the whole activity window to half opacity and false restores full opacity.
     */
    private void changeBgAlpha(boolean isLight) {
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = isLight ? 0.5f : 1f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void getWalletListSuccess(boolean isReload, WalletDetailPageInfoBean data) {
        // A reload replaces the list, and null data clears it. A load-more appends only when data
        // is present, so a null page leaves the list unchanged.
        if (isReload) {
            if (data == null) {
                mAdapter.setNewData(null);
            } else {
                mAdapter.setNewData(data.getList());
            }
        } else if (data != null) {
            mAdapter.addData(data.getList());
        }

        // The third argument is true when data is null or reports no next page.
        finishRefresh(mRefreshLayout, isReload, (data == null || !data.isHasNextPage()));
    }

    @Override
    public void getWalletListFailure(boolean isReload, HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // On failure the toast is shown and the refresh or load is ended, while the items already
        // shown are kept.
        finishRefresh(mRefreshLayout, isReload);
    }
}
