/*
 * Shows a paged list of sell listings that the user narrows with a row of filter chips, quick
 * tags, an area-scope tab, a city picker and several dialogs. Every filter change ends in the same
 * way: the chosen values are stored either in the filter view or in the checked fields, and then
 * refreshWithAnim starts a refresh. On refresh, getChoseData turns all of that state into request
 * parameters for the presenter. The presenter calls back into the View methods at the bottom of
 * the class, which fill the adapter, its header views and the paging state. Changes the user makes
 * are broadcast as a PageArgsEvent, and the same events coming from other pages are applied
 * through onPageArgsChanged.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.activity.common.ChoseBrandActivity;
import com.prirara.mechanical.activity.common.ChoseModelGeneralActivity;
import com.prirara.mechanical.activity.company.ui.CompanyCardActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.adapter.SellListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rent.RentSellCondition;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.event.value.SellDetailMoreBackMechanicalType;
import com.prirara.mechanical.ext.FilterDataExt;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.contract.SellListContract;
import com.prirara.mechanical.fragment.presenter.SellListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.BusinessListShareable;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.interf.datalist.SellOnItemChildClickListener;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AdvertImageLoader;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.MerchantTypeCacheHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.WantTop;
import com.prirara.mechanical.util.WantTopHelper;
import com.prirara.mechanical.util.business.MerchantTypeHelper;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.FilterListDialog;
import com.prirara.mechanical.widget.FilterListShadowDialog;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.SimpleDropdownView;
import com.prirara.mechanical.widget.bean.GantryCraneDTO;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.rent_sell_data_list_fragment)
public class SellListFragment extends BaseMvpFragment<SellListPresenter> implements SellListContract.View, BusinessListAction, IFilterMethod, BusinessListShareable {
    /**
     * Business type code for this list. It is passed to the filter, cache, quick-tag and want-top
     * helpers, so they pick their sell-list settings.
     */
    public static final int TYPE = 3;
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @EFragmentArg
    private String content;
    /**
     * One-based page index. A refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more decrements it again.
     */
    private int pageNum = 1;
    @EFragmentArg("list_mode")
    private int mListMode = 0;
    @EFragmentArg("city_level")
    private int mPreCityLevel = -1;

    @ViewById
    SmartRefreshLayout mRefreshView;
    @ViewById
    RecyclerView mDataList;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;
    @ViewById(R.id.wechatView)
    WechatView mWechatHeader;
    @ViewById(R.id.wantTopView)
    HomeSignInLayout mWantTopView;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;

    @ViewById(R.id.quickTag)
    BusinessQuickTagHeader mQuickTagHeader;
    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;

    private CityPicker mCityPicker;

    private SellListAdapter mListAdapter;
    private DataListTotalView mTotalView;
    /**
     * Filter options taken from the last successful first-page response. It stays null until then,
     * and while it is null the filter dialog, the crane dialog and the specification dropdown do
     * nothing.
     */
    private RentSellCondition mCondition;

    @EFragmentArg("extra_merchant_type")
    private MerchantTypeChildBean mExtraTypeBean;
    /**
     * Becomes true once the extra type has been applied. After that, pull-to-refresh keeps the
     * user's own type choice instead of forcing the extra type again; setExtraTypeBean clears the
     * flag.
     */
    private boolean mExtraTypeOutdated = false;
    /**
     * Quick-tag mode of the last request: 1 means no machine type chosen, 2 means a type is
     * chosen, and -1 means no request has been made yet.
     */
    private int mLastQuickTagType = -1;
    /**
     * Machine type id of the last quick-tag request, so a change of type within mode 2 requests
     * tags again.
     */
    private long mLastQuickTagTypeId = -1;

    /**
     * Tracks whether the advert header is currently attached, so it is removed only when it is
     * actually present.
     */
    private boolean isAdVisible = false;
    private List<AdvertBean> mAdData;
    private LinearLayout mAdvertView;
    private Banner mAdBanner;

    /**
     * The distance, time, specification and classify choices live here and not in the filter view.
     * getChoseData adds them to the request one by one.
     */
    private DictionaryBean mCheckedDistance;
    private DictionaryBean mCheckedTime;
    private DictionaryBean mCheckedOther;
    private DictionaryBean mCheckedClassify;

    /**
     * Crane-category choice from the crane dialog. Its parameters are added last in getChoseData.
     */
    private GantryCraneDTO mGantryCraneDTO;
    /**
     * Holds the region in effect for this page and works out region changes caused by scope
     * levels.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();
    private DataListRecommendHeaderView mRecommendHeader;

    @Override
    protected void initData() {
        // The presenter must exist before updateQuickTag below, because that method may call
        // mPresenter.quickTag.
        mPresenter = new SellListPresenter(this);

        RxBus.getDefault().register(this);

        // The filter items are set first; putFilterRegion and putFilterData below write into these
        // items.
        mFilterView.setData(ListFilterHelper.getByType(TYPE),
                ListFilterHelper.getVisibleData(TYPE));
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        mFilterView.setOnItemChangedVisibleListener(mOnItemChangedVisibleListener);

        Region region;
        if (mListMode == 5) {
            region = PageRegionCache.getRegion(PageRegionCache.Type.HOT_TYPE);
            if (mExtraTypeBean != null) {
                // In mode 5 with a given type, the scope tab starts at the scope cached for that
                // type rather than the default level.
                int scope = MerchantTypeCacheHelper.getScope(TYPE, mExtraTypeBean.getId());
                mAreaScopeTab.setScope(scope);
            }
        } else {
            region = PageRegionCache.getRegion(TYPE);
        }
        // The starting region is saved as a manual choice.
        mRegionSaver.saveRegion(region, true);
        mFilterView.putFilterRegion(region);

        mTotalView = new DataListTotalView(requireContext());
        mListAdapter = new SellListAdapter(requireContext(), null);
        // Keeps header views visible while the list is empty, so headers such as the total count
        // and adverts stay on screen.
        mListAdapter.setHeaderAndEmpty(true);

        initQuickTagHeader();
        initAreaScopeHeader();

        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Only list rows get the 6-unit spacing: positions below getHeaderLayoutCount are header
        // views and have no divider.
        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6, position -> position >= mListAdapter.getHeaderLayoutCount()));
        mDataList.setAdapter(mListAdapter);
        BackTopHelper.bind(mDataList, mBackTopView);

        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            SellDataBean item = (SellDataBean) adapter.getItem(position);
            if (item == null) return;
            // A row opens the company card only when it is flagged to show the company and
            // actually has a card. Any other row click does nothing here.
            if (item.isShowCompany() && item.getCompanyCard() != null) {
                Intent intent = new Intent(requireContext(), CompanyCardActivity.class);
                intent.putExtra("extra_member_id", item.getCompanyCard().getMemberId());
                intent.putExtra("extra_business_type", TYPE);
                intent.putExtra("extra_quick_type_id", item.getMechanicalTypeId());
                startActivity(intent);
            }
        });

        mListAdapter.setOnItemChildClickListener(new SellOnItemChildClickListener(requireContext()));

        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, because getChoseData reads pageNum.
                // loadMoreDatasFailure undoes the increment.
                pageNum += 1;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The extra type is forced back into the filter only on the first refresh after it
                // was set. Passing null makes checkTagTypeBean do nothing.
                checkTagTypeBean(mExtraTypeOutdated ? null : mExtraTypeBean);
                mExtraTypeOutdated = true;
                pageNum = 1;
                // Passing 1 refreshes the list only; adverts are fetched only when refreshData
                // receives 0.
                refreshData(1);
            }
        });

        if (mExtraTypeBean != null) {
            // Puts the extra type into the type chip at start-up and marks it as applied, so the
            // first pull-to-refresh leaves it alone.
            mFilterView.putFilterData(5, mExtraTypeBean);
            mExtraTypeOutdated = true;
        }
        mWechatHeader.request(region.getSafeName());
        updateQuickTag();

        initEvent();
    }

    @Override
    protected void onRegionChanged(@NonNull Region region, @Nullable UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
        setupRegion(region);
    }

    private void initWantTopButton(boolean isFloating) {
        // Waits 300 ms before setting up the want-top button.
        new Handler().postDelayed(() -> {
            FloatingBtnExt.setupTopVisible(mWantTopView, "key_sell_top", isFloating, v -> {
                if (LoginHelper.forceLoginAndBindPhone(this)) {
                    new WantTop(requireContext(), TYPE).run();
                }
            });
            // In inline mode the button is bound to list scrolling; in floating mode it is unbound
            // from the list.
            if (!isFloating) {
                WantTopHelper.bind(mDataList, mWantTopView);
            } else {
                WantTopHelper.unbind(mDataList, mWantTopView);
            }
        }, 300);
    }

    private void chooseCity(Region region, boolean autoFirstCity) {
        // A null region, which the region chip passes, makes the picker open on the page's saved
        // region.
        if (region == null) {
            region = mRegionSaver.getRegion();
        }

        CityPicker picker = new CityPicker(requireContext(), region);
        mCityPicker = picker;
        picker.setFragment(this);
        picker.setAutoFirstCity(autoFirstCity);
        picker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
        // A located city comes back only as province and city names, so a level-2 region is built
        // from those names and applied as a manual choice.
        picker.setOnLocationResultListener((pname, name) -> {
            Region madeRegion = new Region();
            madeRegion.setPname(pname);
            madeRegion.setName(name);
            madeRegion.setLevel(2);
            setupRegion(madeRegion, true, false);
        });
        // The settings screen is opened with REQ_CODE_LOCATION_PERM. onActivityResult then asks
        // the picker to try locating again, even though that screen returns no OK result.
        picker.setOnOpenPermissionSettingListener(() ->
                startActivityForResult(IntentUtil.getSettingForPermissionIntent(requireContext(), false), REQ_CODE_LOCATION_PERM));
        CityPicker.show(picker);
    }

    private void setupRegion(Region region) {
        setupRegion(region, false, false);
    }

    private void setupRegion(Region region, boolean manual, boolean fromScopeTab) {
        mRegionSaver.saveRegion(region, manual);
        // A nationwide region is shown as no region chip at all; any other region replaces the
        // chip.
        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }

        // Only manual changes are broadcast. Regions applied from events or lifecycle callbacks do
        // not post again.
        if (manual) {
            postPageArgsChanged();
        }

        // The chosen distance range is dropped whenever the region changes.
        mCheckedDistance = null;
        mWechatHeader.request(region.getName());
        // When the scope tab itself caused the change, it already shows the new state, so it is
        // not updated a second time.
        if (!fromScopeTab) {
            mAreaScopeTab.updateCity(region);
        }
        refreshWithAnim();
    }

    private void initEvent() {
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
                .observe(this, event -> {
                    // A new child search clears every filter and quick tag before it applies its
                    // keyword, so the keyword search runs without the earlier filters.
                    if (event == null) {
                        return;
                    }
                    clearFilterAndQuickTag();

                    content = event.getSearchKeyword();
                    refreshWithAnim();
                });

        LiveEventBus.get("sell_detail_more_back_mechanical_type", SellDetailMoreBackMechanicalType.class).observe(this, type -> {
            if (type != null && type.getTypeBean() != null) {
                setFilterMerchantType(type.getTypeBean());
                refreshWithAnim();
                mDataList.scrollToPosition(0);
            }
        });
        // Both channels are observed sticky, so the last posted page arguments are applied even
        // when they were posted before this fragment started observing.
        LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).observeSticky(this, this::onPageArgsChanged);
        LiveEventBus.get("rent_args_changed", PageArgsEvent.class).observeSticky(this, this::onPageArgsChanged);
    }

    private void onPageArgsChanged(PageArgsEvent value) {
        if (value != null) {
            // Applies a whole page-argument set. The keyword, region, type, brand and model from
            // the event replace the current values.
            content = value.getSearchContent();

            Region region = value.getSafeRegion();
            mRegionSaver.saveRegion(region);
            mFilterView.putFilterRegion(region);

            MerchantTypeChildBean type = value.getType();
            mFilterView.putFilterData(5, type);
            // With a type, the scope tab takes the scope cached for that type; without one, it
            // falls back to the default city level for TYPE.
            if (type != null) {
                int scope = MerchantTypeCacheHelper.getScope(TYPE, type.getId());
                mAreaScopeTab.setScope(scope);
            } else {
                mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(TYPE));
            }

            MerchantBrandChildBean brand = value.getBrand();
            mFilterView.putFilterData(6, brand);

            MerchantModelChildBean model = value.getModel();
            mFilterView.putFilterData(7, model);

            // Quick tags are rechecked because the type or brand may have changed.
            updateQuickTag();
            refreshWithAnim();
        }
    }

    private void showExcavatorDropdown(final int filterType, List<DictionaryBean> data, DictionaryBean checked) {
        // A null option list means the conditions have not loaded yet, so a toast is shown and no
        // popup opens.
        if (data == null) {
            ToastKit.make(R.string.data_unloaded_please_try_again).show();
            return;
        }

        SimpleDropdownView view = new SimpleDropdownView(requireContext(), data, checked);
        view.setOnItemClickListener(dictionaryBean -> {
            // Picking a specification (id 22) may also imply a scope level. If MerchantTypeHelper
            // maps it to one and the region saver returns a region for that level, the scope tab
            // shows that region.
            if (filterType == 22) {
                mCheckedOther = dictionaryBean;
                Integer scope = MerchantTypeHelper.getScopeByExcavatorClassify(mCheckedOther.getId());
                if (scope != null) {
                    ScopeRegionResult result = mRegionSaver.setupLevel(scope);
                    if (result != null) {
                        mAreaScopeTab.updateCity(result.getRegion());
                    }
                }
            }
            mFilterView.putFilterData(filterType, dictionaryBean);
            mRefreshView.autoRefresh();
            // Unit.INSTANCE is returned because the listener is a Kotlin function type.
            return Unit.INSTANCE;
        });

        new XPopup.Builder(requireContext())
                .atView(mFilterView)
                .asCustom(view)
                .show();
    }

    private void showGantryCraneDialog() {
        if (mCondition == null) {
            return;
        }

        FilterListDialog dialog = new FilterListDialog(requireContext());
        dialog.setData(mCondition.getGantryCrane());
        dialog.setOnResultListener((dialog1, data) -> {
            mGantryCraneDTO = data;
            dialog1.dismiss();
            // Choosing in the crane dialog drops any search keyword, so the filter result is not
            // also narrowed by old text.
            clearSearchKeyword();

            // Clearing the crane dialog removes chip 23. Any selection shows the fixed label from
            // ListFilterHelper; the actual values go into the request through mGantryCraneDTO.
            if (data == null) {
                mFilterView.removeFilterData(23);
            } else {
                mFilterView.putFilterData(23, ListFilterHelper.getFixedData(TYPE, "类型"));
            }

            refreshWithAnim();
        });
        FilterListDialog.show(dialog, mFilterView);
    }

    private void showFilterDialog() {
        if (mCondition == null) {
            return;
        }

        FilterListShadowDialog dialog = new FilterListShadowDialog(requireContext());
        dialog.setPublishTimeData(mCondition.getTimeRange());
        dialog.setDistanceData(mCondition.getDistanceRange());
        dialog.setClassifyData(mCondition.getFilterCondition());
        dialog.setOnResultListener((timeTypeBean, distanceBean, classifyTypeBean) -> {
            clearSearchKeyword();

            mCheckedTime = timeTypeBean;
            mCheckedDistance = distanceBean;
            mCheckedClassify = classifyTypeBean;

            // The data chip (2) is shown while at least one of time, distance or classify is
            // chosen, and it is removed when all three are null.
            if (timeTypeBean == null && distanceBean == null && classifyTypeBean == null) {
                mFilterView.removeFilterData(2);
            } else {
                mFilterView.putFilterData(2, ListFilterHelper.getFixedData(TYPE));
            }

            refreshWithAnim();
        });
        FilterListShadowDialog.show(dialog, mFilterView);
    }

    @Override
    public void onDestroy() {
        // Unregisters from RxBus and unbinds the want-top button from the list, undoing initData
        // and initWantTopButton.
        RxBus.getDefault().unregister(this);
        WantTopHelper.unbind(mDataList, mWantTopView);
        super.onDestroy();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }

    @Override
    public MerchantTypeChildBean getMechanicalType() {
        return getFilterType();
    }

    @Override
    public void onRefreshAction() {
        pageNum = 1;
        // The external refresh action passes 0, so it reloads the adverts as well as the first
        // page.
        refreshData(0);
    }

    @Override
    public void setParamsIntent(Intent intent) {
        if (intent == null) return;

        // An area passed in the intent becomes the saved region. The content extra always replaces
        // the keyword, and a missing extra sets it to null.
        UploadAreaBean areaBean = intent.getParcelableExtra("areaBean");
        if (areaBean != null) {
            Region region = RegionUtil.area2Region(areaBean);
            mRegionSaver.saveRegion(region);
        }

        content = intent.getStringExtra("content");
    }

    @Override
    public void setSearchKey(String str) {
        this.content = str;
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        return mFilterView.getAllFilterBean();
    }

    /**
     * Runs on RxBus code 4001. If an item was stored under "sell_detail_pre_login" before the
     * login, its detail page is opened with the item's city and coordinates.
     */
    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        SellDataBean data = (SellDataBean) ResultExtra.get("sell_detail_pre_login");
        if (data != null) {
            Intent intent = new Intent(requireContext(), SellDetailActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("extra_region", new Region(data.getCity(), data.getLat(), data.getLng()));
            startActivity(intent);
        }
    }

    @Override
    protected void refreshData(int type) {
        // Only type 0 requests adverts, for the current region's city with deviceType 2; every
        // call requests the first-page data.
        if (type == 0) {
            ApiParams params = new ApiParams();
            params.put("cityName", mRegionSaver.getRegion().getSafeName());
            params.put("deviceType", 2);
            mPresenter.getAdverts(params);
        }
        mPresenter.getData(getChoseData());
    }

    private void updateQuickTag() {
        // Works out the quick-tag mode from the type and brand chips. Example: with no type, the
        // mode is 1 with id 0. After type 10 is chosen, the mode is 2 with id 10, which differs,
        // so tags are requested. Choosing a brand while type 10 stays selected does not request
        // again; it only checks that brand's tag.
        long typeId = 0;
        long brandId = 0;
        int type = 1;

        IListFilterData data = mFilterView.getFilterData(5);
        // A missing type or a missing brand clears the checked tag in the header.
        if (data == null) {
            mQuickTagHeader.clearChecked();
        } else if (data instanceof MerchantTypeChildBean) {
            MerchantTypeChildBean typeBean = (MerchantTypeChildBean) data;
            typeId = typeBean.getId();
        }

        data = mFilterView.getFilterData(6);
        if (data == null) {
            mQuickTagHeader.clearChecked();
        } else if (data instanceof MerchantBrandChildBean) {
            MerchantBrandChildBean brandBean = (MerchantBrandChildBean) data;
            brandId = brandBean.getId();
        }

        if (typeId > 0) {
            type = 2;

            if (brandId > 0) {
                mQuickTagHeader.setCheckedById(brandId);
            }
        } else {
            // Any type id of zero or less counts as no type, so mode 1 is always compared with id
            // 0.
            typeId = 0;
        }

        // Tags are requested when the mode flips between 1 (no machine type) and 2 (type
        // chosen), or when the chosen machine type changes.
        if (type != mLastQuickTagType || typeId != mLastQuickTagTypeId) {
            mLastQuickTagType = type;
            mLastQuickTagTypeId = typeId;
            mPresenter.quickTag(TYPE, typeId);
        }
    }

    private void initQuickTagHeader() {
        mQuickTagHeader.setOnItemClickListener(quickTagBean -> {
            clearSearchKeyword();

            // A null tag means the user unchecked a tag. The filter chip that maps to the last
            // mode is removed, so that mode is cleared.
            if (quickTagBean == null) {
                mFilterView.removeFilterData(MyTools.convertQuickTagType(mLastQuickTagType));
                updateQuickTag();
                mRefreshView.autoRefresh();
                return;
            }

            switch (quickTagBean.getType()) {
                // A tag of type 1 stands for a machine type. It is turned into a type bean,
                // including its scope, and applied like a type picked from the type screen.
                case 1:
                    MerchantTypeChildBean type = new MerchantTypeChildBean();
                    type.setId(quickTagBean.getHotKeyId());
                    type.setName(quickTagBean.getHotKeyName());
                    type.setScope(quickTagBean.getScope());
                    choseTypeAfter(type);
                    break;
                case 2:
                    // A tag of type 2 stands for a brand and fills the brand chip.
                    MerchantBrandChildBean brandBean = new MerchantBrandChildBean();
                    brandBean.setId(quickTagBean.getHotKeyId());
                    brandBean.setName(quickTagBean.getHotKeyName());
                    mFilterView.putFilterData(6, brandBean);
                    updateQuickTag();
                    break;
            }
            mRefreshView.autoRefresh();
            postPageArgsChanged();
        });
    }

    private void initAreaScopeHeader() {
        Region region = mRegionSaver.getRegion();
        // The mode-5 starting level is used once and then reset, so later headers use the default
        // level for TYPE.
        if (mListMode == 5 && mPreCityLevel >= 0) {
            mAreaScopeTab.updateCity(region.getSafeName(), mPreCityLevel, true);
            mPreCityLevel = -1;
        } else {
            mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
        }

        // Returns true when the new scope is applied here. It returns false when the city picker
        // opens instead; in that case the picker's result applies the region later.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            // If the level change needs a different region and the saver found a matching one,
            // that region is applied with fromScopeTab set to true, so the tab is not updated
            // twice.
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    setupRegion(result.getRegion(), true, true);
                    return true;
                }
                chooseCity(result.getRegion(), true);
                return false;
            }

            // The region stays the same and only the scope changes, so the tab is set and the list
            // reloads.
            if (result.isMatch()) {
                mAreaScopeTab.setScope(scope);
                refreshWithAnim();
                return true;
            }

            chooseCity(result.getRegion(), true);
            return false;
        });
    }

    // 刷新并将列表滚动至顶部
    public void refreshWithAnim() {
        mDataList.scrollToPosition(0);
        mRefreshView.autoRefresh();
    }

    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();
        params.putAll(mFilterView.getFilterApiParams());

        // Coordinates come from the mixed location region, not from the filtered region. They are
        // added only when that region has a non-empty name.
        Region region = LocationSaveHelper.getMixRegion();
        if (region != null && !TextUtils.isEmpty(region.getSafeName())) {
            params.fluentPut("geoCityName", region.getSafeName()).fluentPut("lat", region.getLat()).fluentPut("lng", region.getLng());
        }

        MemberBean userInfoBean = UserManager.getMember(requireContext());
        if (userInfoBean != null) {
            params.put("memberId", userInfoBean.getId());
        }

        params.put("pageNum", pageNum);
        // A fixed page size of 20; hasNextPage in the response decides whether more pages can
        // load.
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }

        if (mCheckedDistance != null) {
            params.put("distance", mCheckedDistance.getValue());
        }
        if (mCheckedTime != null) {
            params.put("timeRange", mCheckedTime.getValue());
        }
        if (mCheckedOther != null) {
            // The specification choice is sent by its value, but the classify choice on the next
            // lines is sent by its id.
            params.put("specificationId", mCheckedOther.getValue());
        }
        if (mCheckedClassify != null) {
            params.put("filterCondition", mCheckedClassify.getId());
        }

        // The scope level is always sent, read from the tab at request time.
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        if (mGantryCraneDTO != null) {
            params.putAll(mGantryCraneDTO.toParams());
        }

        return params;
    }

    private void checkTagTypeBean(MerchantTypeChildBean type) {
        if (type == null) return;

        MerchantTypeChildBean typeBean = getFilterType();
        // Compared by reference. The filter chip is rewritten only when it holds a different
        // object, which may be an equal copy.
        if (typeBean != type) {
            mFilterView.putFilterData(5, type);
        }
    }

    private void goChoseModel() {
        MerchantTypeChildBean typeBean = getFilterType();
        // A model can be chosen only after a machine type. Without a type a toast is shown and no
        // screen opens; a chosen brand is passed along to narrow the models.
        if (typeBean != null) {
            long typeId = typeBean.getId();
            Intent intent = new Intent(requireContext(), ChoseModelGeneralActivity.class);
            intent.putExtra("typeId", typeId);

            MerchantBrandChildBean brandBean = getFilterBrand();
            if (brandBean != null) {
                intent.putExtra("extra_brand_id", brandBean.getId());
            }

            startActivityForResult(intent, 1003);
        } else {
            ToastKit.make(R.string.chose_merchant_type).show();
        }
    }

    @Nullable
    private MerchantTypeChildBean getFilterType() {
        // Returns the type chip's data only when it is a MerchantTypeChildBean, and null
        // otherwise. getFilterBrand below does the same for the brand chip.
        ListFilterBean typeVO = mFilterView.getFilterBean(5);
        if (typeVO != null) {
            IListFilterData data = typeVO.getData();
            if (data instanceof MerchantTypeChildBean) {
                return  (MerchantTypeChildBean) data;
            }
        }
        return null;
    }

    @Nullable
    private MerchantBrandChildBean getFilterBrand() {
        ListFilterBean brandVO = mFilterView.getFilterBean(6);
        if (brandVO != null) {
            IListFilterData data = brandVO.getData();
            if (data instanceof MerchantBrandChildBean) {
                return  (MerchantBrandChildBean) data;
            }
        }
        return null;
    }

    private void goChoseBrand() {
        Intent intent = new Intent(requireContext(), ChoseBrandActivity.class);
        MerchantTypeChildBean typeBean = getFilterType();
        if (typeBean != null) {
            // The type id is sent as a String here, while goChoseModel sends it as a long under
            // the same key.
            intent.putExtra("typeId", String.valueOf(typeBean.getId()));
        }
        intent.putExtra("extra_show_unlimited_brand", false);
        startActivityForResult(intent, 1002);
    }

    private void goChoseType() {
        Intent intent = new Intent(requireContext(), ChooseTypeActivity.class);
        // The current type is passed, possibly as null, so the chooser can show it as preselected;
        // the result comes back under request code 1001.
        intent.putExtra("typeData", getFilterType());
        intent.putExtra("extra_business_type", TYPE);
        startActivityForResult(intent, 1001);
    }

    private void choseTypeAfter(MerchantTypeChildBean typeData) {
        setFilterMerchantType(typeData);

        Region region = mRegionSaver.getRegion();
        // The scope tab shows the current city with the scope that comes with the chosen type.
        mAreaScopeTab.updateCity(region.getSafeName(), typeData.getScope(), true);
    }

    private void clearSearchKeyword() {
        // The keyword is cleared here and CLEAR_SEARCH is broadcast, so listeners of that event
        // can clear their own search text.
        content = "";
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).post(new ClearSearchEvent());
    }

    private void clearFilterArea() {
        mFilterView.removeFilterData(8);
    }

    private void clearFilterAndQuickTag() {
        // The values kept in fields are cleared first; then every filter chip except region (8) is
        // removed, and quick tags are rechecked against the now empty type and brand.
        clearCheckedFilterValues();
        mFilterView.removeFilterData(5);
        mFilterView.removeFilterData(6);
        mFilterView.removeFilterData(7);
        mFilterView.removeFilterData(2);
        mFilterView.removeFilterData(22);
        mFilterView.removeFilterData(23);
        mQuickTagHeader.clearChecked();
        updateQuickTag();
    }

    /**
     * Drops the filter values kept in fields outside the filter view.
     */
    private void clearCheckedFilterValues() {
        mCheckedDistance = null;
        mCheckedTime = null;
        mCheckedClassify = null;
        mCheckedOther = null;
        mGantryCraneDTO = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored, except the return from the permission settings
        // screen, which is handled whatever its result.
        if (resultCode != Activity.RESULT_OK && requestCode != REQ_CODE_LOCATION_PERM) {
            return;
        }

        if (requestCode == 1001) {
            if (data != null && data.hasExtra("typeData")) {
                MerchantTypeChildBean typeData = data.getParcelableExtra("typeData");
                choseTypeAfter(typeData);
                refreshWithAnim();
                postPageArgsChanged();
            }
        } else if (requestCode == 1002) {
            if (data != null && data.hasExtra("brandData")) {
                MerchantBrandChildBean brandData = data.getParcelableExtra("brandData");
                mFilterView.putFilterData(6, brandData);
                updateQuickTag();
                clearSearchKeyword();
            }
            // After any OK brand or model result, the list reloads and the arguments are
            // broadcast, even when no data came back.
            refreshWithAnim();
            postPageArgsChanged();
        } else if (requestCode == 1003) {
            if (data != null && data.hasExtra("modelDatas")) {
                MerchantModelChildBean modelData = data.getParcelableExtra("modelDatas");
                mFilterView.putFilterData(7, modelData);
                clearSearchKeyword();
            }
            refreshWithAnim();
            postPageArgsChanged();
        } else if (requestCode == REQ_CODE_LOCATION_PERM && mCityPicker != null) {
            mCityPicker.tryRequestLocation();
        }
    }

    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) {
                return;
            }

            // Each chip either opens a chooser screen, whose result arrives in onActivityResult,
            // or a popup, whose listener applies the choice itself.
            switch (bean.getId()) {
                case 5: // machine type
                    goChoseType();
                    break;
                case 2: // data filter
                    showFilterDialog();
                    break;
                case 6: // brand
                    goChoseBrand();
                    break;
                case 7: // model
                    goChoseModel();
                    break;
                case 8: // region
                    chooseCity(null, false);
                    break;
                case 22: // specification
                    // Returns early when conditions are not loaded; showExcavatorDropdown would
                    // also reject null data.
                    if (mCondition == null) return;
                    showExcavatorDropdown(22, mCondition.getOtherRange(), mCheckedOther);
                    break;
                case 23: // special machinery category
                    showGantryCraneDialog();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean bean) {
            // The filter view has already removed the chip. These branches reset the matching
            // field state and then reload once below.
            switch (bean.getId()) {
                case 5:
                    // Clearing the type also drops the specification choice.
                    mCheckedOther = null;
                    updateQuickTag();
                    postPageArgsChanged();
                    break;
                case 6:
                    updateQuickTag();
                    postPageArgsChanged();
                    break;
                case 7:
                    postPageArgsChanged();
                    break;
                case 2:
                    mCheckedDistance = null;
                    mCheckedTime = null;
                    mCheckedClassify = null;
                    break;
                case 8:
                    // Clearing the region sets the scope tab back to nationwide.
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    postPageArgsChanged();
                    break;
                case 22:
                    mCheckedOther = null;
                    break;
                case 23:
                    mGantryCraneDTO = null;
                    break;
            }
            mRefreshView.autoRefresh();
        }

        @Override
        public void onResetClick() {
            // Reset drops the field-based values, the checked quick tag and the region scope, then
            // reloads and broadcasts the new arguments.
            clearCheckedFilterValues();

            mQuickTagHeader.clearChecked();
            updateQuickTag();
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            mRefreshView.autoRefresh();
            postPageArgsChanged();
        }
    };

    private final ListFilterView.OnItemChangedVisibleListener mOnItemChangedVisibleListener = (changed, target) -> {
        // When the type chip changes, the type decides which chips are visible. For type 72, the
        // model chip (7) is hidden and the crane chip (23) is shown; only type 2 shows the
        // specification chip (22).
        if (changed.getId() == 5
                && changed.getData() instanceof MerchantTypeChildBean) {
            MerchantTypeChildBean typeBean = (MerchantTypeChildBean) changed.getData();
            if (target.getId() == 7) {
                return typeBean.getId() != 72;
            } else if (target.getId() == 22) {
                return typeBean.getId() == 2;
            } else if (target.getId() == 23) {
                return typeBean.getId() == 72;
            }
        }

        // Otherwise a target that depends on the changed chip follows that chip's checked state,
        // and any other target keeps its visibility.
        if (target.getVisibleId() == changed.getId()) {
            if (target.isVisible() != changed.isChecked()) {
                return changed.isChecked();
            }
        }
        return target.isVisible();
    };

    @Override
    public void setSellDatasSuccess(SellDataRes data) {
        if (data != null) {
            // Conditions are refreshed from every first-page response, so the filter dialogs
            // always use the latest options.
            mCondition = data.getCondition();
            List<SellDataBean> datas = data.getPageInfo().getList();
            boolean isTop = true;
            if (datas.size() > 0) {
                // The want-top button floats when the first row is not pinned to the top, and also
                // when the list is empty. It is inline only when the first row is pinned.
                isTop = !datas.get(0).isTop();
                // A recommended first row shows the recommend header. Otherwise that header is
                // removed and the total header is added when the total is positive.
                if (datas.get(0).isRecommend()) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(requireContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    if (data.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(data.getPageInfo().getTotal());
                        DataListTotalHelper.addHeaderView(mListAdapter, mTotalView);
                    }
                }
            }
            initWantTopButton(isTop);
            mListAdapter.setNewData(datas);
            // Passing !hasNextPage tells finishRefresh whether more pages can still load.
            finishRefresh(mRefreshView, true, !data.getPageInfo().isHasNextPage());
        } else {
            // A null response clears the list.
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDatasSuccess(SellDataRes data) {
        if (data != null) {
            List<SellDataBean> datas = data.getPageInfo().getList();
            mListAdapter.addData(datas);
            finishRefresh(mRefreshView, false, !data.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setSellDatasFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true);
    }

    @Override
    public void loadMoreDatasFailure(HttpException ex) {
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again.
        pageNum = pageNum - 1;
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, false, false);
    }

    @Override
    public void setAdverts(List<AdvertBean> data) {
        // The advert view is created once, the first time adverts arrive, and reused after that.
        createAdvertView();

        if (data != null && data.size() != 0) {
            isAdVisible = true;
            mAdData = data;
            mAdBanner.setImages(data);
            mAdBanner.start();

            mListAdapter.setHeaderView(mAdvertView);
        } else {
            // An empty or null result removes the header only if it was shown.
            if (isAdVisible) {
                isAdVisible = false;
                mListAdapter.removeHeaderView(mAdvertView);
            }
        }
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> data) {
        // The header may be null if the response arrives after the views are gone.
        if (mQuickTagHeader == null) return;
        mQuickTagHeader.setData(data);
    }

    @Override
    public void quickTagFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    private void createAdvertView() {
        if (mAdvertView != null) return;

        mAdvertView = (LinearLayout) LayoutInflater.from(requireContext())
                .inflate(R.layout.advert_banner_view, (ViewGroup) mDataList.getParent(), false);
        mAdBanner = mAdvertView.findViewById(R.id.ad_banner);
        // After layout, the banner takes the view's width minus a 15 dp margin on each side, with
        // a 3:1 aspect ratio. For example, a 1080 px width at 3x density gives 1080 − 90 = 990 px
        // wide and 330 px high.
        mAdvertView.post(() -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAdBanner.getLayoutParams();
            params.width = mAdvertView.getWidth() - DisplayUtil.dp2px(requireContext(), 15) * 2;
            params.height = params.width / 3;
            mAdBanner.setLayoutParams(params);
        });
        mAdBanner.setBannerStyle(1);
        mAdBanner.setOnBannerListener(position -> {
            // The position is checked against the current advert list before the click is handled.
            if (mAdData != null && mAdData.size() > position) {
                MyTools.advertOnClick(requireContext(), mAdData.get(position));
            }
        });
        mAdBanner.setImageLoader(new AdvertImageLoader());
        mAdBanner.setBannerAnimation(Transformer.Default);
        mAdBanner.isAutoPlay(false);
    }

    private void postPageArgsChanged() {
        PageArgsEvent event = new PageArgsEvent();
        event.setSearchContent(content);
        // The event carries the keyword plus the common filter values read from the filter view.
        FilterDataExt.setupCommonArgs(mFilterView, event);

        // Mode 5 posts on the hot-type channel, which this fragment also observes. Other modes
        // post on "sell_args_changed", which this fragment does not observe.
        if (mListMode == 5) {
            LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).post(event);
        } else {
            LiveEventBus.get("sell_args_changed", PageArgsEvent.class).post(event);
        }
    }

    public void setExtraTypeBean(MerchantTypeChildBean extraTypeBean) {
        mExtraTypeBean = extraTypeBean;
        // The new extra type is marked as not yet applied, so the next pull-to-refresh puts it
        // into the type chip.
        mExtraTypeOutdated = false;
    }

    /**
     * Setting a type always rechecks the quick tags and drops the search keyword.
     */
    private void setFilterMerchantType(MerchantTypeChildBean type) {
        mFilterView.putFilterData(5, type);
        updateQuickTag();
        clearSearchKeyword();
    }
}
