/*
 * Shows a paged list of SecListItem rows queried with the current member's id, filtered by a
 * horizontal row of machine-type chips. Pull-to-refresh and load-more both pass the member id and
 * getApiParams (device location plus the checked chip's id) to the presenter. Its callbacks either
 * replace or append rows and then close the matching animation. A chip tap, a bus event for
 * business type 5, and a successful item refresh or push all reload from the first page through
 * autoRefresh. The chip adapter holds the current filter, which the click handler writes and the
 * query builder reads.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.MyBusinessSecAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.activity.company.contract.MyBusinessSecContract;
import com.prirara.mechanical.activity.company.presenter.MyBusinessSecPresenter;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.ui.SecDetailActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.event.value.CompanyBusinessRefreshNotifyEvent;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * The layout is shared with MyBusinessSellFragment; the views below are bound from it by id.
 */
@EFragment(R.layout.company_fragment_my_business)
public class MyBusinessSecFragment extends BaseMvpFragment<MyBusinessSecPresenter> implements MyBusinessSecContract.View {

    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    /**
     * Business type of this screen: a bus event is acted on only when its type equals this value,
     * and each per-item refresh request sends it.
     */
    private static final int TYPE = 5;

    /**
     * Chips for the filter row; when null, the chip adapter is given no data.
     */
    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;

    /**
     * Id of the chip to check at start; as a long field it stays 0 until a value is injected.
     */
    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;
    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    private MyBusinessSecPresenter mPresenter;
    private MyBusinessSecAdapter mAdapter;
    private QuickModelAdapter mQuickModelAdapter;

    /**
     * Only EXTRA_QUICK_MODEL goes into the arguments, so a fragment built here has no
     * EXTRA_TYPE_ID argument.
     */
    public static MyBusinessSecFragment newInstance(ArrayList<CompanyQuickMap> quickModels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        MyBusinessSecFragment fragment = new MyBusinessSecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mQuickModelAdapter = new QuickModelAdapter();
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);

        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(itemDecoration);
        // Runs after setNewData, so the id is looked up among chips that are already loaded.
        mQuickModelAdapter.setCheckedById(mTypeId);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration dividerDecor = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.sz_background_gray))
                .thickness(DisplayUtil.dp2px(getContext(), 5))
                .create();
        mRvList.addItemDecoration(dividerDecor);
        // The list adapter receives the member id; MemberHelper.getMember() must be non-null here
        // and in every query below.
        mAdapter = new MyBusinessSecAdapter(MemberHelper.getMember().getId());
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // initView runs first because the refresh listener and the event observer both use the
        // views and adapters it sets up.
        initView();
        initEvent();
        // The presenter must exist before the first autoRefresh, since onRefresh calls
        // mPresenter.queryData.
        mPresenter = new MyBusinessSecPresenter(this);
        refreshWithAnim();
    }

    private void initEvent() {
        // The observer is bound to this fragment's lifecycle; events whose business type differs
        // from TYPE are ignored.
        LiveEventBus
                .get("COMPANY_BUSINESS_REFRESH_NOTIFY", CompanyBusinessRefreshNotifyEvent.class)
                .observe(this, companyBusinessRefreshNotifyEvent -> {
                    if (companyBusinessRefreshNotifyEvent.getBusinessType() == TYPE) {
                        refreshWithAnim();
                    }
                });
    }

    private void refreshWithAnim() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Always sends lat and lng, and sends mechanicalTypeId only when a chip is checked, so with no
     * chip checked the query has no type filter. The location's fields are read directly, so
     * getCurLatLng must not return null.
     */
    private ApiParams getApiParams() {
        LatLng latLng = LocationUtils.getCurLatLng();
        ApiParams params = new ApiParams()
                .fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);
        CompanyQuickMap checkedItem = mQuickModelAdapter.getCheckedItem();
        if (checkedItem != null) {
            params.put("mechanicalTypeId", checkedItem.getId());
        }
        return params;
    }

    private BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener =
            (adapter, view, position) -> {
                CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Taps are dropped while a refresh or load-more is running, so the checked chip
                // cannot change under a request built with the previous filter.
                if (mRefreshLayout.getState() == RefreshState.Refreshing
                        || mRefreshLayout.getState() == RefreshState.Loading) {
                    return;
                }
                mQuickModelAdapter.setCheckedPosition(position);
                mRefreshLayout.autoRefresh();
            };

    /**
     * Both directions build the same params; the boolean tells the presenter, and later
     * queryDataSuccess, whether to start over at the first page or fetch the next one.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.queryData(false, MemberHelper.getMember().getId(), getApiParams());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.queryData(true, MemberHelper.getMember().getId(), getApiParams());
        }
    };

    /**
     * Opens the detail screen with the item id under the key extra_id.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }

        Intent intent = new Intent(getContext(), SecDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {
                SecListItem item = (SecListItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                int viewId = view.getId();

                // tv_refresh is the only child view handled: it asks the presenter to refresh this
                // item under TYPE, and refreshSuccess then reloads the list.
                if (viewId == R.id.tv_refresh) {
                    mPresenter.refresh(item.getId(), TYPE);
                }
            };

    @Override
    public void majorPushSuccess() {
        // A successful push reloads the list from the first page.
        refreshWithAnim();
    }

    @Override
    public void majorPushFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryDataSuccess(boolean refresh, SecCardDto
            dto) {
        // A null dto or a null page info counts as an empty page that is not the last.
        PageInfoBean<SecListItem> pageInfo = dto != null ? dto.getPageInfo() : null;
        List<SecListItem> list;
        boolean isLastPage = false;
        if (pageInfo != null) {
            list = pageInfo.getList();
            // When hasNextPage is false, isLastPage becomes true, the footer is marked as having
            // no more data, and load-more stops.
            isLastPage = !pageInfo.isHasNextPage();
        } else {
            list = new ArrayList<>();
        }
        // A refresh replaces every row, while a load-more appends, so rows from earlier pages
        // stay.
        if (refresh) {
            mAdapter.setNewData(list);
            // The arguments are a delay of 0, success true, and the no-more-data flag.
            mRefreshLayout.finishRefresh(0, true, isLastPage);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, isLastPage);
        }
    }

    @Override
    public void queryDataFailure(HttpException e) {
        // The failure callback carries no refresh flag, so both animations are finished as failed
        // and whichever one is running stops.
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void refreshSuccess() {
        // After a per-item refresh succeeds, the whole list reloads so the row shows its new
        // state.
        refreshWithAnim();
    }

    @Override
    public void refreshFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
