/*
 * Shows a paged, filterable list of shop goods for a category and/or search keyword.
 * Pull-to-refresh and load-more ask the presenter for goods, and the results come back through
 * getGoodsSuccess or getGoodsFailure. Each request is built fresh from the current category id,
 * keyword and selected filter ids, so changing any of them and calling autoRefresh reloads from
 * the first page. The filter drop-downs are built once, from the first successful response;
 * confirming or resetting them rewrites the two id lists before refreshing. Search taps open
 * ShopSearchActivity, and bottom-nav taps open ShopHomeActivity, with a login dialog before cart
 * and order when the user is not logged in.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShopGoodsAdapter;
import com.prirara.mechanical.activity.shop.bean.FilterDropDownBean;
import com.prirara.mechanical.activity.shop.bean.GoodsFilterBean;
import com.prirara.mechanical.activity.shop.bean.ShopGoodsBean;
import com.prirara.mechanical.activity.shop.bean.ShopGoodsListBean;
import com.prirara.mechanical.activity.shop.bean.ShopGoodsPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopGoodsContract;
import com.prirara.mechanical.activity.shop.presenter.ShopGoodsPresenter;
import com.prirara.mechanical.activity.shop.util.ShopCartHelper;
import com.prirara.mechanical.activity.shop.widget.GoodsFilterView;
import com.prirara.mechanical.activity.shop.widget.ShopHomeBottomNavView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.FilterDropDownHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ShopSearchView;
import com.prirara.mechanical.widget.dialog.LoginConfirmDialog;
import com.prirara.mechanical.widget.dropdown.FilterDropDownWrapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 描述：商品分类
 */
@EActivity(R.layout.shop_activity_goods)
public class ShopGoodsActivity extends BaseMvpActivity<ShopGoodsPresenter> implements OnRefreshLoadMoreListener, ShopGoodsContract.View {
    /**
     * These keys are read from the launching intent and also passed on to ShopSearchActivity, so
     * both screens must use the same strings.
     */
    public static final String EXTRA_CLASSIFY_ID = "extra_classify_id";
    public static final String EXTRA_KEYWORD = "extra_keyword";

    @ViewById(R.id.search_view)
    ShopSearchView mSearchView;
    @ViewById(R.id.filter_view)
    GoodsFilterView mFilterView;
    @ViewById(R.id.drop_down_wrap)
    FilterDropDownWrapView mDropDownWrapView;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.list)
    RecyclerView mRvList;
    @ViewById(R.id.nav_view)
    ShopHomeBottomNavView mNavView;


    /**
     * -1 means no category. getApiParams sends typeId only when the value is >= 0, so 0 is treated
     * as a real id.
     */
    @Extra(EXTRA_CLASSIFY_ID)
    private long mClassifyId = -1;

    @Extra(EXTRA_KEYWORD)
    private String mKeyword;

    private ShopGoodsAdapter mGoodsAdapter;
    private FilterDropDownHelper mDropDownHelper;

    /**
     * Ids of options checked in the property drop-downs, sent as attributeOptionIds. They are
     * rebuilt on filter confirm and cleared on reset.
     */
    private List<Long> mFilterIds = new ArrayList<>();
    /**
     * Ids checked in the model drop-down (the entry with id -10000), sent as modelIds.
     */
    private List<Long> mApplicableModelIds = new ArrayList<>();
    private List<FilterDropDownBean> mFilterDropDownBeans;
    /**
     * Set on the first successful load, even when no filters come back, so later pages and
     * refreshes do not rebuild the drop-downs and lose their checked state.
     */
    private boolean mFilterReady = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new keyword and category. A missing keyword becomes null and
        // a missing category becomes -1, which drops both from the next request.
        if (intent != null) {
            mKeyword = intent.getStringExtra(EXTRA_KEYWORD);
            mClassifyId = intent.getLongExtra(EXTRA_CLASSIFY_ID, -1);
            mSearchView.setKeyword(mKeyword);
        }
        // Runs even when the intent is null, so the list always reloads from page one.
        mRefreshLayout.autoRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mNavView.setShopCartTip(ShopCartHelper.getShopCartTip());
    }

    @Override
    protected void initData(Bundle bundle) {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Typing is disabled here: tapping the bar or the search button opens ShopSearchActivity
        // instead.
        mSearchView.setInputEnable(false);
        mSearchView.setOnBackClickListener(v -> {
            onBackPressed();
        });
        mSearchView.setOnSearchLayoutClickListener(v -> {
            toSearch();
        });
        mSearchView.setOnSearchClickListener(v -> {
            toSearch();
        });
        // A new keyword is only stored and is used by the next request. Clearing it reloads at
        // once so the unfiltered list comes back.
        mSearchView.setOnSearchChangedListener(keyword -> {
            this.mKeyword = keyword;
            if (StrUtil.isEmpty(keyword)) {
                mRefreshLayout.autoRefresh();
            }
        });

        // Created before any refresh can fire, because onRefresh and onLoadMore call mPresenter
        // directly.
        mPresenter = new ShopGoodsPresenter(this);
        mFilterView.setOnOptionClickListener(mOnFilterOptionClickListener);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        SzLinearDivider divider = new SzLinearDivider.Builder()
                .setLeftMargin(DisplayUtil.dp2px(this, 123))
                .setDivider(getDrawable(R.drawable.divider_common))
                .create();
        mRvList.addItemDecoration(divider);
        mGoodsAdapter = new ShopGoodsAdapter();
        // Opens the detail screen with the goods id under the plain key "id". Null items are
        // ignored.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopGoodsBean bean = (ShopGoodsBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });

        mRvList.setAdapter(mGoodsAdapter);

        // Classify opens the shop home directly, while cart and order require login and otherwise
        // go through the login dialog.
        mNavView.setOnNavClickListener(v -> {
            switch (v.getId()) {
                case R.id.btn_classify_layout: {
                    jumpPage(0);
                    break;
                }
                case R.id.btn_cart_layout: {
                    // 跳转到购物车
                    if (UserManager.isNotLogin()) {
                        showLoginDialog(1);
                    } else {
                        jumpPage(1);
                    }
                    break;
                }
                case R.id.btn_order_layout: {
                    // 跳转到订单
                    if (UserManager.isNotLogin()) {
                        showLoginDialog(2);
                    } else {
                        jumpPage(2);
                    }
                    break;
                }
            }
        });

        // mKeyword is already injected from the launch extra, so it only needs to be shown in the
        // bar.
        if (StrUtil.isNotEmpty(mKeyword)) {
            mSearchView.setKeyword(mKeyword);
        }

        // Closing a drop-down clears the checked tab in the filter bar so the bar matches what is
        // open.
        mDropDownWrapView.setOnDismissListener(() -> {
            mFilterView.setUnchecked();
        });
    }

    /**
     * The extra key matches ShopHomeActivity.EXTRA_JUMP_PAGE, and values 0–2 match its JUMP_
     * constants. Any other value starts ShopHomeActivity without the extra.
     */
    private void jumpPage(int jump) {
        Intent intent = new Intent(ShopGoodsActivity.this, ShopHomeActivity.class);
        switch (jump) {
            case 0: {
                intent.putExtra("extra_jump_page", 0);
                break;
            }
            case 1: {
                intent.putExtra("extra_jump_page", 1);
                break;
            }
            case 2: {
                intent.putExtra("extra_jump_page", 2);
                break;
            }
        }
        startActivity(intent);
    }


    private void toSearch() {
        Intent intent = new Intent(this, ShopSearchActivity.class);
        // With SINGLE_TOP plus CLEAR_TOP, an existing ShopSearchActivity in the task is brought
        // back, with the activities above it cleared, and receives this intent instead of a new
        // copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_KEYWORD, mSearchView.getKeyword());
        intent.putExtra(EXTRA_CLASSIFY_ID, mClassifyId);
        startActivity(intent);
    }

    /**
     * After a successful login the requested page opens. Cancelling or dismissing clears the nav
     * highlight so no tab stays selected without navigating.
     */
    private void showLoginDialog(int jump) {
        LoginConfirmDialog dialog = new LoginConfirmDialog();
        dialog.setOnLoginSuccessListener(d -> {
            jumpPage(jump);
            d.dismiss();
        });
        dialog.setOnNegativeListener(d -> {
            mNavView.clearChecked();
            d.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            mNavView.clearChecked();
        });
        dialog.show(getSupportFragmentManager(), "");
    }


    /**
     * The reason is ignored. Every refresh request goes through autoRefresh, which ends in
     * onRefresh.
     */
    @Override
    protected void refreshData(int reason) {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Both paging callbacks send identical params; the boolean tells the presenter whether to
     * restart paging or fetch the next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getGoods(getApiParams(), false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getGoods(getApiParams(), true);
    }

    /**
     * Empty values are left out. For example, category 5, keyword "pump" and no filters gives
     * {typeId: 5, searchContent: "pump"}, while category -1 with an empty keyword gives an empty
     * map.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        if (mClassifyId >= 0) {
            params.put("typeId", mClassifyId);
        }
        if (StrUtil.isNotEmpty(mKeyword)) {
            params.put("searchContent", mKeyword);
        }
        if (CollUtil.isNotEmpty(mFilterIds)) {
            params.put("attributeOptionIds", mFilterIds);
        }
        if (CollUtil.isNotEmpty(mApplicableModelIds)) {
            params.put("modelIds", mApplicableModelIds);
        }
        return params;
    }

    /**
     * All models become one drop-down with the sentinel id -10000 and type 0, and each property
     * becomes its own type-1 drop-down. For example, 2 models and 3 properties give 4 drop-downs,
     * the model one first.
     */
    private void setFilterBeans(List<GoodsFilterBean> filterModelBeans, List<GoodsFilterBean> filterPropertyBeans) {
        mFilterReady = true;
        List<FilterDropDownBean> dropDownBeans = new ArrayList<>();
        if (filterModelBeans != null && filterModelBeans.size() > 0) {
            FilterDropDownBean modelDropDownBean = new FilterDropDownBean();
            modelDropDownBean.setId(-10000);
            modelDropDownBean.setType(0);
            modelDropDownBean.setName(getString(R.string.goods_detail_applicable_type_title));
            modelDropDownBean.setFilterBeans(filterModelBeans);
            dropDownBeans.add(modelDropDownBean);
        }
        if (filterPropertyBeans != null) {
            for (GoodsFilterBean property : filterPropertyBeans) {
                dropDownBeans.add(new FilterDropDownBean(property, 1));
            }
        }
        // Posted to the list so mRvList.getHeight() is read after layout, because the helper sizes
        // its drop-down from that height.
        mRvList.post(() -> {
            mDropDownHelper = new FilterDropDownHelper(mDropDownWrapView, mRvList.getHeight());
            mFilterDropDownBeans = dropDownBeans;
            mDropDownHelper.add(dropDownBeans);
            mDropDownHelper.setOnFilterConfirmClickListener(() -> {
                if (mFilterDropDownBeans == null) {
                    return;
                }
                mFilterView.setupResetFooter();
                mApplicableModelIds.clear();
                mFilterIds.clear();
                // The confirm handler rebuilds both id lists from scratch out of the currently
                // checked options, sorting them by the -10000 sentinel.
                for (FilterDropDownBean bean : dropDownBeans) {
                    if (bean.getId() == -10000) {
                        mApplicableModelIds.addAll(getPropertyIds(bean));
                    } else {
                        mFilterIds.addAll(getPropertyIds(bean));
                    }
                }
                refreshData(0);
            });
        });
        // With no drop-downs at all, the filter bar is hidden and emptied.
        if (dropDownBeans.size() > 0) {
            mFilterView.setVisibility(View.VISIBLE);
            mFilterView.setData(dropDownBeans);
        } else {
            mFilterView.setVisibility(View.GONE);
            mFilterView.setData(null);
        }
    }

    /**
     * Returns the ids of the checked options in the order getCheckedFilter gives them. It is empty
     * when nothing is checked.
     */
    private List<Long> getPropertyIds(FilterDropDownBean property) {
        List<Long> ids = new ArrayList<>();
        for (GoodsFilterBean filter : property.getCheckedFilter()) {
            ids.add(filter.getId());
        }
        return ids;
    }

    @Override
    public void getGoodsSuccess(ShopGoodsListBean data, boolean isRefresh) {
        // Filters come from the first non-null response only; brand list and property list map to
        // the model and property drop-downs.
        if (data != null && !mFilterReady) {
            setFilterBeans(data.getBrandList(), data.getPropertyList());
        }
        ShopGoodsPageInfo pageInfo = data == null ? null : data.getPageInfo();
        // A refresh replaces the list, clearing it when no page comes back, while load-more
        // appends only a non-null page. Loading is marked finished with no more data when pageInfo
        // is missing or reports no next page.
        if (isRefresh) {
            mGoodsAdapter.setNewData(pageInfo != null ? pageInfo.getList() : null);
        } else if (pageInfo != null && pageInfo.getList() != null) {
            mGoodsAdapter.addData(pageInfo.getList());
        }
        finishRefresh(mRefreshLayout, isRefresh, pageInfo == null || !pageInfo.isHasNextPage());
    }

    @Override
    public void getGoodsFailure(HttpException ex, boolean isRefresh) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // Stops the refresh or load-more animation without marking no more data, so the user can
        // retry.
        finishRefresh(mRefreshLayout, isRefresh);
    }

    private GoodsFilterView.OnOptionClickListener mOnFilterOptionClickListener = new GoodsFilterView.OnOptionClickListener() {
        @Override
        public void onOptionClick(FilterDropDownBean option) {
            // Checking a bar option opens the drop-down with that option's id; unchecking it
            // closes the drop-down.
            if (option.isChecked()) {
                mDropDownHelper.show(option.getId());
            } else {
                mDropDownHelper.hide();
            }
        }

        @Override
        public void onResetClick() {
            // Both id lists are cleared before reloading, so the next request carries no
            // attributeOptionIds or modelIds.
            mFilterIds.clear();
            mApplicableModelIds.clear();
            refreshData(0);
        }
    };


}
