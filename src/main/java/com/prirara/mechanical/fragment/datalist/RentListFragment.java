/*
 * Displays a paged, filterable list of rent listings. Filter choices live in the ListFilterView,
 * keyed by numeric slot ids, plus a few fields for dialog choices. getChoseData merges both with
 * region, location, member, keyword and paging into the ApiParams sent to RentListPresenter. Every
 * filter change ends in refreshWithAnim, whose auto-refresh runs onRefresh to reset pageNum and
 * reload, while results come back through the contract callbacks that swap header views and finish
 * the refresh. Region, type, brand and model choices are posted and observed over LiveEventBus,
 * and initData must run before anything else because it builds the presenter, adapter and
 * listeners that the other methods use.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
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
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.adapter.RentListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.bean.rent.RentSellCondition;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.event.value.RentDetailMoreBackMechanicalType;
import com.prirara.mechanical.ext.FilterDataExt;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.contract.RentListContract;
import com.prirara.mechanical.fragment.presenter.RentListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.BusinessListShareable;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.interf.datalist.RentOnItemChildClickListener;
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

/**
 * Acts as the presenter's view and also exposes its filters, keyword and refresh action through
 * the list interfaces it implements.
 */
@EFragment(R.layout.rent_sell_data_list_fragment)
public class RentListFragment extends BaseMvpFragment<RentListPresenter>
        implements RentListContract.View, BusinessListAction, IFilterMethod, BusinessListShareable {

    /**
     * Request code for the app-settings screen opened from the city picker; onActivityResult
     * handles it whatever the result code, so location can be retried after the user comes back.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;
    /**
     * Business type of this list; it keys the filter layout, the cached region, the scope lookups,
     * the quick-tag request, the want-top action and the company-card extra.
     */
    public static final int TYPE = 1;

    /**
     * Search keyword; it is sent as content only when non-empty, and is set to an empty string
     * (not null) whenever a filter or quick tag replaces the search.
     */
    @EFragmentArg
    private String content;//关键词
    /**
     * Type preselected by the caller; initData puts it into filter slot 5 once, and the first pull
     * refresh re-applies it unless it has been marked outdated.
     */
    @EFragmentArg("extra_merchant_type")
    private MerchantTypeChildBean mExtraTypeBean;
    /**
     * Mode 5 switches to the hot-type behaviour: the region comes from the HOT_TYPE cache, the
     * preset city level is honoured, and changes are posted to hot_type_args_changed.
     */
    @EFragmentArg("list_mode")
    private int mListMode = 0;
    /**
     * City level preset for mode 5; initAreaScopeHeader uses it once and resets it to -1, so later
     * setups fall back to the business default level.
     */
    @EFragmentArg("city_level")
    private int mPreCityLevel = -1;

    @ViewById
    RecyclerView mDataList;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;
    @ViewById(R.id.wantTopView)
    HomeSignInLayout mWantTopView;
    @ViewById(R.id.quickTag)
    BusinessQuickTagHeader mQuickTagHeader;
    @ViewById(R.id.wechatView)
    WechatView mWechatHeader;
    @ViewById(R.id.mRefreshView)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;

    /**
     * Page to request; set to 1 on every refresh, incremented before a load-more and decremented
     * if that load fails, so a retry asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * True once the extra type has been applied; onRefresh then passes null to checkTagTypeBean so
     * the caller's type no longer overrides the user's choice, and setExtraTypeBean sets it back
     * to false.
     */
    private boolean mExtraTypeOutdated = false;

    /**
     * Advert header and its banner are built lazily by createAdvertView; mAdData is what banner
     * clicks read, guarded by an index check.
     */
    private LinearLayout mAdvertView;
    private Banner mAdBanner;
    private List<AdvertBean> mAdData;
    private DataListTotalView mTotalView;
    private DataListRecommendHeaderView mRecommendHeader;

    /**
     * Choices from the condition dialog (time, distance, classify) and the slot-22 dropdown; their
     * values and ids go into the request here, while slot 2 in the filter view only carries a
     * fixed marker.
     */
    private DictionaryBean mCheckedDistance,
            mCheckedOther,
            mCheckedTime,
            mCheckedClassify;

    /**
     * Option lists from the latest first-page response; the condition dialog and gantry dialog do
     * nothing, and the slot-22 dropdown does nothing, until a response has set it.
     */
    private RentSellCondition mCondition;

    /**
     * Last picker shown, kept so that returning from the permission settings can call
     * tryRequestLocation on it.
     */
    private CityPicker mCityPicker;

    /**
     * Hand type and type id of the last quick-tag request; starting at -1 makes the first
     * updateQuickTag always send a request.
     */
    private int mLastQuickTagType = -1;
    private long mLastQuickTagTypeId = -1;

    private RentListAdapter mListAdapter;

    /**
     * Whether the advert header is currently added, so an empty advert response removes it only
     * when it was shown.
     */
    private boolean isAdVisible = false;

    /**
     * Gantry-crane filter result; its toParams output is appended to every request while it is
     * set.
     */
    private GantryCraneDTO mGantryCraneDTO;

    /**
     * Current region and whether the user chose it; it feeds the advert city, the picker default
     * and the scope-level changes.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    @Override
    protected void initData() {
        // Presenter and RxBus registration come first; onDestroy unregisters, and onLoginSuccess
        // is only delivered while registered.
        mPresenter = new RentListPresenter(this);
        RxBus.getDefault().register(this);

        // 初始化筛选数据
        mFilterView.setData(ListFilterHelper.getByType(TYPE), ListFilterHelper.getVisibleData(TYPE));
        // Option clicks open the chooser for each slot, and the visibility listener decides which
        // extra slots show for the chosen type.
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        mFilterView.setOnItemChangedVisibleListener(mOnItemChangedVisibleListener);

        Region region;
        // Mode 5 reads the region cached for the hot-type page and, when a type was passed,
        // applies that type's cached city scope to the area tab; other modes read the region
        // cached for this business type.
        if (mListMode == 5) {
            region = PageRegionCache.getRegion(PageRegionCache.Type.HOT_TYPE);

            // 热门类型页面再次获取类型里面的城市筛选范围
            if (mExtraTypeBean != null) {
                int scope = MerchantTypeCacheHelper.getScope(TYPE, mExtraTypeBean.getId());
                mAreaScopeTab.setScope(scope);
            }
        } else {
            region = PageRegionCache.getRegion(TYPE);
        }
        // The starting region is saved as user-configured and also placed into the filter view's
        // region slot.
        mRegionSaver.saveRegion(region, true);
        mFilterView.putFilterRegion(region);

        // One total-count view is created here and reused as a header on every refresh.
        mTotalView = new DataListTotalView(requireContext());

        mListAdapter = new RentListAdapter(requireContext(), null);
        mListAdapter.setFragmentForResult(this);
        // Lets header views stay on screen together with the empty view when the list has no
        // items.
        mListAdapter.setHeaderAndEmpty(true);

        // 快速标签
        initQuickTagHeader();

        // 区域筛选
        initAreaScopeHeader();

        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Adds the 6-unit spacing only at positions at or after the header count, so header views
        // get none; for example, with two headers, positions 0 and 1 are skipped and position 2
        // (the first item) gets spacing.
        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6, position -> position >= mListAdapter.getHeaderLayoutCount()));
        mDataList.setAdapter(mListAdapter);
        BackTopHelper.bind(mDataList, mBackTopView);
        // An item click only opens the company card when the item is flagged to show its company
        // and carries a card; the member id, business type and the item's type id go along as
        // extras.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentDataBean data = (RentDataBean) adapter.getItem(position);
            if (data == null) {
                return;
            }
            if (data.isShowCompany() && data.getCompanyCard() != null) {
                Intent intent = new Intent(requireContext(), CompanyCardActivity.class);
                intent.putExtra("extra_member_id", data.getCompanyCard().getMemberId());
                intent.putExtra("extra_business_type", TYPE);
                intent.putExtra("extra_quick_type_id", data.getMechanicalTypeId());
                startActivity(intent);
            }
        });

        mListAdapter.setOnItemChildClickListener(new RentOnItemChildClickListener(requireContext()));
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; loadMoreDataFailure rolls it back.
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The first refresh after the extra type was set re-applies it; after that the
                // flag is true and null is passed, which checkTagTypeBean ignores.
                checkTagTypeBean(mExtraTypeOutdated ? null : mExtraTypeBean);
                mExtraTypeOutdated = true;
                pageNum = 1;
                // Argument 1 skips the advert request; only onRefreshAction passes 0, which also
                // reloads the banner.
                refreshData(1);
            }
        });

        // Puts the passed type into slot 5 and marks it as applied, so the next pull refresh does
        // not force it again.
        if (mExtraTypeBean != null) {
            mFilterView.putFilterData(5, mExtraTypeBean);
            mExtraTypeOutdated = true;
        }
        mWechatHeader.request(region.getSafeName());

        // Requests the first quick-tag list from the filters set so far, before the event
        // observers are attached.
        updateQuickTag();
        initEvent();
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean selectedAreaBean) {
        super.onRegionChanged(region, selectedAreaBean);
        setupRegion(region);
    }

    private void initWantTopButton(boolean visible) {
        // Runs 300 ms later; the floating button's click requires login and a bound phone before
        // WantTop runs. With visible false (first item already on top) the helper is bound to the
        // list scroll; with true it is unbound.
        new Handler().postDelayed(() -> {
            FloatingBtnExt.setupTopVisible(mWantTopView, "key_rent_top", visible, v -> {
                if (LoginHelper.forceLoginAndBindPhone(RentListFragment.this)) {
                    new WantTop(requireContext(), TYPE).run();
                }
            });

            if (!visible) {
                WantTopHelper.bind(mDataList, mWantTopView);
            } else {
                WantTopHelper.unbind(mDataList, mWantTopView);
            }
        }, 300);
    }

    /**
     * 选择城市
     */
    private void chooseCity(Region region, boolean singleCity) {
        // With no region given, the picker opens on the saved region; singleCity makes it pick the
        // first city automatically, which the scope tab uses.
        if (region == null) {
            region = mRegionSaver.getRegion();
        }

        CityPicker picker = new CityPicker(requireContext(), region);
        mCityPicker = picker;
        picker.setFragment(this);
        picker.setAutoFirstCity(singleCity);
        // A picked region is applied as user-chosen, so it is saved, posted to the other pages,
        // and the list reloads.
        picker.setOnPickResultListener(selectedRegion -> setupRegion(selectedRegion, true, false));
        picker.setOnLocationResultListener((pro, city) -> {
            Region r = new Region();
            r.setPname(pro);
            r.setName(city);
            // A located position becomes a level-2 region built only from the province and city
            // names the picker reports.
            r.setLevel(2);

            setupRegion(r, true, false);
        });
        picker.setOnOpenPermissionSettingListener(() -> {
            Intent intent = IntentUtil.getSettingForPermissionIntent(requireContext(), false);
            // Opens the app settings for the permission; the return is handled in onActivityResult
            // under REQ_CODE_LOCATION_PERM.
            startActivityForResult(intent, REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(picker);
    }

    private void setupRegion(Region region) {
        setupRegion(region, false, false);
    }

    /**
     * 手动选择的城市，需要保存到本地。
     *
     * @param isScopeTabChanged 是否是由层级筛选切换引起。
     */
    private void setupRegion(Region region, boolean userConfig, boolean isScopeTabChanged) {
        // Saved first, so the later reads of the saver (advert city, picker default, level
        // changes) see the new region.
        mRegionSaver.saveRegion(region, userConfig);

        // A nationwide region clears slot 8 so no region filter is sent; any other region is put
        // into slot 8.
        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }
        // Only user choices are posted to the other pages; region pushes from the base fragment
        // stay local.
        if (userConfig) {
            postPageArgsChanged();
        }

        // Any chosen distance is dropped on every region change, so the next request carries no
        // distance parameter.
        mCheckedDistance = null;
        mWechatHeader.request(region.getSafeName());

        // Changes that came from the scope tab skip updating the tab's city; all other changes
        // update it.
        if (!isScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    private void initEvent() {
        // A new search keyword clears the type, brand, model, condition, dropdown and gantry
        // filters and the quick tags, but keeps the region, then reloads with the keyword.
        LiveEventBus
                .get("CHILD_SEARCH", ChildSearchEvent.class)
                .observe(this, event -> {
                    if (event == null) {
                        return;
                    }
                    clearFilterAndQuickTag();
                    content = event.getSearchKeyword();
                    refreshWithAnim();
                });

        // When the detail page sends a type back, it becomes the type filter, the list reloads,
        // and the list scrolls to the top.
        LiveEventBus
                .get("rent_detail_more_back_mechanical_type", RentDetailMoreBackMechanicalType.class)
                .observe(this, (RentDetailMoreBackMechanicalType rentDetailMoreBackMechanicalType) -> {
                    if (rentDetailMoreBackMechanicalType != null) {
                        if (rentDetailMoreBackMechanicalType.getTypeBean() != null) {
                            setFilterMerchantType(rentDetailMoreBackMechanicalType.getTypeBean());
                            refreshWithAnim();
                            mDataList.scrollToPosition(0);
                        }
                    }
                });

        // One handler serves both keys; observeSticky also delivers the last event already posted,
        // so arguments set before this fragment existed are applied when it starts.
        Observer<PageArgsEvent> observer = this::onPageArgsChanged;
        LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).observeSticky(this, observer);
        LiveEventBus.get("sell_args_changed", PageArgsEvent.class).observeSticky(this, observer);
    }

    /**
     * Copies keyword, region, type, brand and model from the event into this page exactly as the
     * event holds them, then sets the scope, updates the quick tags and reloads; it posts nothing
     * back.
     */
    private void onPageArgsChanged(PageArgsEvent value) {
        if (value == null) {
            return;
        }

        content = value.getSearchContent();
        Region region = value.getSafeRegion();
        mRegionSaver.saveRegion(region);

        mFilterView.putFilterRegion(region);

        MerchantTypeChildBean type = value.getType();
        mFilterView.putFilterData(5, type);
        // The type's cached scope is used when a type is present; otherwise the business default
        // level is used.
        if (type != null) {
            int scope = MerchantTypeCacheHelper.getScope(TYPE, type.getId());
            mAreaScopeTab.setScope(scope);
        } else {
            int pageScope = BusinessCityLevel.getCityLevel(TYPE);
            mAreaScopeTab.setScope(pageScope);
        }

        MerchantBrandChildBean brand = value.getBrand();
        mFilterView.putFilterData(6, brand);

        MerchantModelChildBean model = value.getModel();
        mFilterView.putFilterData(7, model);

        updateQuickTag();
        refreshWithAnim();
    }

    @Override
    public void onDestroy() {
        // Unregisters RxBus and unbinds the want-top helper before the base teardown runs.
        RxBus.getDefault().unregister(this);
        WantTopHelper.unbind(mDataList, mWantTopView);
        super.onDestroy();
    }

    @Override
    public MerchantTypeChildBean getMechanicalType() {
        // Reports whatever type object is in slot 5, or null.
        return getFilterType();
    }

    @Override
    public void setParamsIntent(Intent intent) {
        // A missing intent changes nothing; otherwise the region is taken from areaBean only when
        // present, and content is always overwritten, becoming null when the extra is absent.
        if (intent == null) {
            return;
        }
        UploadAreaBean bean = intent.getParcelableExtra("areaBean");
        if (bean != null) {
            Region region = RegionUtil.area2Region(bean);
            mRegionSaver.saveRegion(region);
        }
        content = intent.getStringExtra("content");
    }


    @Override
    public void setSearchKey(String keyWords) {
        this.content = keyWords;
    }

    @Override
    public void onRefreshAction() {
        // Full refresh from page 1 that also reloads the adverts.
        pageNum = 1;
        refreshData(0);
    }

    @Override
    protected void refreshData(int type) {
        // Type 0 also asks for adverts for the saved city's name with deviceType 2; every call
        // then loads the list with the current filters.
        if (type == 0) {
            // 每次首页刷新，获取最新的图片加载
            ApiParams params = new ApiParams();
            Region region = mRegionSaver.getRegion();
            params.put("cityName", region.getSafeName());
            params.put("deviceType", 2);
            mPresenter.getAdverts(params);
        }
        mPresenter.getData(getChoseData());
    }

    /**
     * 更新快速标签
     */
    private void updateQuickTag() {
        // 设置handType
        long typeId = 0, brandId = 0;
        int handType = 1;
        IListFilterData filterData = mFilterView.getFilterData(5);
        if (filterData == null) {
            // An empty type or brand slot clears the bar's checked tag.
            mQuickTagHeader.clearChecked();
        } else if (filterData instanceof MerchantTypeChildBean) {
            MerchantTypeChildBean bean = (MerchantTypeChildBean) filterData;
            typeId = bean.getId();
        }

        IListFilterData filterData2 = mFilterView.getFilterData(6);
        if (filterData2 == null) {
            mQuickTagHeader.clearChecked();
        } else if (filterData2 instanceof MerchantBrandChildBean) {
            MerchantBrandChildBean bean = (MerchantBrandChildBean) filterData2;
            brandId = bean.getId();
        }

        if (typeId > 0) {
            handType = 2;
            if (brandId > 0) {
                // The brand tag is highlighted only when a type is also selected, since only then
                // does the bar list brands.
                mQuickTagHeader.setCheckedById(brandId);
            }
        } else {
            // Any non-positive id is normalised to 0, so equal states compare equal against the
            // last request.
            typeId = 0;
        }

        // 与上一次相同则不请求
        if (handType == mLastQuickTagType && typeId == mLastQuickTagTypeId) {
            return;
        }
        mLastQuickTagType = handType;
        mLastQuickTagTypeId = typeId;

        // 请求新的标签列表
        mPresenter.quickTag(TYPE, typeId);
    }

    /**
     * 初始化品牌快速筛选栏
     */
    private void initQuickTagHeader() {
        // Every tag click drops the search keyword. A null tag means the checked tag was
        // deselected: the slot matching the last tag type, mapped by MyTools.convertQuickTagType,
        // is removed and the list reloads without posting page args.
        mQuickTagHeader.setOnItemClickListener(quickTag -> {
            clearSearchKeyword();
            if (quickTag == null) {
                // 按上一次的标签类型移除对应筛选
                mFilterView.removeFilterData(MyTools.convertQuickTagType(mLastQuickTagType));
                updateQuickTag();
                refreshWithAnim();
                return;
            }
            int handType = quickTag.getType();
            if (handType == 1) {
                // Type tags carry a scope, so they go through choseTypeAfter, which also moves the
                // area tab to that scope.
                MerchantTypeChildBean typeBean = new MerchantTypeChildBean();
                typeBean.setId(quickTag.getHotKeyId());
                typeBean.setName(quickTag.getHotKeyName());
                typeBean.setScope(quickTag.getScope());
                choseTypeAfter(typeBean);
            } else if (handType == 2) {
                MerchantBrandChildBean brandBean = new MerchantBrandChildBean();
                brandBean.setId(quickTag.getHotKeyId());
                brandBean.setName(quickTag.getHotKeyName());
                // Brand tags only fill slot 6; the type and the area tab stay as they are.
                mFilterView.putFilterData(6, brandBean);
                updateQuickTag();
            }
            refreshWithAnim();
            postPageArgsChanged();
        });
    }

    /**
     * 初始化区域层级筛选栏。
     */
    private void initAreaScopeHeader() {
        Region region = mRegionSaver.getRegion();
        // Mode 5 with a preset level uses it once and clears it; otherwise the business type's
        // default level is used.
        if (mListMode == 5 && mPreCityLevel >= 0) {
            // 热门页面有预设值
            mAreaScopeTab.updateCity(region.getSafeName(), mPreCityLevel, true);
            mPreCityLevel = -1;
        } else {
            // 默认按业务层级
            int pageScope = BusinessCityLevel.getCityLevel(TYPE);
            mAreaScopeTab.updateCity(region.getSafeName(), pageScope, true);
        }
        // The listener's return value tells the tab whether the level switch was applied; false is
        // returned when the city picker is opened instead.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            // setupLevel decides whether an automatically chosen region goes with the new level
            // and whether the current region fits that level.
            if (result.getApplyRegion()) {
                // 应用自动获取的区域，若成功则更新状态，若失败则拉起搜索窗口
                if (result.isMatch()) {
                    // The applied region counts as user-chosen, and the flag marks the change as
                    // coming from the tab, so setupRegion does not update the tab's city again.
                    setupRegion(result.getRegion(), true, true);
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                // 不应用自动获取的区域，匹配则只切换层级，否则拉起搜索窗口
                if (result.isMatch()) {
                    mAreaScopeTab.setScope(scope);
                    refreshWithAnim();
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            }
        });
    }

    /**
     * autoRefresh fires the layout's onRefresh, so every filter change ends at page 1 through
     * onRefresh and refreshData(1).
     */
    public void refreshWithAnim() {
        mDataList.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();
        // The filter view's own parameters go in first; the fields below add what the filter view
        // only marks.
        params.putAll(mFilterView.getFilterApiParams());

        Region mixRegion = LocationSaveHelper.getMixRegion();
        // Geo fields are sent only when the mixed location has a non-empty city name.
        if (mixRegion != null && !TextUtils.isEmpty(mixRegion.getSafeName())) {
            params.fluentPut("geoCityName", mixRegion.getSafeName())
                    .fluentPut("lat", mixRegion.getLat())
                    .fluentPut("lng", mixRegion.getLng());
        }

        // memberId is sent only when a user is logged in and a member record exists.
        if (UserManager.getUser(requireContext()) != null) {
            MemberBean memberBean = UserManager.getMember(requireContext());
            if (memberBean != null) {
                params.put("memberId", memberBean.getId());
            }
        }

        params.put("pageNum", pageNum);
        // Page size is fixed at 20; hasNextPage from the response, not this size, decides when
        // loading stops.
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
            params.put("specificationId", mCheckedOther.getValue());
        }
        if (mCheckedClassify != null) {
            params.put("filterCondition", mCheckedClassify.getId());
        }
        // The city level always comes from the area tab, even when no region filter is set.
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        if (mGantryCraneDTO != null) {
            params.putAll(mGantryCraneDTO.toParams());
        }

        return params;
    }

    /**
     * 下一步选择机型
     */
    private void goChoseModel() {
        MerchantTypeChildBean checked = getFilterType();
        if (checked != null) {
            long id = checked.getId();
            Intent intent = new Intent(requireContext(), ChoseModelGeneralActivity.class);
            intent.putExtra("typeId", id);
            MerchantBrandChildBean brand = getFilterBrand();
            if (brand != null) {
                intent.putExtra("extra_brand_id", brand.getId());
            }
            startActivityForResult(intent, 1003);
        } else {
            ToastKit.make(R.string.chose_merchant_type).show();
        }
    }

    /**
     * 选择品牌
     */
    private void goChoseBrand() {
        Intent intent = new Intent(requireContext(), ChoseBrandActivity.class);
        MerchantTypeChildBean checked = getFilterType();
        if (checked != null) {
            // 指定类型Id的品牌
            intent.putExtra("typeId", String.valueOf(checked.getId()));
        }
        intent.putExtra("extra_show_unlimited_brand", false);

        startActivityForResult(intent, 1002);
    }

    /**
     * 下一步，选择机型
     */
    private void goChoseType() {
        Intent intent = new Intent(requireContext(), ChooseTypeActivity.class);
        intent.putExtra("typeData", getFilterType());
        intent.putExtra("extra_business_type", TYPE);
        startActivityForResult(intent, 1001);
    }

    /**
     * Sets the type, then moves the area tab to the type's own scope, keeping the current city
     * name.
     */
    private void choseTypeAfter(MerchantTypeChildBean typeBean) {
        setFilterMerchantType(typeBean);

        // 跟隨区域tab切换
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), typeBean.getScope(), true);
    }

    /**
     * Empties the keyword and posts CLEAR_SEARCH so the search input that supplied it is cleared
     * as well.
     */
    private void clearSearchKeyword() {
        this.content = "";
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).post(new ClearSearchEvent());
    }

    /**
     * 清空类型、品牌、机型等筛选及快速标签
     */
    private void clearFilterAndQuickTag() {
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
        // Drops every filter value kept in fields; the matching filter-view slots are the caller's
        // job.
        mCheckedDistance = null;
        mCheckedTime = null;
        mCheckedClassify = null;
        mCheckedOther = null;
        mGantryCraneDTO = null;
    }

    /**
     * 清空区域筛选
     */
    private void clearFilterArea() {
        mFilterView.removeFilterData(8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK || requestCode == REQ_CODE_LOCATION_PERM) {
            // A type result is applied only when data came back; choseTypeAfter clears the keyword
            // through setFilterMerchantType.
            if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean typeBean = data.getParcelableExtra("typeData");
                    choseTypeAfter(typeBean);
                    refreshWithAnim();
                    postPageArgsChanged();
                }
            } else if (requestCode == 1002) {
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean brand = data.getParcelableExtra("brandData");
                    mFilterView.putFilterData(6, brand);
                    updateQuickTag();
                    clearSearchKeyword();
                }
                // Brand and model results reload and post page args even when no data came back;
                // the keyword is cleared only when a value arrived.
                refreshWithAnim();
                postPageArgsChanged();
            } else if (requestCode == 1003) {
                if (data != null && data.hasExtra("modelDatas")) {
                    MerchantModelChildBean child = data.getParcelableExtra("modelDatas");
                    mFilterView.putFilterData(7, child);
                    clearSearchKeyword();
                }
                refreshWithAnim();
                postPageArgsChanged();
            } else if (requestCode == REQ_CODE_LOCATION_PERM) {
                if (mCityPicker != null) {
                    // After settings, location is retried on the last picker, if one was shown.
                    mCityPicker.tryRequestLocation();
                }
            }
        }
    }

    private void setFilterMerchantType(MerchantTypeChildBean typeBean) {
        // Null is passed through to slot 5 as is.
        mFilterView.putFilterData(5, typeBean);

        // 类型 29 清空区域筛选
        if (typeBean != null && typeBean.getId() == 29) {
            clearFilterArea();
        }

        updateQuickTag();
        clearSearchKeyword();
    }

    // *********************************** OK回调 *********************************

    @Override
    public void setRentDataSuccess(RentDataRes data) {
        // Stores the option lists used by the dialogs, then sets headers and the want-top button
        // from the first item.
        if (data != null) {
            mCondition = data.getCondition();

            List<RentDataBean> list = data.getPageInfo().getList();
            // 判断是否需要隐藏
            boolean wantTopVisible = true;
            if (list.size() > 0) {
                // The want-top button shows only when the first item is not already on top; an
                // empty list keeps it visible and leaves the headers as they are.
                wantTopVisible = !list.get(0).isTop();
                // A recommended first item swaps in the recommend header; otherwise the recommend
                // header is removed and the total header is added only when the total is above 0.
                if (list.get(0).isRecommend()) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(requireContext());
                    }
                    mListAdapter.addHeaderView(mRecommendHeader);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    if (data.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(data.getPageInfo().getTotal());
                        DataListTotalHelper.addHeaderView(mListAdapter, mTotalView);
                    }
                }
            }
            initWantTopButton(wantTopVisible);
            mListAdapter.setNewData(list);

            // No-more-data is set when the response says there is no next page.
            finishRefresh(mRefreshLayout, true, !data.getPageInfo().isHasNextPage());
        } else {
            // A null response finishes the refresh and empties the list.
            finishRefresh(mRefreshLayout, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDataSuccess(RentDataRes data) {
        if (data != null) {
            List<RentDataBean> list = data.getPageInfo().getList();
            // Appends the new page; a null response ends loading with no-more-data set.
            mListAdapter.addData(list);
            finishRefresh(mRefreshLayout, false, !data.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshLayout, false, true);
        }
    }

    // *********************************** 错误回调 *********************************

    @Override
    public void setRentDataFailure(HttpException ex) {
        // A failed first page only shows a toast and stops the spinner; the list keeps its old
        // items.
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, true);
    }

    @Override
    public void loadMoreDataFailure(HttpException ex) {
        // Rolls back the increment from onLoadMore so the next attempt asks for the same page.
        pageNum--;
        finishRefresh(mRefreshLayout, false);
    }

    @Override
    public void setAdverts(List<AdvertBean> data) {
        // Builds the banner view once; an empty list removes the header only if it was shown, and
        // a non-empty list is kept for clicks, shown and added as a header.
        createAdvertView();

        if (data == null || data.size() == 0) {
            if (isAdVisible) {
                isAdVisible = false;
                mListAdapter.removeHeaderView(mAdvertView);
            }
        } else {
            isAdVisible = true;
            mAdData = data;
            mAdBanner.setImages(data);
            mAdBanner.start();
            mListAdapter.addHeaderView(mAdvertView);
        }
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> data) {
        // Skips the result when the header view is no longer available.
        if (mQuickTagHeader == null) {
            return;
        }
        mQuickTagHeader.setData(data);
    }

    @Override
    public void quickTagFailure(HttpException ex) {
        // A failed quick-tag request only shows a toast; the last request state stays recorded, so
        // the same state is not requested again.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Built once. It is first sized to the screen width with a height of one third; after layout
     * it becomes the container width minus 15dp on each side, again one third high. For example, a
     * 1080px container at density 3 gives 1080 − 90 = 990 wide and 330 high.
     */
    private void createAdvertView() {
        if (mAdvertView != null) {
            return;
        }

        mAdvertView = (LinearLayout) LayoutInflater.from(requireContext())
                .inflate(R.layout.advert_banner_view, (ViewGroup) mDataList.getParent(), false);
        mAdBanner = mAdvertView.findViewById(R.id.ad_banner);
        mAdvertView.post(() -> {
            LinearLayout.LayoutParams bannerLayoutParams = (LinearLayout.LayoutParams) mAdBanner.getLayoutParams();
            bannerLayoutParams.width = mAdvertView.getWidth() - DisplayUtil.dp2px(requireContext(), 15) * 2;
            bannerLayoutParams.height = bannerLayoutParams.width / 3;
            mAdBanner.setLayoutParams(bannerLayoutParams);
        });

        mAdBanner.getLayoutParams().width = DisplayUtil.getScreenWidth(requireContext()) - DisplayUtil.dp2px(requireContext(), 0);
        mAdBanner.getLayoutParams().height = mAdBanner.getLayoutParams().width / 3;

        mAdBanner.setBannerStyle(1);
        // Clicks check the index against the stored list before opening the advert.
        mAdBanner.setOnBannerListener(position -> {
            if (mAdData != null && mAdData.size() > position) {
                MyTools.advertOnClick(requireContext(), mAdData.get(position));
            }
        });
        mAdBanner.setImageLoader(new AdvertImageLoader());
        mAdBanner.setBannerAnimation(Transformer.Default);
        // Auto play is off, so the banner only changes when swiped.
        mAdBanner.isAutoPlay(false);
    }

    /**
     * Ignores null; the type is put into slot 5 only when the object there is a different
     * instance, compared by reference, not by id.
     */
    private void checkTagTypeBean(MerchantTypeChildBean typeBean) {
        if (typeBean == null) {
            return;
        }

        MerchantTypeChildBean currType = getFilterType();
        if (currType != typeBean) {
            mFilterView.putFilterData(5, typeBean);
        }
    }

    /**
     * Re-arms the extra type so the next pull refresh applies it again.
     */
    public void setExtraTypeBean(MerchantTypeChildBean typeBean) {
        mExtraTypeBean = typeBean;
        mExtraTypeOutdated = false;
    }

    @Nullable
    private MerchantTypeChildBean getFilterType() {
        ListFilterBean filterBean = mFilterView.getFilterBean(5);
        if (filterBean == null) {
            return null;
        }
        IListFilterData data = filterBean.getData();
        if (data instanceof MerchantTypeChildBean) {
            return (MerchantTypeChildBean) data;
        }
        return null;
    }

    @Nullable
    private MerchantBrandChildBean getFilterBrand() {
        ListFilterBean filterBean = mFilterView.getFilterBean(6);
        if (filterBean == null) {
            return null;
        }
        IListFilterData data = filterBean.getData();
        if (data instanceof MerchantBrandChildBean) {
            return (MerchantBrandChildBean) data;
        }
        return null;
    }

    /**
     * Builds an event from the keyword and the common filter arguments, then posts it under the
     * hot-type key in mode 5 and under rent_args_changed otherwise.
     */
    private void postPageArgsChanged() {
        PageArgsEvent event = new PageArgsEvent();
        event.setSearchContent(content);
        FilterDataExt.setupCommonArgs(mFilterView, event);

        if (mListMode == 5) {
            LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).post(event);
        } else {
            LiveEventBus.get("rent_args_changed", PageArgsEvent.class).post(event);
        }
    }

    /**
     * Tapping a slot opens its chooser: 2 condition dialog, 5 type, 6 brand, 7 model, 8 city
     * picker, 22 dropdown, 23 gantry dialog. Slot 22 does nothing until conditions have loaded;
     * other ids are ignored.
     */
    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {

        @Override
        public void onOptionClickDataSet(ListFilterBean filterBean) {
            if (filterBean == null) {
                return;
            }

            switch (filterBean.getId()) {
                case 2:
                    showFilterDialog();
                    break;

                case 5:
                    goChoseType();
                    break;

                case 6:
                    goChoseBrand();
                    break;

                case 7:
                    goChoseModel();
                    break;

                case 23:
                    showGantryCraneDialog();
                    break;

                case 8:
                    // 拉起城市选择
                    chooseCity(null, false);
                    break;

                case 22:
                    if (mCondition == null) {
                        break;
                    }
                    showExcavatorDropdown(22, mCondition.getOtherRange(), mCheckedOther);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean filterBean) {
            switch (filterBean.getId()) {
                case 2:
                    mCheckedTime = null;
                    mCheckedDistance = null;
                    mCheckedClassify = null;
                    break;

                case 5:
                    mCheckedOther = null;
                    updateQuickTag();
                    postPageArgsChanged();
                    break;

                case 6:
                    updateQuickTag();
                    postPageArgsChanged();
                    break;

                case 7:
                    // 机型清空只同步页面参数
                    postPageArgsChanged();
                    break;

                case 23:
                    mGantryCraneDTO = null;
                    break;

                case 22:
                    mCheckedOther = null;
                    break;

                case 8:
                    // 区域就变成全国了
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    postPageArgsChanged();
                    break;
            }
            refreshWithAnim();
        }

        @Override
        public void onResetClick() {
            clearCheckedFilterValues();
            mQuickTagHeader.clearChecked();
            updateQuickTag();

            mAreaScopeTab.updateCity(Region.getNationwideRegion());

            refreshWithAnim();
            postPageArgsChanged();
        }
    };

    /**
     * A null option list means conditions are not loaded yet, so a toast is shown instead. For
     * slot 22, the selection is stored and, when its classify id maps to a scope, the saver's
     * level and the tab's city are updated. The lambda returns Unit for the Kotlin listener.
     */
    private void showExcavatorDropdown(int filterId, List<DictionaryBean> dataList, DictionaryBean checkedBean) {
        if (dataList == null) {
            ToastKit.make(R.string.data_unloaded_please_try_again).show();
            return;
        }
        SimpleDropdownView dropdownView = new SimpleDropdownView(requireContext(), dataList, checkedBean);
        dropdownView.setOnItemClickListener(bean -> {
            if (filterId == 22) {
                mCheckedOther = bean;

                // 并更新区域
                Integer newCity = MerchantTypeHelper.getScopeByExcavatorClassify(bean.getId());
                if (newCity != null) {
                    ScopeRegionResult result = mRegionSaver.setupLevel(newCity);
                    if (result != null) {
                        mAreaScopeTab.updateCity(result.getRegion());
                    }
                }
            }
            mFilterView.putFilterData(filterId, bean);
            refreshWithAnim();

            return Unit.INSTANCE;
        });

        new XPopup.Builder(requireContext())
                .atView(mFilterView)
                .asCustom(dropdownView)
                .show();
    }

    /**
     * Needs loaded conditions. A null result removes slot 23; any other result stores the DTO and
     * puts a fixed marker from ListFilterHelper into slot 23. The keyword is cleared in both
     * cases.
     */
    private void showGantryCraneDialog() {
        if (mCondition == null) {
            return;
        }
        FilterListDialog dialog = new FilterListDialog(requireContext());
        dialog.setData(mCondition.getGantryCrane());
        dialog.setOnResultListener((d, result) -> {
            mGantryCraneDTO = result;
            d.dismiss();
            clearSearchKeyword();
            if (result == null) {
                mFilterView.removeFilterData(23);
            } else {
                mFilterView.putFilterData(23,
                        ListFilterHelper.getFixedData(TYPE, "\u7c7b\u578b"));
            }
            refreshWithAnim();
        });
        FilterListDialog.show(dialog, mFilterView);
    }

    /**
     * 条件筛选
     */
    private void showFilterDialog() {
        if (mCondition == null) {
            return;
        }
        FilterListShadowDialog dialog = new FilterListShadowDialog(requireContext());
        dialog.setPublishTimeData(mCondition.getTimeRange());
        dialog.setDistanceData(mCondition.getDistanceRange());
        dialog.setClassifyData(mCondition.getFilterCondition());
        dialog.setOnResultListener((checkedTimeRange, checkedDistanceRange, checkedClassify) -> {
            clearSearchKeyword();
            mCheckedTime = checkedTimeRange;
            mCheckedDistance = checkedDistanceRange;
            mCheckedClassify = checkedClassify;
            if (mCheckedTime == null
                    && mCheckedDistance == null
                    && mCheckedClassify == null) {
                mFilterView.removeFilterData(2);
            } else {
                mFilterView.putFilterData(2, ListFilterHelper.getFixedData(TYPE));
            }
            refreshWithAnim();
        });
        FilterListShadowDialog.show(dialog, mFilterView);
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        // Returns every slot bean from the filter view, checked or not.
        return mFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }

    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        RentDataBean bean = (RentDataBean) ResultExtra.get("rent_detail_pre_login");
        if (bean != null) {
            Intent intent = new Intent(requireContext(), RentDetailActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("extra_region", new Region(bean.getCity(), bean.getLat(), bean.getLng()));
            startActivity(intent);
        }
    }

    private final ListFilterView.OnItemChangedVisibleListener mOnItemChangedVisibleListener
            = (changedItem, targetItem) -> {
        // By default a slot keeps its current visibility.
        boolean showItem = targetItem.isVisible();

        // When slot 5 holds a type, slots 7, 22 and 23 depend only on its id and return early. For
        // example, type 72 hides 7 and shows 23; type 2 shows 7 and 22 and hides 23.
        if (changedItem.getId() == 5
                && changedItem.getData() instanceof MerchantTypeChildBean) {
            MerchantTypeChildBean typeBean = (MerchantTypeChildBean) changedItem.getData();
            if (targetItem.getId() == 7) {
                return typeBean.getId() != 72; // 类型 72 隐藏机型筛选
            } else if (targetItem.getId() == 22) {
                return typeBean.getId() == 2; // 仅类型 2 显示挖机规格筛选
            } else if (targetItem.getId() == 23) {
                return typeBean.getId() == 72; // 仅类型 72 显示龙门吊筛选
            }
        }
        // Any other slot tied to the changed slot through its visible id follows that slot's
        // checked state.
        if (targetItem.getVisibleId() == changedItem.getId()
                && targetItem.isVisible() != changedItem.isChecked()) {
            showItem = changedItem.isChecked();
        }

        return showItem;
    };

}
