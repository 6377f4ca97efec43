/*
 * Shows a paged list of road-freight cargo listings, filtered by start city (filter slot 11),
 * destination city (slot 12) and goods type (slot 13), all held in the ListFilterView. initData
 * wires the filter bar, the goods-type drop-down, the adapter and the pull-to-refresh layout.
 * Refresh and load-more call the presenter with the ApiParams that getChoseData builds from the
 * filters, pageNum, location, member and search keyword. The presenter's callbacks fill the
 * adapter, choose between a recommend header and a total-count header, and finish the refresh
 * layout. pageNum is shared: refreshes reset it to 1, load-more increments it, and a failed
 * load-more rolls it back.
 */
package com.prirara.mechanical.fragment.datalist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.GoodsFindCarAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.fragment.contract.GoodsFindCarContract;
import com.prirara.mechanical.fragment.presenter.GoodsFindCarPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.widget.ChooseRegionDrawer;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 汽运货源
 */
@EFragment(R.layout.common_data_list_fragment)
public class GoodsFindCarFragment extends BaseMvpFragment<GoodsFindCarPresenter>
        implements GoodsFindCarContract.View, BusinessListAction, IFilterMethod {
    /**
     * Key passed to ListFilterHelper to pick this list's filter options, and passed to DialHelper
     * along with the listing id.
     */
    public static final int TYPE = 8;
    /**
     * Header slot indices given to the adapter: the recommend banner uses slot 0 and the
     * total-count view uses slot 1.
     */
    private final int HEADER_RECOMMEND = 0;
    private final int HEADER_TOTAL = 1;
    /**
     * One-based page index sent as "pageNum"; it must be set before getChoseData runs, because the
     * params read it directly.
     */
    private int pageNum = 1;

    /**
     * Filled from the fragment argument "area" or, through setParamsIntent, from the intent extra
     * "areaBean". It is used only as the initial region of the city drawers and is never sent as a
     * query parameter.
     */
    @EFragmentArg("area")
    private UploadAreaBean area;

    /**
     * When present, it supplies the lat/lng query parameters; nothing else in this class assigns
     * it.
     */
    @EFragmentArg("extra_area_location")
    private UploadAreaBean areaLocation;

    /**
     * Search keyword, sent as "content" only when non-empty.
     */
    @EFragmentArg
    private String content;

    @ViewById(R.id.list_filter_view)
    ListFilterView mListFilterView;

    @ViewById
    RecyclerView mDataList;

    @ViewById
    SmartRefreshLayout mRefreshView;

    @ViewById
    ViewGroup mFrameLay;

    private GoodsFindCarAdapter mListAdapter;

    private FilterDropDownDialog goodsDropDownDialog;

    private DataListRecommendHeaderView mRecommendHeader;
    private DataListTotalView mTotalView;

    /**
     * The dialog receives this same list instance, so setGoodsTypeSuccess refills it in place;
     * reassigning the field would leave the dialog on the old list.
     */
    private List<DictionaryBean> goodsTypeDatas = new ArrayList<>();

    @Override
    protected void initData() {
        // Created first because every listener registered below calls into the presenter.
        mPresenter = new GoodsFindCarPresenter(this);

        mListFilterView.setData(ListFilterHelper.getByType(TYPE),
                ListFilterHelper.getVisibleData(TYPE));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        goodsDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, goodsTypeDatas, false);
        goodsDropDownDialog
                .setListener((FilterDropDownDialog.OnItemSelectListener<DictionaryBean>) t -> {
                    // Picking a goods type closes the dialog if it is open, stores the pick in
                    // slot 13, and starts an animated refresh. That refresh runs onRefresh, which
                    // calls refreshData(1), so goods types are not reloaded.
                    if (goodsDropDownDialog.isHasShow()) {
                        goodsDropDownDialog.dismiss();
                    }
                    mListFilterView.putFilterData(13, t);
                    refreshWithAnim();
                });

        mTotalView = new DataListTotalView(getContext());

        mListAdapter = new GoodsFindCarAdapter(attachActivity, null);
        mListAdapter.setHeaderAndEmpty(true);

        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(
                MyTools.getDividerItem(attachActivity, R.drawable.recycler_1_divider, 1));
        mDataList.setAdapter(mListAdapter);
        // An item whose lookup gives null is ignored. With no user logged in, the login screen
        // opens. A logged-in user with a member record dials for this listing. A logged-in user
        // without a member record gets no action.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsFindCarBean dataBean =
                    (GoodsFindCarBean) adapter.getItem(position);
            if (dataBean == null) {
                return;
            }
            if (UserManager.getUser(attachActivity) == null) {
                // 无登陆操作弹出登陆页
                LoginEntryActivity.start(attachActivity);
            } else if (UserManager.getMember(getContext()) != null) {
                // 拨打电话
                DialHelper.getInstance().dial(attachActivity, TYPE,
                        dataBean.getId());
            }
        });
        // Sets the default start city before the refresh listener is attached, so the first query
        // is already scoped to the current location.
        mListFilterView.putFilterData(11, LocationUtils.getAreaBean());//默认区域为当前定位所在城市

        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the params are built, so the request asks for the next page.
                // loadMoreDatasFailure undoes this step.
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 and uses opt 1, which skips the
                // goods-type reload.
                pageNum = 1;
                refreshData(1);
            }
        });
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
        // A region change coming from the base class replaces the start city and triggers an
        // animated reload.
        updateStartCity(region);
    }

    private void updateStartCity(Region region) {
        mListFilterView.putFilterData(11, RegionUtil.region2Area(region));
        refreshWithAnim();
    }

    private UploadAreaBean getStartCity() {
        return (UploadAreaBean) mListFilterView.getFilterData(11);
    }

    private UploadAreaBean getDestCity() {
        return (UploadAreaBean) mListFilterView.getFilterData(12);
    }

    @Override
    public void onRefreshAction() {
        pageNum = 1;
        refreshData(0);
    }

    @Override
    public void setParamsIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The intent keys ("areaBean", "content") differ from the fragment-argument key "area".
        this.area = (UploadAreaBean) intent.getParcelableExtra("areaBean");
        this.content = intent.getStringExtra("content");
    }

    @Override
    public void setSearchKey(String content) {
        this.content = content;
    }

    @Override
    protected void refreshData(final int opt) {
        // 0 时同时重新加载货物类型
        if (opt == 0) {
            showLoading();
            mPresenter.getGoodsType();
        }
        // Runs for every opt. Callers reset pageNum to 1 first, so this always requests the first
        // page.
        mPresenter.getData(getChoseData());
    }

    public void refreshWithAnim() {
        mRefreshView.autoRefresh();
    }

    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean filterBean) {
            if (filterBean == null) {
                return;
            }
            // Tapping any option other than goods type closes an open goods drop-down, so two
            // pickers are never shown together.
            if (goodsDropDownDialog.isHasShow() && filterBean.getId() != 13) {
                goodsDropDownDialog.dismiss();
            }
            switch (filterBean.getId()) {
                case 11:
                    // Both city drawers open on the region derived from the area field, not on the
                    // city currently in the filter.
                    Region region = RegionUtil.area2Region(area);
                    ChooseRegionDrawer.Companion.start(attachActivity, region, chooseRegion -> {
                        // A null result leaves the filter untouched. Each branch returns Unit
                        // because the callback is a Kotlin function type.
                        if (chooseRegion == null)return kotlin.Unit.INSTANCE;

                        updateStartCity(chooseRegion);
                        return kotlin.Unit.INSTANCE;
                    });
                    break;
                case 12:
                    Region region1 = RegionUtil.area2Region(area);
                    ChooseRegionDrawer.Companion.start(attachActivity, region1, chooseRegion -> {
                        if (chooseRegion == null) return kotlin.Unit.INSTANCE;
                        // The destination is only stored; unlike the start city, it takes effect
                        // on the next refresh or load-more.
                        mListFilterView.putFilterData(12,
                                RegionUtil.region2Area(chooseRegion));
                        return kotlin.Unit.INSTANCE;
                    });
                    break;
                case 13:
                    goodsDropDownDialog.dragShow();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean filterBean) {
            // Clearing the goods-type chip also clears the dialog's selection so the two stay in
            // step. Every clear then reloads the list.
            if (filterBean.getId() == 13) {
                goodsDropDownDialog.clearSelect();
            }
            mRefreshView.autoRefresh();
        }

        @Override
        public void onResetClick() {
            // Reset clears the dialog's selection and then reloads the list.
            goodsDropDownDialog.clearSelect();
            mRefreshView.autoRefresh();
        }
    };

    /**
     * Builds the query from the current state. Each city name keeps only the text after its first
     * colon; for example "Province:City" becomes "City". A name without a colon is sent unchanged.
     */
    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();
        UploadAreaBean areaBean = getStartCity();
        if (areaBean != null) {
            String cityName = areaBean.getCityName();
            if (cityName.contains(":")) {
                cityName = cityName.substring((cityName.indexOf(":") + 1));
            }
            params.put("cityName", cityName);
            // Ids of 0 or less are left out, so such a city is matched by name alone.
            if (areaBean.getId() > 0) {
                params.put("cityId", areaBean.getId());
            }
        }

        areaBean = getDestCity();
        if (areaBean != null) {
            String destCityName = areaBean.getCityName();
            if (destCityName.contains(":")) {
                destCityName = destCityName.substring((destCityName.indexOf(":") + 1));
            }
            params.put("destCityName", destCityName);
            if (areaBean.getId() > 0) {
                params.put("destCityId", areaBean.getId());
            }
        }
        DictionaryBean goodsBean = mListFilterView.getFilterDictData(13);
        if (goodsBean != null) {
            // The goods-type id is sent only when slot 13 holds a selection.
            params.put("goodTypeId", goodsBean.getId());
        }

        if (areaLocation != null) {
            params.put("lat", areaLocation.getLat());
            params.put("lng", areaLocation.getLng());
        }

        MemberBean member = UserManager.getMember(attachActivity);
        if (member != null) {
            params.put("memberId", member.getId());
        }
        params.put("pageNum", pageNum);
        // Fixed page size of 20; the server's hasNextPage decides when loading stops.
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    @Override
    public void setGoodsFindCarDatasSuccess(GoodsFindCarDataRes goodsFindCarDataRes) {
        if (goodsFindCarDataRes != null) {
            List<GoodsFindCarBean> records = goodsFindCarDataRes.getPageInfo().getList();
            if (records != null && records.size() > 0) {
                // The first record alone decides the header for the whole page: if it is
                // recommended, the recommend banner is shown; otherwise the banner is removed and
                // the total count is shown.
                if (records.get(0).isRecommend()) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    }
                    // The recommend view is created once and reused on later refreshes.
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);

                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    // 显示发布总数
                    if (goodsFindCarDataRes.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(goodsFindCarDataRes.getPageInfo().getTotal());
                        DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
                    }
                }
            }
            mListAdapter.setNewData(records);
            // The refresh ends with the refresh flag true. The last argument is true when the
            // server reports no next page, which ends load-more.
            finishRefresh(mRefreshView, true, !goodsFindCarDataRes
                    .getPageInfo().isHasNextPage());
        } else {
            // 无数据
            finishRefresh(mRefreshView, true, false);
            // A null response clears the list.
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDatasSuccess(GoodsFindCarDataRes goodsFindCarDataRes) {
        if (goodsFindCarDataRes != null) {
            // Appends the page to the rows already shown instead of replacing them.
            mListAdapter.addData(goodsFindCarDataRes.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !goodsFindCarDataRes.getPageInfo()
                    .isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setGoodsFindCarDatasFailure(HttpException ex) {
        // A failed refresh ends the refresh and shows the server's display message as a toast.
        finishRefresh(mRefreshView, true, false);
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void loadMoreDatasFailure(HttpException ex) {
        // Rolls back the increment made in onLoadMore, so the next load-more asks for the same
        // page again.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }

    @Override
    public void setGoodsTypeSuccess(List<DictionaryBean> goodsBeans) {
        // Replaces the contents of the list handed to the dialog at creation, then tells the
        // dialog to redraw.
        goodsTypeDatas.clear();
        goodsTypeDatas.addAll(goodsBeans);
        // Tells the dialog to redraw from the refilled shared list.
        goodsDropDownDialog.notifyDataSet();
    }

    /**
     * On failure, the previously loaded goods types stay in the dialog.
     */
    @Override
    public void setGoodsTypeFailure(HttpException ex) {

    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        // Exposes the current filter state and the keyword to callers through the
        // BusinessListAction and IFilterMethod interfaces.
        return mListFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }
}
