/*
 * Lists the rent-demand cards of one owner, filtered by the model picked in a horizontal strip of
 * quick models. Pull-to-refresh and load-more both go through queryList, which reads the checked
 * model and the current location and hands them to the presenter. The presenter answers through
 * queryListSuccess or queryListFailure, which fill or extend the list and close the refresh or
 * load-more state. Picking another model, in the strip or in the popup, is ignored while a request
 * is running, and otherwise reloads the first page. initData must build the views before it
 * creates the presenter and starts the first refresh, because queryList uses both.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.NeedRentCardListAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.NeedRentCardItem;
import com.prirara.mechanical.activity.company.contract.NeedRentCardContract;
import com.prirara.mechanical.activity.company.presenter.NeedRentCardPresenter;
import com.prirara.mechanical.activity.company.widget.QuickModelPopup;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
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

@EFragment(R.layout.company_card_common_fragment)
public class NeedRentCardFragment extends BaseMvpFragment<NeedRentCardPresenter>
        implements NeedRentCardContract.View {

    public static final int TYPE = 2;

    /**
     * Argument keys: newInstance writes each one, and the matching annotated field below reads it
     * back under the same key.
     */
    public static final String EXTRA_OWNER_ID = "extra_owner_id";
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
    public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";

    /**
     * Sent to the presenter as the owner filter of every query, and handed to the list adapter
     * when it is built.
     */
    @EFragmentArg(EXTRA_OWNER_ID)
    private long mOwnerId;

    @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
    private int mBusinessTypeFrom;

    /**
     * Can be null when the arguments carry no list; initView then leaves the strip empty, and
     * queryList falls back to model id 0 when nothing is checked.
     */
    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;

    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;

    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private QuickModelAdapter mQuickModelAdapter;
    private NeedRentCardListAdapter mAdapter;

    /**
     * Packs the three values into the fragment's arguments rather than setting the fields
     * directly, so they are restored with the fragment.
     */
    public static NeedRentCardFragment newInstance(ArrayList<CompanyQuickMap> quickModels, long ownerId, int businessTypeFrom) {
        Bundle args = new Bundle();

        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        args.putLong(EXTRA_OWNER_ID, ownerId);
        args.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeFrom);

        NeedRentCardFragment fragment = new NeedRentCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A tap during a refresh or load-more is dropped, so the running request is not joined by a
     * second one. The checked position is set before autoRefresh because onRefresh calls
     * queryList, which reads the checked item.
     */
    private BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener =
            (adapter1, view, position) -> {
                CompanyQuickMap model = (CompanyQuickMap) adapter1.getItem(position);
                if (model == null) return;

                RefreshState state = mRefreshLayout.getState();
                if (state == RefreshState.Refreshing || state == RefreshState.Loading) return;

                mQuickModelAdapter.setCheckedPosition(position);
                mRefreshLayout.autoRefresh();
            };

    /**
     * Stays null until initData runs, so queryList must not be reached before that.
     */
    private NeedRentCardPresenter mPresenter;

    /**
     * A refresh asks for the first page and replaces the list; a load-more asks for the next page
     * and appends to it.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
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
     * Opens the detail screen and passes the card's id under the "id" key.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        NeedRentCardItem item = (NeedRentCardItem) adapter.getItem(position);
        if (item == null) return;
        Intent intent = new Intent(getContext(), NeedRentDetailActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    };

    /**
     * Only the dial icon is handled. A logged-out user is sent to the login screen and no call is
     * placed.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        NeedRentCardItem item = (NeedRentCardItem) adapter.getItem(position);
        if (item == null) return;
        if (view.getId() == R.id.iv_dial) {
            // 拨打电话
            if (MemberHelper.isNotLogin()) {
                // 未登录
                LoginEntryActivity.start(getContext());
                return;
            }
            DialHelper.getInstance().dial(getContext(), item);
        }
    };

    @Override
    public void onResume() {
        // On a later resume, the strip goes back to the first model and the list reloads. When the
        // first model is already checked, nothing is reloaded.
        if (isNotFirstResume() && mQuickModelAdapter.getCheckedPosition() != 0) {
            mQuickModelAdapter.setCheckedPosition(0);
            mRefreshLayout.autoRefresh();
        }
        super.onResume();
    }

    private void initView() {
        // 设置 SmartRefreshLayout 通用样式
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        // 初始化 "快捷型号" 列表
        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mQuickModelAdapter = new QuickModelAdapter();
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);

        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }

        mRvModels.setAdapter(mQuickModelAdapter);

        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(decoration);

        // The first model is checked before initData's autoRefresh, so the first query is filtered
        // by it.
        mQuickModelAdapter.setCheckedPosition(0);

        // 初始化列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.szjx_divider))
                .thickness(DisplayUtil.dp2px(getContext(), 0.5f))
                .create();
        mRvList.addItemDecoration(itemDecoration);
        // The list adapter gets the owner id at construction and keeps it for its items.
        mAdapter = new NeedRentCardListAdapter(mOwnerId);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The views come first because the presenter's answers and autoRefresh both touch the
        // adapters and the refresh layout.
        initView();
        mPresenter = new NeedRentCardPresenter(this);
        mRefreshLayout.autoRefresh();
    }

    private void queryList(boolean isRefresh) {
        LatLng locationLatLng = LocationUtils.getCurLatLng();
        CompanyQuickMap model = mQuickModelAdapter.getCheckedItem();
        // No checked model means id 0. For example, an empty strip sends modelId 0.
        long modelId = model != null ? model.getId() : 0;
        mPresenter.queryList(isRefresh, mOwnerId, modelId, mBusinessTypeFrom,
                locationLatLng.latitude, locationLatLng.longitude);
    }

    @Click(R.id.iv_model_more)
    void onModelMoreClick() {
        QuickModelPopup quickModelPopup = new QuickModelPopup(getContext());
        // The popup gets its own copy of the strip's items, so changes it makes to its list do not
        // reach the strip's adapter.
        quickModelPopup.setData(new ArrayList<>(mQuickModelAdapter.getData()));
        quickModelPopup.setChecked(mQuickModelAdapter.getCheckedItem());
        // This path calls queryList directly, so the refresh header is not shown. Like a tap in
        // the strip, it is ignored while a refresh or load-more is running.
        quickModelPopup.setOnItemClickListener((model, position, checked) -> {
            if (mRefreshLayout.getState() == RefreshState.Refreshing
                    || mRefreshLayout.getState() == RefreshState.Loading) {
                return;
            }
            mQuickModelAdapter.setCheckedPosition(position);
            queryList(true);
        });

        // The popup opens anchored to the "more" icon.
        new XPopup.Builder(getContext())
                .atView(mIvModelMore)
                .asCustom(quickModelPopup)
                .show();
    }

    /**
     * A null page counts as an empty, non-final page, so load-more stays enabled. For example, a
     * page whose hasNextPage is false gives isLastPage true, and finishRefresh(0, true, true)
     * closes the refresh at once and marks that there is no more data.
     */
    @Override
    public void queryListSuccess(boolean isRefresh, PageInfoBean<NeedRentCardItem> page) {
        List<NeedRentCardItem> items;
        boolean isLastPage;

        if (page != null) {
            items = page.getList();
            isLastPage = !page.isHasNextPage();
        } else {
            items = new ArrayList<>();
            isLastPage = false;
        }

        if (isRefresh) {
            mAdapter.setNewData(items);
            mRefreshLayout.finishRefresh(0, true, isLastPage);
        } else {
            mAdapter.addData(items);
            mRefreshLayout.finishLoadMore(0, true, isLastPage);
        }
    }

    /**
     * Both states are closed because this callback does not say whether a refresh or a load-more
     * failed.
     */
    @Override
    public void queryListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    /**
     * After a successful push, the first page is queried again without showing the refresh header.
     */
    @Override
    public void majorPushSuccess() {
        queryList(true);
    }

    @Override
    public void majorPushFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
