/*
 * Lists buy entries for one owner, filtered by a selected model chip. A horizontal chip row keeps
 * a checked position, and the entry list sits in a refresh layout whose refresh and load-more both
 * call queryList. queryList reads the current location and the checked chip's id and asks the
 * presenter for a page; the presenter answers through queryListSuccess or queryListFailure, which
 * replace or append entries and end the refresh state. A chip tap, a pick in the overflow popup,
 * and a later resume with a non-first chip all reload page one. Changing the chip is refused while
 * a request is running, so the selection cannot change under a pending page.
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
import com.prirara.mechanical.activity.company.adapter.BuyCardListAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.contract.BuyCardContract;
import com.prirara.mechanical.activity.company.presenter.BuyCardPresenter;
import com.prirara.mechanical.activity.company.widget.QuickModelPopup;
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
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
public class BuyCardFragment extends BaseMvpFragment<BuyCardPresenter> implements BuyCardContract.View {
    public static final int TYPE = 4;

    /**
     * Argument keys; newInstance writes them and the annotated fields below are filled from the
     * same keys.
     */
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
    public static final String EXTRA_OWNER_ID = "extra_owner_id";
    public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";

    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;
    @EFragmentArg(EXTRA_OWNER_ID)
    private long mOwnerId;
    // 从哪个商务类型进来的
    @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
    private int mBusinessTypeFrom;

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list)
    RecyclerView mRvList;
    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    private QuickModelAdapter mQuickModelAdapter;
    private BuyCardListAdapter mAdapter;

    /**
     * Refused while refreshing or loading; otherwise the new chip is checked first so that
     * autoRefresh, through onRefresh and queryList(true), queries with the new chip's id.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
        if(item == null) {
            return;
        }
        if(mRefreshLayout.getState() == RefreshState.Refreshing || mRefreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        mQuickModelAdapter.setCheckedPosition(position);
        mRefreshLayout.autoRefresh();
    };

    private BuyCardPresenter mPresenter;

    /**
     * Builds the fragment with its chips, owner id and source business type stored as arguments.
     */
    public static BuyCardFragment newInstance(ArrayList<CompanyQuickMap> quickModels, long ownerId, int businessTypeId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        args.putLong(EXTRA_OWNER_ID, ownerId);
        args.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeId);
        BuyCardFragment fragment = new BuyCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // On the first resume nothing happens here. On later resumes, if a chip other than the
        // first is checked it is reset to chip 0 and page one reloads; if chip 0 is already
        // checked the list is kept as is.
        if(isNotFirstResume()) {
            // 已选模块不是第一个时，重置并刷新
            if(mQuickModelAdapter.getCheckedPosition() != 0) {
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
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
        // With no chip list passed in, the chip row stays empty and queries are sent with model id
        // 0.
        if(mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(decoration);
        // Chip 0 starts checked, so the first query filters by the first model when chips exist.
        mQuickModelAdapter.setCheckedPosition(0);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration listDecoration = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(requireContext(), R.color.szjx_divider))
                .thickness(DisplayUtil.dp2px(getContext(), 0.5f))
                .create();
        mRvList.addItemDecoration(listDecoration);
        mAdapter = new BuyCardListAdapter(mOwnerId);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        initView();
        mPresenter = new BuyCardPresenter(this);
        // The presenter must exist before autoRefresh, because the refresh callback reaches
        // queryList, which calls it.
        mRefreshLayout.autoRefresh();
    }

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

    private void queryList(boolean isRefresh) {
        LatLng latLng = LocationUtils.getCurLatLng();
        // 当前已选模块
        CompanyQuickMap checkedItem = mQuickModelAdapter.getCheckedItem();
        // 0 is sent as the model filter when nothing is checked, for example when the chip list is
        // empty.
        long id = 0;
        if(checkedItem != null) {
            id = checkedItem.getId();
        }
        // isRefresh is passed through so the reply can tell queryListSuccess whether to replace or
        // append.
        mPresenter.queryList(isRefresh, mOwnerId, id, mBusinessTypeFrom, latLng.latitude, latLng.longitude);
    }

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        BuyCardItem item = (BuyCardItem) adapter.getItem(position);
        if(item == null) {
            return;
        }
        Intent i = new Intent(getContext(), BuyDetailActivity.class);
        // The detail screen receives the entry's id under the extra name "id".
        i.putExtra("id", item.getId());
        startActivity(i);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        BuyCardItem item = (BuyCardItem) adapter.getItem(position);
        if(item == null) {
            return;
        }
        // Only the dial icon is handled; a guest goes to login instead of dialing.
        if(view.getId() == R.id.iv_dial) {
            if(MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(getContext());
                return;
            }
            DialHelper.getInstance().dial(getContext(), item);
        }
    };

    @Click(R.id.iv_model_more)
    void onModelMoreClick() {
        // 机械模块
        QuickModelPopup popup = new QuickModelPopup(requireContext());
        // The popup gets its own list copy of the chip data.
        popup.setData(new ArrayList<>(mQuickModelAdapter.getData()));
        // 当前选中模块
        popup.setChecked(mQuickModelAdapter.getCheckedItem());
        // Picking a model here reloads page one through queryList directly instead of through
        // autoRefresh. Like a chip tap, it is ignored while a refresh or load-more is running.
        popup.setOnItemClickListener((data, position, checked) -> {
            if (mRefreshLayout.getState() == RefreshState.Refreshing
                    || mRefreshLayout.getState() == RefreshState.Loading) {
                return;
            }
            mQuickModelAdapter.setCheckedPosition(position);
            queryList(true);
        });
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // The popup is anchored to the "more" icon beside the chip row.
        builder.atView(mIvModelMore).asCustom(popup).show();
    }

    @Override
    public void queryListSuccess(boolean isRefresh, PageInfoBean<BuyCardItem> pageInfo) {
        List<BuyCardItem> data;
        // finished becomes true only when the page reports no next page; a null page gives an
        // empty list with finished false, so a refresh with a null page clears the list but keeps
        // load-more enabled.
        boolean finished = false;
        if(pageInfo != null) {
            data = pageInfo.getList();
            finished = !pageInfo.isHasNextPage();
        } else {
            data = new ArrayList<>();
        }
        if(isRefresh) {
            mAdapter.setNewData(data);
            // Ends the refresh at once as a success and passes finished as the no-more-data flag,
            // which turns off further load-more when true.
            mRefreshLayout.finishRefresh(0, true, finished);
        } else {
            mAdapter.addData(data);
            mRefreshLayout.finishLoadMore(0, true, finished);
        }
    }

    @Override
    public void queryListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // The failure does not say which request failed, so both states are ended; whichever is
        // running stops and the shown entries stay unchanged.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }
}
