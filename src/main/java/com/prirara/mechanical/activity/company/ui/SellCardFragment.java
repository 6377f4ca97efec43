/*
 * Shows one owner's sell items in a two-column grid, filtered by a row of quick tags, with
 * pull-to-refresh and load-more. It follows the same flow as SecCardFragment. queryList combines
 * the location, the checked tag, the owner and the business type into a presenter request.
 * queryListSuccess or queryListFailure then update the adapter and close the indicator. The tag
 * row, the popup and later resumes change the checked tag and reload, and taps made during a
 * running load are dropped. Here the presenter returns a PageInfoBean directly, and the grid
 * adapter is built with the owner id.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.adapter.SellCardListAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.activity.company.contract.SellCardContract;
import com.prirara.mechanical.activity.company.presenter.SellCardPresenter;
import com.prirara.mechanical.activity.company.widget.QuickModelPopup;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * This uses the same layout as SecCardFragment, so both fragments look up the same view ids.
 */
@EFragment(R.layout.company_card_common_fragment)
public class SellCardFragment extends BaseMvpFragment<SellCardPresenter> implements SellCardContract.View {
    public static final String EXTRA_OWNER_ID = "extra_owner_id";
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
    public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";

    //  bindView
    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;
    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * The owner whose items are listed. It is passed to the grid adapter and to every list
     * request.
     */
    @EFragmentArg(EXTRA_OWNER_ID)
    private long mOwnerId;
    /**
     * Starts at -1 rather than 0. Whatever value reaches setCheckedById, if no tag has that id,
     * position 0 is checked.
     */
    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId = -1;
    /**
     * The tags for the row. When this is null, the adapter's own data is kept.
     */
    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;
    @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
    private int mBusinessTypeFrom;

    private QuickModelAdapter mQuickModelAdapter;
    private SellCardListAdapter mAdapter;
    /**
     * Assigned in initData after initView. queryList dereferences it, so loads must not start
     * earlier.
     */
    private SellCardPresenter mPresenter;

    public SellCardFragment() {
    }

    /**
     * Stores the four values in the arguments Bundle. The tag list goes in as a Parcelable list.
     */
    public static SellCardFragment newInstance(ArrayList<CompanyQuickMap> models, long ownerId,
                                               long typeId, int businessTypeFrom) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, models);
        args.putLong(EXTRA_OWNER_ID, ownerId);
        args.putLong(EXTRA_TYPE_ID, typeId);
        args.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeFrom);
        SellCardFragment fragment = new SellCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // 非首次显示时，若未选中第一个分类，则重置为第一个分类并刷新
        if (isNotFirstResume()) {
            if (mQuickModelAdapter.getCheckedPosition() != 0) {
                mQuickModelAdapter.setCheckedPosition(0);
                // autoRefresh triggers onRefresh, so queryList(true) reads the tag that was just
                // reset. For example, position 2 becomes 0 and the first page reloads.
                mRefreshLayout.autoRefresh();
            }
        }
        super.onResume();
    }

    /**
     * initView must come first, so the listener and the checked tag exist. Next the presenter is
     * created, and only then does autoRefresh start the first load.
     */
    @Override
    protected void initData() {
        initView();

        mPresenter = new SellCardPresenter(this);
        mRefreshLayout.autoRefresh();
    }

    private void initView() {
        // 刷新控件
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        // 快捷筛选
        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mQuickModelAdapter = new QuickModelAdapter();
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
        // Without a tag list, the fallback below checks position 0 of the adapter's initial data.
        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        RecyclerViewLinearItemDecoration modelItemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(modelItemDecoration);

        // 优先选中传入的分类，找不到时选择第一个
        if (!mQuickModelAdapter.setCheckedById(mTypeId)) {
            mQuickModelAdapter.setCheckedPosition(0);
        }

        // Two cards per row. The space decoration puts 11 dp of horizontal margin around the grid
        // cells.
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerViewGridSpaceItemDecoration decoration = new RecyclerViewGridSpaceItemDecoration.Builder(getContext())
                .marginHorizontal(DisplayUtil.dp2px(getContext(), 11f))
                .create();
        mRvList.addItemDecoration(decoration);

        // The adapter receives the owner id at construction, which reads mOwnerId when initView
        // runs.
        mAdapter = new SellCardListAdapter(mOwnerId);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 刷新控件刷新事件
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            queryList(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            queryList(true);
        }
    };

    /**
     * 加载列表数据
     */
    private void queryList(boolean isRefresh) {
        LatLng latLng = LocationUtils.getCurLatLng();
        CompanyQuickMap checkedItem = mQuickModelAdapter.getCheckedItem();
        final long typeId = (checkedItem != null ? checkedItem.getId() : 0);
        mPresenter.queryList(isRefresh, mOwnerId, typeId, mBusinessTypeFrom,
                latLng.latitude, latLng.longitude);
    }

    /**
     * 快捷标签，从上往下的弹框
     */
    @Click(R.id.iv_model_more)
    void onModelMoreClick() {
        QuickModelPopup modelPopup = new QuickModelPopup(requireContext());
        // The popup gets a separate ArrayList, so its changes do not touch the adapter's list.
        modelPopup.setData(new ArrayList<>(mQuickModelAdapter.getData()));
        modelPopup.setChecked(mQuickModelAdapter.getCheckedItem());
        // Picking a tag in the popup calls queryList directly instead of autoRefresh. Like a tap in
        // the row, it is ignored while a refresh or load-more is running.
        modelPopup.setOnItemClickListener((data, position, view) -> {
            if (mRefreshLayout.getState() == RefreshState.Refreshing
                    || mRefreshLayout.getState() == RefreshState.Loading) {
                return;
            }
            // The popup's position indexes the row directly, because its list is a same-order copy
            // of the row's data.
            mQuickModelAdapter.setCheckedPosition(position);
            queryList(true);
        });
        new XPopup.Builder(getContext())
                .atView(mIvModelMore)
                .asCustom(modelPopup)
                .show();
    }

    /**
     * Row taps go through autoRefresh, which shows the refresh animation and then reaches
     * queryList(true) through the listener.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // 如果数据在加载，无法修改标签
        if (mRefreshLayout.getState() == RefreshState.Refreshing
                || mRefreshLayout.getState() == RefreshState.Loading) {
            return;
        }

        mQuickModelAdapter.setCheckedPosition(position);
        mRefreshLayout.autoRefresh();
    };

    /**
     * Opens SellDetailActivity with only the item id under the key "id". The secondary-market
     * screen also receives a business type.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SellCardItem item = (SellCardItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), SellDetailActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
    };

    /**
     * A null page is handled as an empty page with more data possible: a refresh clears the grid
     * and load-more stays enabled.
     */
    @Override
    public void queryListSuccess(boolean isRefresh, PageInfoBean<SellCardItem> pageInfoBean) {
        List<SellCardItem> itemList;
        boolean noMoreData;
        if (pageInfoBean != null) {
            itemList = pageInfoBean.getList();
            noMoreData = !pageInfoBean.isHasNextPage();
        } else {
            itemList = new ArrayList<>();
            noMoreData = false;
        }

        // Refresh replaces the data and load-more appends it. A finish call with delay 0 closes
        // the indicator at once, and noMoreData disables load-more once hasNextPage is false.
        if (isRefresh) {
            mAdapter.setNewData(itemList);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mAdapter.addData(itemList);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    @Override
    public void queryListFailure(HttpException exception) {
        // A failure shows the message and ends the indicator. The list keeps its current items.
        ToastKit.make(exception.getDisplayMessage()).show();
        // The failure callback does not say which load failed, so both refresh and load-more are
        // finished.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void majorPushSuccess() {
        // A successful push reloads the first page using the currently checked tag.
        queryList(true);
    }

    @Override
    public void majorPushFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }
}
