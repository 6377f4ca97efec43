/*
 * Lists the member's orders for one status with pull-to-refresh and load-more paging. Refresh and
 * load-more gestures call presenter.getOrders with the fixed status argument 2 and a refresh flag,
 * and the presenter reports back through getOrdersSuccess or getOrdersFailure, which update the
 * adapter and end the gesture. Tapping a row opens its detail screen for a result, and a RESULT_OK
 * return reloads the list.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShopOrderPaidAdapter;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderPaidContract;
import com.prirara.mechanical.activity.shop.presenter.ShopOrderPaidPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.shop_fragment_order_common)
public class ShopOrderPaidFragment extends BaseMvpFragment<ShopOrderPaidPresenter>
    implements ShopOrderPaidContract.View,
    OnRefreshLoadMoreListener
{

    /**
     * Request code that onActivityResult matches to tell the detail screen's result apart.
     */
    private static final int RC_DETAIL = 101;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.list_view)
    RecyclerView mListView;

    private ShopOrderPaidAdapter mAdapter;
    private long mMemberId;

    /**
     * A null item is ignored; otherwise only the order id is passed under "extra_id", so the
     * detail screen loads the order itself.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ShopOrderBean order = (ShopOrderBean) adapter.getItem(position);
        if (order == null) {
            return;
        }
        Intent intent = new Intent(getContext(), OrderPaidDetailActivity.class);
        intent.putExtra("extra_id", order.getId());
        startActivityForResult(intent, RC_DETAIL);
    };

    @Override
    protected void initData() {
        // The member id is read once here and reused by every later refresh and load-more call.
        mMemberId = UserManager.getMember(getContext()).getId();

        mPresenter = new ShopOrderPaidPresenter(this);

        initRefreshView(mRefreshLayout);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 8))
                .create();
        mListView.addItemDecoration(itemDecoration);

        mAdapter = new ShopOrderPaidAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen that returns RESULT_OK reloads the list; leaving it by back keeps
        // the current rows and scroll position.
        if (RC_DETAIL == requestCode && Activity.RESULT_OK == resultCode) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void refreshData(int flag) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A false flag asks for the following page, which getOrdersSuccess appends rather than
        // replacing the list.
        mPresenter.getOrders(mMemberId, 2, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOrders(mMemberId, 2, true);
    }

    @Override
    public void getOrdersSuccess(ShopOrderPageInfo data, boolean refresh) {
        // A null page becomes a null list, so both branches below have to cope with null.
        List<ShopOrderBean> list = (data == null) ? null : data.getList();

        // A refresh replaces all rows even when the list is null, while a load-more with a null
        // list leaves the existing rows untouched.
        if (refresh) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // No more data when the page is null or reports no next page; for example, a page with
        // hasNextPage false stops further load-more attempts.
        boolean noMoreData = (data == null) || !data.isHasNextPage();
        finishRefresh(mRefreshLayout, refresh, noMoreData);
    }

    @Override
    public void getOrdersFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }
}
