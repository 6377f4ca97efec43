/*
 * Shows a paged list of rental-demand listings and lets the user narrow it with a filter bar, an
 * area-scope tab, dialogs and a search keyword. Every filter change goes through refreshWithAnim,
 * which fires the refresh callback. getChoseData then merges the filter view's params with the
 * values held in this class, and the presenter sends the request. The presenter reports back
 * through the set/load success and failure callbacks, which fill the adapter and settle pageNum.
 * Filter state is shared with sibling pages both ways over LiveEventBus: incoming events update
 * the filters here, and local changes are posted back through postPageArgsChanged.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.activity.common.ChoseBrandActivity;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.NeedRentListAdapter2;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
import com.prirara.mechanical.bean.rent.RentSellCondition;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.MerchantTypeChangedEvent;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.ext.FilterDataExt;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.contract.NeedRentListContract;
import com.prirara.mechanical.fragment.presenter.NeedRentListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.BusinessListShareable;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.interf.datalist.NeedRentOnItemChildClickListener;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.MerchantTypeCacheHelper;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.WantTop;
import com.prirara.mechanical.util.WantTopHelper;
import com.prirara.mechanical.util.business.MerchantTypeHelper;
import com.prirara.mechanical.util.business.PreLoginController;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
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

import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.need_rent_buy_data_list_fragment)
public class NeedRentListFragment extends BaseMvpFragment<NeedRentListPresenter>
        implements NeedRentListContract.View, BusinessListAction, IFilterMethod, BusinessListShareable {

    /**
     * Business-type key passed to the filter, cache, region and want-top helpers so they return
     * this list's data.
     */
    public static final int TYPE = 2;
    public static final int RC_DETAIL = 101;
    /**
     * Request code for the system permission-settings screen opened from the city picker; its
     * result is handled even when not RESULT_OK.
     */
    private static final int REQ_CODE_LOCATION_PERM = 102;

    @ViewById
    RecyclerView mDataList;

    /**
     * Search keyword sent as "content". It is replaced by search events, page-args events and
     * intent params, and emptied by clearSearchKeyword.
     */
    @EFragmentArg
    String content;

    @ViewById
    SmartRefreshLayout mRefreshView;

    @ViewById(R.id.wechatView)
    WechatView mWechatHeader;

    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;

    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;

    @ViewById(R.id.wantTopView)
    HomeSignInLayout mWantTopView;

    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;

    /**
     * 1-based page index. It is reset to 1 on refresh, incremented before a load-more and
     * decremented when that load-more fails.
     */
    private int pageNum = 1;

    private NeedRentListAdapter2 mListAdapter;

    private CityPicker mCityPicker;

    /**
     * Selected spec option from dropdown 22, sent as specificationId.
     */
    private DictionaryBean mCheckedOther;
    /**
     * Distance, time and classify come from the composite filter dialog (filter id 2) and are sent
     * outside the filter view's own params.
     */
    private DictionaryBean mCheckedDistance;
    private DictionaryBean mCheckedTime;
    private DictionaryBean mCheckedClassify;
    /**
     * Selected gantry-crane option from dialog 23; its toParams output is merged into the request.
     */
    private GantryCraneDTO mGantryCraneDTO;

    /**
     * Value 5 switches this page to the hot-type region cache and to the "hot_type_args_changed"
     * event channel.
     */
    @EFragmentArg("list_mode")
    private int mListMode = 0;

    /**
     * One-shot initial scope for the area tab in mode 5; -1 means unset, and initAreaScopeHeader
     * resets it after use.
     */
    @EFragmentArg("city_level")
    private int mPreCityLevel = -1;

    /**
     * Once true, later refreshes stop re-applying mExtraTypeBean. setExtraTypeBean sets it back to
     * false.
     */
    private boolean mExtraTypeOutdated = false;

    @EFragmentArg("extra_merchant_type")
    private MerchantTypeChildBean mExtraTypeBean;

    /**
     * Holds the current region for the request and the city picker; setupLevel turns a scope into
     * a region match.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();
    private DataListTotalView mTotalView;
    private DataListRecommendHeaderView mRecommendHeader;
    /**
     * Option lists from the last first-page response; the dropdown and dialogs return early while
     * it is still null.
     */
    private RentSellCondition mCondition;

    /**
     * Routes filter-bar taps by item id: 8 city, 5 type, 6 brand, 2 composite dialog, 22 spec
     * dropdown, 23 gantry-crane dialog.
     */
    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) {
                return;
            }
            switch (bean.getId()) {
                case 8:
                    chooseCity(null, false);
                    break;
                case 5:
                    goChoseType();
                    break;
                case 6:
                    goChoseBrand();
                    break;
                case 2:
                    showFilterDialog();
                    break;
                case 22:
                    if (mCondition == null) {
                        return;
                    }
                    // Spec options come from the last response's other-range list, with the
                    // current choice preselected.
                    showExcavatorDropdown(22, mCondition.getOtherRange(), mCheckedOther);
                    break;
                case 23:
                    showGantryCraneDialog();
                    break;
                default:
                    break;
            }
        }

        // Removing a chip resets the matching field kept here and then refreshes. City, type and
        // brand also post the new args so sibling pages follow.
        @Override
        public void onOptionClickDataClear(ListFilterBean bean) {
            switch (bean.getId()) {
                case 8:
                    // Clearing the city falls back to the nationwide region rather than leaving no
                    // region.
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    postPageArgsChanged();
                    break;
                case 5:
                    // Clearing the type also drops the spec value, because the spec dropdown only
                    // shows for one type.
                    mCheckedOther = null;
                    postPageArgsChanged();
                    break;
                case 6:
                    postPageArgsChanged();
                    break;
                case 2:
                    mCheckedDistance = null;
                    mCheckedTime = null;
                    mCheckedClassify = null;
                    break;
                case 22:
                    mCheckedOther = null;
                    break;
                case 23:
                    mGantryCraneDTO = null;
                    break;
                default:
                    break;
            }
            refreshWithAnim();
        }

        // Reset clears the fields here and returns the area to nationwide before refreshing and
        // notifying siblings.
        @Override
        public void onResetClick() {
            clearCheckedFilterValues();
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            refreshWithAnim();
            postPageArgsChanged();
        }
    };

    /**
     * Decides whether filter item current stays visible after filter item bean changes. A type
     * bean drives items 7, 22 and 23 directly. For example, with type id 72 selected, 7 is hidden,
     * 22 is hidden and 23 is shown.
     */
    private final ListFilterView.OnItemChangedVisibleListener mOnItemChangedVisibleListener = (bean, current) -> {
        if (bean.getId() == 5
                && bean.getData() instanceof MerchantTypeChildBean) {
            MerchantTypeChildBean typeBean = (MerchantTypeChildBean) bean.getData();
            // 筛选项的显示取决于所选类型
            if (current.getId() == 7) {
                return typeBean.getId() != 72L;
            } else if (current.getId() == 22) {
                return typeBean.getId() == 2L;
            } else if (current.getId() == 23) {
                return typeBean.getId() == 72L;
            }
        }
        // For any other pairing, an item whose visibleId points at the changed bean follows that
        // bean's checked state; otherwise its visibility is kept.
        if (current.getVisibleId() == bean.getId()) {
            if (current.isVisible() != bean.isChecked()) {
                return bean.isChecked();
            }
        }
        return current.isVisible();
    };


    /**
     * Sets up the presenter, filter bar, region, list and refresh callbacks, then applies any
     * extra type argument and subscribes to events.
     */
    @Override
    protected void initData() {
        mPresenter = new NeedRentListPresenter(this);
        mFilterView.setData(ListFilterHelper.getByType(TYPE), ListFilterHelper.getVisibleData(TYPE));
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        mFilterView.setOnItemChangedVisibleListener(mOnItemChangedVisibleListener);

        final Region region;
        // In mode 5 the region comes from the hot-type cache, and the extra type's cached scope
        // preselects the area tab.
        if (mListMode == 5) {
            region = PageRegionCache.getRegion(PageRegionCache.Type.HOT_TYPE);
            if (mExtraTypeBean != null) {
                final int scope = MerchantTypeCacheHelper.getScope(TYPE, mExtraTypeBean.getId());
                mAreaScopeTab.setScope(scope);
            }
        } else {
            region = PageRegionCache.getRegion(TYPE);
        }
        // The starting region is stored and shown as the city filter before the header and first
        // request read it.
        mRegionSaver.saveRegion(region, true);
        mFilterView.putFilterRegion(region);

        mTotalView = new DataListTotalView(requireContext());
        mListAdapter = new NeedRentListAdapter2();
        mTotalView = new DataListTotalView(requireContext());
        mListAdapter.setHeaderAndEmpty(true);

        initAreaScopeHeader();
        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Spacing goes on position 0 and on every row past the headers. With two headers, position
        // 1 (the second header) gets none, while 0, 2, 3 and so on do.
        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6, position -> {
            if (position == 0) {
                return true;
            }
            return position >= mListAdapter.getHeaderLayoutCount();
        }));
        mDataList.setAdapter(mListAdapter);
        BackTopHelper.bind(mDataList, mBackTopView);

        // Guests are sent to login with the listing id stored in ResultExtra and the business type
        // registered for after-login handling; logged-in users open the detail screen for result.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            final NeedRentDataBean bean = (NeedRentDataBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (UserManager.isNotLogin()) {
                ResultExtra.put("need_rent_detail_pre_login", bean.getId());
                PreLoginController.register(TYPE);
                LoginEntryActivity.start(requireContext());
            } else {
                Intent intent = new Intent(requireContext(), NeedRentDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivityForResult(intent, RC_DETAIL);
            }
        });
        mListAdapter.setOnItemChildClickListener(new NeedRentOnItemChildClickListener(requireContext()));
        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // The page is advanced before the request, so getChoseData sends the next page number.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            // The extra type argument is pushed into the type filter only on the first refresh
            // after it is set; the flag then blocks it so later manual type changes stick.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                checkTagTypeBean(mExtraTypeOutdated ? null : mExtraTypeBean);
                mExtraTypeOutdated = true;
                pageNum = 1;
                refreshData(1);
            }
        });

        // The extra type is applied to the filter right away, and the flag is set so the first
        // refresh does not apply it again.
        if (mExtraTypeBean != null) {
            mFilterView.putFilterData(5, mExtraTypeBean);
            mExtraTypeOutdated = true;
        }

        // 设置头部微信
        mWechatHeader.request(region.getSafeName());
        initEvent();
    }

    @Override
    public void onDestroy() {
        // Removes the scroll binding that initWantTopButton may have added to the list.
        WantTopHelper.unbind(mDataList, mWantTopView);
        super.onDestroy();
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        // Follows region changes reported by the base class without posting page args (notify is
        // false).
        super.onRegionChanged(region, areaBean);
        setupRegion(region);
    }

    /**
     * Runs after 300 ms. usedFloating comes from the first page: true when the list is empty or
     * its first item is not pinned. When false, the button is tied to list scrolling; when true,
     * that binding is removed. Tapping it runs WantTop only after login and phone binding succeed.
     */
    private void initWantTopButton(boolean usedFloating) {
        new Handler().postDelayed(() -> {
            FloatingBtnExt.setupTopVisible(mWantTopView, "key_need_rent_top", usedFloating, v -> {
                if (LoginHelper.forceLoginAndBindPhone(this)) {
                    new WantTop(requireContext(), TYPE).run();
                }
            });
            if (!usedFloating) {
                WantTopHelper.bind(mDataList, mWantTopView);
            } else {
                WantTopHelper.unbind(mDataList, mWantTopView);
            }
        }, 300);
    }

    /**
     * All observers are bound to this fragment's lifecycle. The sticky ones also deliver the last
     * posted event when subscribing.
     */
    private void initEvent() {
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // A new keyword search drops every type, brand and option filter so the keyword alone
            // drives the list.
            clearFilterAndQuickTag();
            clearCheckedFilterValues();
            content = event.getSearchKeyword();
            refreshWithAnim();
        });
        LiveEventBus.get("HOT_TYPE_MERCHANT_TYPE_CHANGED", MerchantTypeChangedEvent.class)
                .observeSticky(this, event -> {
                    // A null event or type clears the type filter.
                    MerchantTypeChildBean bean = event != null ? event.getTypeBean() : null;
                    mFilterView.putFilterData(5, bean);
                });
        LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).observeSticky(this, this::onPageArgsChanged);
        LiveEventBus.get("buy_args_changed", PageArgsEvent.class).observeSticky(this, this::onPageArgsChanged);
    }

    /**
     * Applies region, keyword, type and brand posted by a sibling page, then refreshes. It does
     * not post page args itself. Without a type, the scope falls back to the business-type default
     * level.
     */
    private void onPageArgsChanged(PageArgsEvent value) {
        if (value == null) {
            return;
        }
        content = value.getSearchContent();
        final Region region = value.getSafeRegion();
        mRegionSaver.saveRegion(region);
        mFilterView.putFilterRegion(region);
        final MerchantTypeChildBean type = value.getType();
        mFilterView.putFilterData(5, type);
        if (type != null) {
            final int scope = MerchantTypeCacheHelper.getScope(TYPE, type.getId());
            mAreaScopeTab.setScope(scope);
        } else {
            mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(TYPE));
        }
        final MerchantBrandChildBean brand = value.getBrand();
        mFilterView.putFilterData(6, brand);
        refreshWithAnim();
    }

    /**
     * Opens the city picker at region, or at the saved region when null. open asks the picker to
     * select the first city automatically, as the scope callback does when no region matches.
     */
    private void chooseCity(Region region, boolean open) {
        if (region == null) {
            region = mRegionSaver.getRegion();
        }
        CityPicker picker = new CityPicker(requireContext(), region);
        mCityPicker = picker;
        picker.setFragment(this);
        picker.setAutoFirstCity(open);
        picker.setOnPickResultListener(r -> {
            setupRegion(r, true, false);
        });
        // A located position becomes a level-2 region built from the province and city names.
        picker.setOnLocationResultListener((p, c) -> {
            final Region newRegion = new Region();
            newRegion.setPname(p);
            newRegion.setName(c);
            newRegion.setLevel(2);
            setupRegion(newRegion, true, false);
        });
        // The settings screen is opened for result so that returning can retry location through
        // mCityPicker.
        picker.setOnOpenPermissionSettingListener(() -> {
            Intent intent = IntentUtil.getSettingForPermissionIntent(requireContext(), false);
            startActivityForResult(intent, REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(picker);
    }

    private void setupRegion(Region region) {
        setupRegion(region, false, false);
    }

    /**
     * notify saves the region as a user change and posts page args. fromScopeCallBack skips
     * updating the tab when the tab itself triggered the change. A nationwide region removes the
     * city chip instead of showing one.
     */
    private void setupRegion(Region region, boolean notify, boolean fromScopeCallBack) {
        mRegionSaver.saveRegion(region, notify);
        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }
        if (notify) {
            postPageArgsChanged();
        }
        // The distance choice is reset on every region change.
        mCheckedDistance = null;
        mWechatHeader.request(region.getName());

        if (!fromScopeCallBack) {
            mAreaScopeTab.updateCity(region);
        }
        refreshWithAnim();
    }

    /**
     * Shows option data as a dropdown under the filter bar. Null data means the options are not
     * loaded yet, so a toast is shown instead.
     */
    private void showExcavatorDropdown(int filterType, List<DictionaryBean> data, DictionaryBean current) {
        if (data == null) {
            ToastKit.make(R.string.data_unloaded_please_try_again).show();
            return;
        }
        final SimpleDropdownView view = new SimpleDropdownView(requireContext(), data, current);
        view.setOnItemClickListener(bean -> {
            if (filterType == 22) {
                // 二级分类联动地区范围
                mCheckedOther = bean;
                // A spec can imply an area scope; when it does and the saver finds a region for
                // that level, the tab moves to it.
                final Integer scope = MerchantTypeHelper.getScopeByExcavatorClassify(bean.getId());
                if (scope != null) {
                    ScopeRegionResult result = mRegionSaver.setupLevel(scope);
                    if (result != null) {
                        mAreaScopeTab.updateCity(result.getRegion());
                    }
                }
            }
            mFilterView.putFilterData(filterType, bean);
            refreshWithAnim();
            // The listener is a Kotlin function type, so the Java lambda must return Unit.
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
        // A null result means the user cleared the choice, so the chip is removed. Otherwise a
        // fixed label chip marks the filter as active, and the actual values stay in
        // mGantryCraneDTO.
        dialog.setOnResultListener((d, bean) -> {
            mGantryCraneDTO = bean;
            d.dismiss();
            clearSearchKeyword();
            if (bean == null) {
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
        // Picking in this dialog empties the search keyword. The chip for filter 2 is removed only
        // when all three values are null.
        dialog.setOnResultListener((t, d, c) -> {
            clearSearchKeyword();
            mCheckedTime = t;
            mCheckedDistance = d;
            mCheckedClassify = c;
            if (t == null && d == null && c == null) {
                mFilterView.removeFilterData(2);
            } else {
                mFilterView.putFilterData(2, ListFilterHelper.getFixedData(TYPE));
            }
            refreshWithAnim();
        });
        FilterListShadowDialog.show(dialog, mFilterView);
    }

    /**
     * 清空 Tab 和 筛选框的共同关键字
     */
    private void clearSearchKeyword() {
        // Broadcasts a clear event so the search box elsewhere empties too.
        content = "";
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class)
                .post(new ClearSearchEvent());
    }

    /**
     * 清空筛选框中的区域条件
     */
    private void clearFilterArea() {
        mFilterView.removeFilterData(8);
    }

    /**
     * 清空类型、品牌及其他筛选条件
     */
    private void clearFilterAndQuickTag() {
        // Clears only the chips inside the filter view; the values held in fields are cleared by
        // clearCheckedFilterValues.
        mFilterView.removeFilterData(5);
        mFilterView.removeFilterData(6);

        mFilterView.removeFilterData(2);
        mFilterView.removeFilterData(22);
        mFilterView.removeFilterData(23);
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
    public MerchantTypeChildBean getMechanicalType() {
        return getFilterType();
    }

    @Override
    public void setSearchKey(String searchKey) {
        this.content = searchKey;
    }

    @Override
    public void setParamsIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        UploadAreaBean areaBean = intent.getParcelableExtra("areaBean");
        if (areaBean != null) {
            Region region = RegionUtil.area2Region(areaBean);
            mRegionSaver.saveRegion(region);
        }
        content = intent.getStringExtra("content");
    }

    @Override
    public void onRefreshAction() {
        pageNum = 1;
        refreshData(0);
    }

    @Override
    protected void refreshData(int flag) {
        // flag is not used; the request always reflects the current filters and pageNum.
        mPresenter.getData(getChoseData());
    }

    private void initAreaScopeHeader() {
        Region region = mRegionSaver.getRegion();
        // The preset level applies only once in mode 5; afterwards the business-type default level
        // is used.
        if (mListMode == 5 && mPreCityLevel >= 0) {
            mAreaScopeTab.updateCity(region.getSafeName(), mPreCityLevel, true);
            mPreCityLevel = -1;
        } else {
            mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
        }

        // The return value tells the tab whether to accept the new scope. Matching scopes reload
        // in place. A scope with no matching region opens the city picker on the saver's suggested
        // region and keeps the old scope for now.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            // true 表示正常加载
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    // The region changed, so it is applied with notify but without pushing it back
                    // into the tab.
                    setupRegion(result.getRegion(), true, true);
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                if (result.isMatch()) {
                    // The region is kept and only the scope changes, which is sent as cityLevel.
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
     * Scrolls to the top and starts the layout's refresh, which calls the onRefresh listener and
     * so resets pageNum and requests page 1.
     */
    public void refreshWithAnim() {
        mDataList.scrollToPosition(0);
        mRefreshView.autoRefresh();
    }

    /**
     * Builds the request. The filter view's params go in first, then the fields here add or
     * overwrite keys. For example, on the third load-more the request sends pageNum 4 with
     * pageSize 20.
     */
    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();

        params.putAll(mFilterView.getFilterApiParams());

        // 发送混合的定位
        Region mixRegion = LocationSaveHelper.getMixRegion();
        // The mixed location is sent only when it has a non-empty name.
        if (mixRegion != null && !TextUtils.isEmpty(mixRegion.getSafeName())) {
            params.fluentPut("geoCityName", mixRegion.getSafeName())
                    .fluentPut("lat", mixRegion.getLat())
                    .fluentPut("lng", mixRegion.getLng());
        }

        MemberBean member = UserManager.getMember(requireContext());
        if (member != null) {
            params.put("memberId", member.getId());
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        // 输入框搜索
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        // 筛选的距离
        if (mCheckedDistance != null) {
            params.put("distance", mCheckedDistance.getValue());
        }
        // 筛选的时间
        if (mCheckedTime != null) {
            params.put("timeRange", mCheckedTime.getValue());
        }
        // 规格
        if (mCheckedOther != null) {
            params.put("specificationId", mCheckedOther.getValue());
        }
        if (mCheckedClassify != null) {
            // Classify is sent by id, while distance, time and spec are sent by value.
            params.put("filterCondition", mCheckedClassify.getId());
        }
        // cityLevel is always sent, taken from the tab's current scope.
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        if (mGantryCraneDTO != null) {
            params.putAll(mGantryCraneDTO.toParams());
        }
        return params;
    }

    /**
     * 去选择品牌
     */
    private void goChoseBrand() {
        // Passes the current type id as a string so the brand list can be narrowed to it.
        Intent intent = new Intent(requireContext(), ChoseBrandActivity.class);
        MerchantTypeChildBean childBean = getFilterType();
        if (childBean != null) {
            intent.putExtra("typeId", String.valueOf(childBean.getId()));
        }
        intent.putExtra("extra_show_other_brand", false);
        startActivityForResult(intent, 1002);
    }

    @Nullable
    private MerchantTypeChildBean getFilterType() {
        // Reads the type from filter item 5; returns null when there is no item there or its data
        // is not a type bean.
        ListFilterBean bean = mFilterView.getFilterBean(5);
        if (bean == null) {
            return null;
        }
        IListFilterData data = bean.getData();
        if (data instanceof MerchantTypeChildBean) {
            return (MerchantTypeChildBean) data;
        }
        return null;
    }


    /**
     * 去选择类型
     */
    private void goChoseType() {
        Intent intent = new Intent(requireContext(), ChooseTypeActivity.class);
        // The current type, which may be null, is passed so the chooser can preselect it.
        intent.putExtra("typeData", getFilterType());
        intent.putExtra("extra_business_type", TYPE);
        startActivityForResult(intent, 1001);
    }

    /**
     * 选择类型之后改变顶部显示
     *
     * @param type 选择的类型
     */
    private void choseTypeAfter(MerchantTypeChildBean type) {
        // Besides setting the type, clears the keyword and resets the tab to the saved region at
        // the new type's scope.
        mFilterView.putFilterData(5, type);
        // 输入框搜索清空
        clearSearchKeyword();
        // 刷新区域
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), type.getScope(), true);
    }

    /**
     * Tells sibling pages the current keyword and filters, on the hot-type channel in mode 5 and
     * on the need-rent channel otherwise.
     */
    private void postPageArgsChanged() {
        PageArgsEvent event = new PageArgsEvent();
        event.setSearchContent(content);
        FilterDataExt.setupCommonArgs(mFilterView, event);
        if (mListMode == 5) {
            LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class)
                    .post(event);
        } else {
            LiveEventBus.get("need_rent_args_changed", PageArgsEvent.class)
                    .post(event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, except the return from the permission
        // settings screen.
        if (resultCode != Activity.RESULT_OK && requestCode != REQ_CODE_LOCATION_PERM) {
            return;
        }
        // A type result without "typeData" changes nothing.
        if (requestCode == 1001) {
            if (data != null && data.hasExtra("typeData")) {
                MerchantTypeChildBean type = data.getParcelableExtra("typeData");
                choseTypeAfter(type);
                refreshWithAnim();
                postPageArgsChanged();
            }
        } else if (requestCode == 1002) {
            // The brand is replaced and the keyword cleared only when "brandData" is present. The
            // refresh and post below run either way.
            if (data != null && data.hasExtra("brandData")) {
                MerchantBrandChildBean brand = data.getParcelableExtra("brandData");
                mFilterView.putFilterData(6, brand);
                clearSearchKeyword();
            }
            // 允许为 null 即用户清空品牌
            refreshWithAnim();
            postPageArgsChanged();
        } else if (requestCode == REQ_CODE_LOCATION_PERM) {
            // Back from the permission settings screen, location is retried if a picker has been
            // opened.
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    /**
     * Handles a first-page result. A recommended first item swaps in the recommend header.
     * Otherwise the recommend header is removed and a total header is added when the total is
     * above 0. An empty list leaves the headers as they are.
     */
    @Override
    public void setNeedRentDataSuccess(NeedRentDataRes needRentDataRes) {
        if (needRentDataRes != null) {
            mCondition = needRentDataRes.getCondition();
            List<NeedRentDataBean> list = needRentDataRes.getPageInfo().getList();
            boolean noTopData = true;
            if (list.size() > 0) {
                // An empty list or an unpinned first item means no top data, which switches the
                // want-top button to its floating mode.
                noTopData = !list.get(0).isTop();
                final boolean isRecommend = list.get(0).isRecommend();
                if (isRecommend) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(requireContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    if (needRentDataRes.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(needRentDataRes.getPageInfo().getTotal());
                        DataListTotalHelper.addHeaderView(mListAdapter, mTotalView);
                    }
                }
            }
            initWantTopButton(noTopData);
            mListAdapter.setNewData(list);
            // The third argument marks no more data when the page says there is no next page.
            finishRefresh(mRefreshView, true, !needRentDataRes.getPageInfo().isHasNextPage());
        } else {
            // A null result clears the list.
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDataSuccess(NeedRentDataRes needRentDataRes) {
        if (needRentDataRes != null) {
            List<NeedRentDataBean> list = needRentDataRes.getPageInfo().getList();
            mListAdapter.addData(list);
            finishRefresh(mRefreshView, false, !needRentDataRes.getPageInfo().isHasNextPage());
        } else {
            // A null load-more result marks the end of data.
            finishRefresh(mRefreshView, false, true);
        }
    }

    @Override
    public void setNeedRentDataFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true);
    }


    @Override
    public void loadMoreDataFailure(HttpException ex) {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page again.
        // For example, page 2 is shown, page 3 fails, pageNum goes back to 2, and the next
        // load-more requests 3 again.
        pageNum--;
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, false);
    }

    private void checkTagTypeBean(MerchantTypeChildBean bean) {
        if (bean == null) {
            return;
        }
        // Compares by reference, so an equal but separate type object is still put in again.
        if (getFilterType() != bean) {
            mFilterView.putFilterData(5, bean);
        }
    }

    /**
     * Setting a new extra type re-arms it, so the next refresh pushes it into the type filter.
     */
    public void setExtraTypeBean(MerchantTypeChildBean extraTypeBean) {
        mExtraTypeBean = extraTypeBean;
        this.mExtraTypeOutdated = false;
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        return mFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }
}
