/*
 * Shows a two-column, paged list of rental cards for one owner, filtered by the chip checked in a
 * horizontal quick-model strip and by the current location. newInstance supplies the owner id,
 * initial type id, business type and chip list. initView loads the chips and checks the one whose
 * id matches the type id, falling back to the first. The checked chip is the shared state: chip
 * taps, choices in the more popup and the reset in onResume change it, and queryList reads its id
 * for every refresh or load-more sent to the presenter. Results return through queryListSuccess or
 * queryListFailure, which fill the adapter and close the refresh or load-more state.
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
import com.prirara.mechanical.activity.company.adapter.RentCardListAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.RentCardItem;
import com.prirara.mechanical.activity.company.contract.RentCardContract;
import com.prirara.mechanical.activity.company.presenter.RentCardPresenter;
import com.prirara.mechanical.activity.company.widget.QuickModelPopup;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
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

@EFragment(R.layout.company_card_common_fragment)
public class RentCardFragment extends BaseMvpFragment<RentCardPresenter>
        implements RentCardContract.View {

    public static final String EXTRA_OWNER_ID = "extra_owner_id";
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";

    public static RentCardFragment newInstance(ArrayList<CompanyQuickMap> quickModels,
                                               long ownerId,
                                               long typeId,
                                               int businessTypeFrom) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        args.putLong(EXTRA_OWNER_ID, ownerId);
        args.putLong(EXTRA_TYPE_ID, typeId);
        args.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeFrom);
        RentCardFragment fragment = new RentCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;
    private QuickModelAdapter mQuickModelAdapter;

    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    @EFragmentArg(EXTRA_OWNER_ID)
    private long mOwnerId;

    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId;

    @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
    private int mBusinessTypeFrom;

    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;

    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    private RentCardListAdapter mAdapter;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private RentCardPresenter mPresenter;

    @Override
    protected void initData() {
        initView();

        // The presenter is created before autoRefresh, since the refresh listener set in initView
        // calls queryList, which uses mPresenter.
        mPresenter = new RentCardPresenter(this);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        // On a resume after the first, a checked chip other than the first is reset to position 0
        // and the list reloaded. If the first chip is already checked, nothing is reloaded. This
        // runs before super.onResume.
        if (isNotFirstResume()) {
            if (mQuickModelAdapter.getCheckedPosition() != 0) {
                mQuickModelAdapter.setCheckedPosition(0);
                mRefreshLayout.autoRefresh();
            }
        }
        super.onResume();
    }

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mQuickModelAdapter = new QuickModelAdapter();
        // The chip adapter is bound to the strip before its data and selection are set; setAdapter
        // below passes the same adapter.
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
        // With no chip list in the arguments the strip gets no data; queryList then treats a null
        // checked item as id 0.
        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(decoration);
        // The initial type id is matched only after the chips are loaded by setNewData. If
        // setCheckedById reports no match, position 0 is checked instead.
        if (!mQuickModelAdapter.setCheckedById(mTypeId)) {
            mQuickModelAdapter.setCheckedPosition(0);
        }

        // Rent cards sit in two columns with 11dp horizontal spacing and no vertical gap.
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerViewGridSpaceItemDecoration gridDecoration = new RecyclerViewGridSpaceItemDecoration.Builder(getContext())
                .marginHorizontal(DisplayUtil.dp2px(getContext(), 11))
                .marginVertical(0)
                .create();
        mRvList.addItemDecoration(gridDecoration);

        mAdapter = new RentCardListAdapter(mOwnerId);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    private final BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // ignore taps while a refresh or load is in progress
        RefreshState state = mRefreshLayout.getState();
        if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
            // The chip is checked before autoRefresh, so the refresh's queryList reads the newly
            // checked chip's id.
            mQuickModelAdapter.setCheckedPosition(position);
            mRefreshLayout.autoRefresh();
        }
    };

    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener =
            new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    queryList(false);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    queryList(true);
                }
            };

    private void queryList(boolean isRefresh) {
        LatLng latLng = LocationUtils.getCurLatLng();
        CompanyQuickMap item = mQuickModelAdapter.getCheckedItem();
        // The checked chip's id is the type filter, e.g. a chip with id 5 sends 5. With no checked
        // chip, 0 is sent.
        long id = item != null ? item.getId() : 0;
        mPresenter.queryList(isRefresh, mOwnerId, id, mBusinessTypeFrom, latLng.latitude, latLng.longitude);
    }

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener =
            (adapter, view, position) -> {
                RentCardItem item = (RentCardItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                Intent intent = new Intent(getContext(), RentDetailActivity.class);
                // RentDetailActivity receives the card id under the key id, not extra_id as the
                // project cards use.
                intent.putExtra("id", item.getId());
                startActivity(intent);
            };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {};

    @Click(R.id.iv_model_more)
    void onModelMoreClick() {
        QuickModelPopup popup = new QuickModelPopup(requireContext());
        // The popup gets a new list holding the adapter's chips in the same order, and the
        // currently checked chip is marked in it.
        popup.setData(new ArrayList<>(mQuickModelAdapter.getData()));
        popup.setChecked(mQuickModelAdapter.getCheckedItem());
        // Unlike a chip tap, a choice here calls queryList directly, with no refresh animation.
        // Like a chip tap, it is ignored while a refresh or load-more is running.
        popup.setOnItemClickListener((map, position, item) -> {
            if (mRefreshLayout.getState() == RefreshState.Refreshing
                    || mRefreshLayout.getState() == RefreshState.Loading) {
                return;
            }
            // The position from the popup indexes the chip adapter directly, which relies on the
            // popup having been given the adapter's data in adapter order.
            mQuickModelAdapter.setCheckedPosition(position);
            queryList(true);
        });
        // The popup is shown anchored to the more icon.
        new XPopup.Builder(getContext())
                .atView(mIvModelMore)
                .asCustom(popup)
                .show();
    }

    @Override
    public void queryListSuccess(boolean isRefresh, PageInfoBean<RentCardItem> pageInfo) {
        List<RentCardItem> dataList;
        boolean isNoMoreData;
        // A null page counts as an empty list with isNoMoreData false, so load-more stays
        // available. On a refresh this also clears the current cards.
        if (pageInfo != null) {
            dataList = pageInfo.getList();
            isNoMoreData = !pageInfo.isHasNextPage();
        } else {
            dataList = new ArrayList<>();
            isNoMoreData = false;
        }

        // Refresh replaces the cards and load-more appends them. The 0 delay closes the header or
        // footer at once. isNoMoreData comes from hasNextPage being false.
        if (isRefresh) {
            mAdapter.setNewData(dataList);
            mRefreshLayout.finishRefresh(0, true, isNoMoreData);
        } else {
            mAdapter.addData(dataList);
            mRefreshLayout.finishLoadMore(0, true, isNoMoreData);
        }
    }

    @Override
    public void queryListFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Both finish calls run because the failure does not say which request failed; each is
        // closed as unsuccessful.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void majorPushSuccess() {
        // A successful push reloads the first page using the currently checked chip.
        queryList(true);
    }

    @Override
    public void majorPushFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
