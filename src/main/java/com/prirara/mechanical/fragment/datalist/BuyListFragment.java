/*
 * Shows a paged list of buy requests and keeps it in step with a filter bar, a region, an area
 * scope tab, a search keyword and extra filter fields held in this class. `initData` wires the
 * views and restores the cached region, and the refresh layout drives loading. Filter changes come
 * from filter-bar clicks, dialogs, activity results and LiveEventBus events. Each of these paths
 * ends in `refreshWithAnim` or `autoRefresh`, which runs `onRefresh`, resets `pageNum` and calls
 * `refreshData`. `getChoseData` turns all of that state into request params, and the presenter
 * answers through the `setBuyDatas`/`loadMoreDatas` success and failure callbacks. Changes made
 * here are broadcast on "buy_args_changed".
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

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
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.BuyListAdapter2;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rent.RentSellCondition;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.ext.FilterDataExt;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.contract.BuyListContract;
import com.prirara.mechanical.fragment.presenter.BuyListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.BusinessListShareable;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.interf.datalist.BuyOnItemChildClickListener;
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
public class BuyListFragment extends BaseMvpFragment<BuyListPresenter>
	implements BuyListContract.View, BusinessListAction,
	IFilterMethod, BusinessListShareable {
	/**
	 * Request code shared by the detail screen launch and the permission settings screen;
	 * `onActivityResult` handles it whatever the result code is, and retries location when a city
	 * picker exists.
	 */
	private static final int REQ_CODE_LOCATION_PERM = 101;
	/**
	 * Business type key passed to `ListFilterHelper`, `MerchantTypeCacheHelper`,
	 * `PageRegionCache`, `BusinessCityLevel`, `WantTop` and `PreLoginController`.
	 */
	public static final int TYPE = 4;

	@ViewById(R.id.list_filter_view)
	ListFilterView mFilterView;
	@ViewById
	RecyclerView mDataList;
	@ViewById
	SmartRefreshLayout mRefreshView;
	@ViewById(R.id.iv_back_top)
	BackTopView mBackTopView;
	@ViewById(R.id.wechatView)
	WechatView mWechatHeader;
	@ViewById(R.id.wantTopView)
	HomeSignInLayout mWantTopView;
	@ViewById(R.id.areaScopeTab)
	AreaScopeTab mAreaScopeTab;
	private BuyListAdapter2 mListAdapter;
	/**
	 * One-based page index: load-more increments it before the request, a failed load-more
	 * decrements it again, and every refresh path sets it back to 1.
	 */
	private int pageNum = 1;

	private DataListRecommendHeaderView mRecommendHeader;

	@EFragmentArg("extra_merchant_type")
	private MerchantTypeChildBean mExtraTypeBean;

	/**
	 * When 5, the region comes from the hot-list cache and the scope from the type cache, and
	 * `mPreCityLevel` may seed the scope tab.
	 */
	@EFragmentArg("list_mode")
	private int mListMode = 0;

	/**
	 * Read once by `initAreaScopeHeader` in list mode 5 when it is 0 or more, then set back to -1.
	 */
	@EFragmentArg("city_level")
	private int mPreCityLevel = -1;

	/**
	 * Once true, `onRefresh` stops applying `mExtraTypeBean`, so later refreshes keep whatever
	 * type the user picked; `setExtraTypeBean` sets it back to false.
	 */
	private boolean mExtraTypeOutdated = false;

	/**
	 * Search keyword; null or empty leaves "content" out of the request.
	 */
	@EFragmentArg
	private String content;

	private DataListTotalView mTotalView;

	private CityPicker mCityPicker;
	private final PageRegionSaver mRegionSaver = new PageRegionSaver();

	/**
	 * 下拉筛选-其他
	 */
	private DictionaryBean mCheckedOther;

	/**
	 * 下拉筛选-距离
	 */
	private DictionaryBean mCheckedDistance;

	/**
	 * 对话框筛选-发布时间
	 */
	private DictionaryBean mCheckedTime;

	/**
	 * 对话框筛选-个性化
	 */
	private DictionaryBean mCheckedClassify;

	/**
	 * 自定义筛选-龙门吊
	 */
	private GantryCraneDTO mGantryCraneDTO;

	/**
	 * Option sets from the last successful first-page response; null until one arrives, and the
	 * dialogs and the dropdown do nothing while it is null.
	 */
	private RentSellCondition mCondition;

	@Override
	protected void initData() {
		mPresenter = new BuyListPresenter(this);
		// Passes every filter item for this type together with the initially visible subset.
		mFilterView.setData(ListFilterHelper.getByType(TYPE),
			ListFilterHelper.getVisibleData(TYPE));
		mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
		mFilterView.setOnItemChangedVisibleListener(mOnItemChangedVisibleListener);

		//热点列表的区域取自缓存
		Region region;
		if (mListMode == 5) {
			region = PageRegionCache.getRegion(PageRegionCache.Type.HOT_TYPE);
			if (mExtraTypeBean != null) {
				int scope = MerchantTypeCacheHelper.getScope(TYPE, mExtraTypeBean.getId());
				mAreaScopeTab.setScope(scope);
			}
		} else {
			region = PageRegionCache.getRegion(TYPE);
		}
		// Saved before `initAreaScopeHeader`, which reads the region back from the saver.
		mRegionSaver.saveRegion(region, true);
		mFilterView.putFilterRegion(region);

		mTotalView = new DataListTotalView(requireContext());

		mListAdapter = new BuyListAdapter2();
		mListAdapter.setHeaderAndEmpty(true);

		initAreaScopeHeader();

		mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
		// The predicate is true for index 0 and for every index from the header count onward; with
		// two headers, index 1 is the only one it rejects.
		mDataList.addItemDecoration(DividerUtilKt.spaceDivider(
			6, i -> {
				if (i == 0) {
					return true;
				}
				return i >= mListAdapter.getHeaderLayoutCount();
			}));
		mDataList.setAdapter(mListAdapter);

		BackTopHelper.bind(mDataList, mBackTopView);

		//需要采购-置顶
		new Handler().postDelayed(() -> {
			FloatingBtnExt.setupTopVisible(mWantTopView, "key_need_rent_top", v -> {
				if (LoginHelper.forceLoginAndBindPhone(this)) {
					new WantTop(requireContext(), TYPE).run();
				}
			});
			WantTopHelper.bind(mDataList, mWantTopView);
		}, 300);

		// Logged-out users get the item id stored under "buy_detail_pre_login" and this type
		// registered with `PreLoginController` before the login screen opens; logged-in users go
		// straight to the detail screen.
		mListAdapter.setOnItemClickListener((adapter, view, position) -> {
			BuyDataBean item = (BuyDataBean) adapter.getItem(position);
			if (item == null) return;

			if (UserManager.isNotLogin()) {
				ResultExtra.put("buy_detail_pre_login", item.getId());
				PreLoginController.register(TYPE);
				LoginEntryActivity.start(requireContext());
				return;
			}

			Intent intent = new Intent(requireContext(), BuyDetailActivity.class);
			intent.putExtra("id", item.getId());
			startActivityForResult(intent, REQ_CODE_LOCATION_PERM);
		});
		mListAdapter.setOnItemChildClickListener(new BuyOnItemChildClickListener(requireContext()));

		initRefreshView(mRefreshView);
		mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Increment happens before the request so `getChoseData` sends the next page.
				pageNum += 1;
				mPresenter.loadMore(getChoseData());
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// The extra type is applied only on the first refresh after it was set, and the
				// flag is raised afterwards so it is not forced again.
				checkTagTypeBean(mExtraTypeOutdated ? null : mExtraTypeBean);
				mExtraTypeOutdated = true;
				pageNum = 1;
				refreshData(1);
			}
		});

		// The type is put into slot 5 right away, and the flag is set so the first `onRefresh`
		// does not put it again.
		if (mExtraTypeBean != null) {
			mFilterView.putFilterData(5, mExtraTypeBean);
			mExtraTypeOutdated = true;
		}

		mWechatHeader.request(region.getSafeName());

		initEvent();
	}

	private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
		@Override
		public void onOptionClickDataSet(ListFilterBean bean) {
			if (bean == null) return;

			// Slot ids used throughout: 5 category, 6 brand, 8 region, 2 filter dialog, 22
			// excavator dropdown, 23 gantry crane filter.
			switch (bean.getId()) {
				case 5://商品分类
					goChoseType();
					break;
				case 6://品牌
					goChoseBrand();
					break;
				case 8://地区
					chooseCity(null, false);
					break;
				case 2://下拉筛选
					showFilterDialog();
					break;
				case 23: //龙门吊-自定义筛选
					showGantryCraneDialog();
					break;
				case 22:// 挖机-下拉筛选
					// The dropdown needs the option list from a loaded response, so nothing opens
					// before one arrives.
					if (mCondition == null) return;
					showExcavatorDropdown(22, mCondition.getOtherRange(),
						mCheckedOther);
					break;
			}
		}

		@Override
		public void onOptionClickDataClear(ListFilterBean bean) {
			// Clears the field state tied to the slot; category, brand and region also broadcast
			// the new args, and every case ends in one `autoRefresh`.
			switch (bean.getId()) {
				case 5://商品分类
					// Clearing the category also drops the excavator dropdown choice.
					mCheckedOther = null;
					postPageArgsChanged();
					break;
				case 6://品牌
					postPageArgsChanged();
					break;
				case 8://地区
					// With the region chip removed, the scope tab is shown as nationwide.
					mAreaScopeTab.updateCity(Region.getNationwideRegion());
					postPageArgsChanged();
					break;
				case 2://下拉筛选
					mCheckedDistance = null;
					mCheckedTime = null;
					mCheckedClassify = null;
					break;
				case 22://挖机-下拉筛选
					mCheckedOther = null;
					break;
				case 23://龙门吊-自定义筛选
					mGantryCraneDTO = null;
					break;
			}
			mRefreshView.autoRefresh();
		}

		@Override
		public void onResetClick() {
			// The reset keeps the search keyword; only field-held values, the scope tab city and
			// the broadcast args change.
			clearCheckedFilterValues();

			mAreaScopeTab.updateCity(Region.getNationwideRegion());

			mRefreshView.autoRefresh();
			postPageArgsChanged();
		}
	};

	/**
	 * Decides whether `child` stays visible after `old` changed. When `old` is slot 5 holding a
	 * type, children 7, 22 and 23 follow the type id: for type 72, 7 and 22 are hidden and 23 is
	 * shown; for type 2, 7 and 22 are shown and 23 is hidden. Any other child, or any other `old`,
	 * falls through to the generic rule.
	 */
	private final ListFilterView.OnItemChangedVisibleListener mOnItemChangedVisibleListener = (old, child) -> {
		if (old.getId() == 5
			&& old.getData() instanceof MerchantTypeChildBean) {
			MerchantTypeChildBean type = (MerchantTypeChildBean) old.getData();
			if (child.getId() == 7) {
				return type.getId() != 72;
			} else if (child.getId() == 22) {
				return type.getId() == 2;
			} else if (child.getId() == 23) {
				return type.getId() == 72;
			}
		}

		// A child linked to `old` through its visible id follows `old`'s checked state; otherwise
		// it keeps its current visibility.
		if (child.getVisibleId() == old.getId()) {
			if (child.isVisible() != old.isChecked()) {
				return old.isChecked();
			}
		}
		return child.isVisible();
	};

	@Override
	public void onDestroy() {
		// Removes the scroll binding while the list view is still reachable, before base teardown.
		WantTopHelper.unbind(mDataList, mWantTopView);
		super.onDestroy();
	}

	@Override
	protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
		super.onRegionChanged(region, areaBean);
		setupRegion(region);
	}

	/**
	 * A true flag is passed to the button setup and removes the scroll binding; false binds it.
	 * `setBuyDatasSuccess` passes false when the first item is pinned.
	 */
	private void initWantTopButton(boolean wantTopCheck) {
		new Handler().postDelayed(() -> {
			FloatingBtnExt.setupTopVisible(mWantTopView, "key_need_rent_top",
				wantTopCheck, v -> {
					if (LoginHelper.forceLoginAndBindPhone(this)) {
						new WantTop(requireContext(), TYPE).run();
					}
				});
			if (!wantTopCheck) {
				WantTopHelper.bind(mDataList, mWantTopView);
			} else {
				WantTopHelper.unbind(mDataList, mWantTopView);
			}
		}, 300);
	}

	private void initEvent() {
		// A search from the parent clears category, brand and dialog filters but keeps the region
		// and scope, then replaces the keyword.
		LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
			.observe(this, searchEvent -> {
				if (searchEvent == null) return;
				clearFilterAndQuickTag();
				content = searchEvent.getSearchKeyword();
				refreshWithAnim();
			});

		//热点筛选
		LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class)
			.observeSticky(this, this::onPageArgsChanged);
		LiveEventBus.get("need_rent_args_changed", PageArgsEvent.class)
			.observeSticky(this, this::onPageArgsChanged);
	}

	private void onPageArgsChanged(PageArgsEvent pageArgs) {
		if (pageArgs == null) return;

		// The keyword is replaced even when the event carries none.
		content = pageArgs.getSearchContent();

		Region region = pageArgs.getSafeRegion();
		mRegionSaver.saveRegion(region);
		mFilterView.putFilterRegion(region);

		MerchantTypeChildBean type = pageArgs.getType();
		mFilterView.putFilterData(5, type);
		// The scope comes from the type's cached scope, or from this business's default city level
		// when there is no type.
		if (type != null) {
			int cityLevel = MerchantTypeCacheHelper.getScope(TYPE, type.getId());
			mAreaScopeTab.setScope(cityLevel);
		} else {
			mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(TYPE));
		}

		MerchantBrandChildBean brand = pageArgs.getBrand();
		mFilterView.putFilterData(6, brand);
		refreshWithAnim();
	}

	/**
	 * A null region opens the picker on the saved region. The picker is kept in `mCityPicker` so a
	 * return from permission settings can retry location.
	 */
	private void chooseCity(Region region, boolean autoFirstCity) {
		if (region == null) {
			region = mRegionSaver.getRegion();
		}

		CityPicker picker = new CityPicker(requireContext(), region);
		mCityPicker = picker;
		picker.setFragment(this);
		picker.setAutoFirstCity(autoFirstCity);
		picker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
		picker.setOnLocationResultListener((provinceName, cityName) -> {
			// A located city is built as a level-2 region from the province and city names, then
			// applied as a manual pick.
			Region region1 = new Region();
			region1.setPname(provinceName);
			region1.setName(cityName);
			region1.setLevel(2);
			setupRegion(region1, true, false);
		});
		picker.setOnOpenPermissionSettingListener(() ->
			startActivityForResult(IntentUtil.getSettingForPermissionIntent(requireContext(),
				false), REQ_CODE_LOCATION_PERM));
		CityPicker.show(picker);
	}

	private void setupRegion(Region region) {
		setupRegion(region, false, false);
	}

	/**
	 * `manually` controls the args broadcast; `fromScopeTab` skips pushing the city back into the
	 * tab that started the change.
	 */
	private void setupRegion(Region region, boolean manually, boolean fromScopeTab) {
		mRegionSaver.saveRegion(region, manually);
		if (region.isNationwide()) {
			mFilterView.removeFilterData(8);
		} else {
			mFilterView.putFilterData(8, region);
		}
		if (manually) {
			postPageArgsChanged();
		}

		//选择城市后下拉重置
		mCheckedDistance = null;
		mWechatHeader.request(region.getName());

		if (!fromScopeTab) {
			mAreaScopeTab.updateCity(region);
		}

		refreshWithAnim();
	}

	//挖机单击下拉列表
	private void showExcavatorDropdown(int filterId, List<DictionaryBean> data, DictionaryBean dictionaryBean) {
		// Without option data a toast asks the user to retry and no popup opens.
		if (data == null) {
			ToastKit.make(R.string.data_unloaded_please_try_again).show();
			return;
		}
		SimpleDropdownView view =
			new SimpleDropdownView(requireContext(), data, dictionaryBean);
		view.setOnItemClickListener(bean -> {
			// An excavator classification can carry a scope; when it maps to one, the saver is
			// moved to that level and the tab shows the resulting region.
			if (filterId == 22) {
				mCheckedOther = bean;
				Integer scope = MerchantTypeHelper.getScopeByExcavatorClassify(bean.getId());
				if (scope != null) {
					ScopeRegionResult result = mRegionSaver.setupLevel(scope);
					if (result != null) {
						mAreaScopeTab.updateCity(result.getRegion());
					}
				}
			}
			mFilterView.putFilterData(filterId, bean);
			// Refreshes without scrolling to the top, unlike `refreshWithAnim`.
			mRefreshView.autoRefresh();
			// The listener is a Kotlin function type, so it must return `Unit`.
			return Unit.INSTANCE;
		});
		new XPopup.Builder(requireContext())
			.atView(mFilterView)
			.asCustom(view)
			.show();
	}

	//龙门吊-自定义筛选
	private void showGantryCraneDialog() {
		if (mCondition == null) return;

		FilterListDialog dialog = new FilterListDialog(requireContext());
		dialog.setData(mCondition.getGantryCrane());
		dialog.setOnResultListener((d, dto) -> {
			mGantryCraneDTO = dto;
			d.dismiss();
			clearSearchKeyword();
			// A null result means the gantry filters were cleared, so the slot chip is removed;
			// otherwise a fixed chip marks the slot as active.
			if (dto == null) {
				mFilterView.removeFilterData(23);
			} else {
				mFilterView.putFilterData(23,
					ListFilterHelper.getFixedData(TYPE, "类型"));
			}
			refreshWithAnim();
		});
		FilterListDialog.show(dialog, mFilterView);
	}

	private void showFilterDialog() {
		if (mCondition == null) return;

		FilterListShadowDialog dialog = new FilterListShadowDialog(requireContext());
		dialog.setPublishTimeData(mCondition.getTimeRange());
		dialog.setDistanceData(mCondition.getDistanceRange());
		dialog.setClassifyData(mCondition.getFilterCondition());
		dialog.setOnResultListener((time, distance, classify) -> {
			clearSearchKeyword();

			mCheckedTime = time;
			mCheckedDistance = distance;
			mCheckedClassify = classify;

			// The chip is removed only when all three dialog choices are empty; if any one is set,
			// a fixed chip marks slot 2.
			if (time == null && distance == null && classify == null) {
				mFilterView.removeFilterData(2);
			} else {
				mFilterView.putFilterData(2,
					ListFilterHelper.getFixedData(TYPE));
			}
			refreshWithAnim();
		});
		FilterListShadowDialog.show(dialog, mFilterView);
	}

	@Override
	public void onRefreshAction() {
		// 刷新界面列表
		pageNum = 1;
		refreshData(0);
	}

	//清除搜索关键字
	private void clearSearchKeyword() {
		content = "";// 清空搜索tab的参数为空
		// Tells the search tab to clear its text so it matches the emptied keyword.
		LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).
			post(new ClearSearchEvent());
	}

	//清除地区
	private void clearFilterArea() {
		mFilterView.removeFilterData(8);
	}

	//清除分类、品牌及其他筛选项
	private void clearFilterAndQuickTag() {
		// Leaves the region slot and the scope tab untouched.
		clearCheckedFilterValues();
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
		// A missing "content" extra sets the keyword to null, so no keyword is sent.
		if (intent == null) return;
		UploadAreaBean area = intent.getParcelableExtra("areaBean");
		if (area != null) {
			mRegionSaver.saveRegion(RegionUtil.area2Region(area));
		}
		this.content = intent.getStringExtra("content");
	}

	@Override
	protected void refreshData(int areaFlag) {
		// Sends whatever state the fields hold right now; callers reset `pageNum` first.
		mPresenter.getData(getChoseData());
	}

	private void initAreaScopeHeader() {
		Region region = mRegionSaver.getRegion();
		// In list mode 5, a passed city level seeds the tab once; otherwise the business default
		// level is used.
		if (mListMode == 5 && mPreCityLevel >= 0) {
			mAreaScopeTab.updateCity(region.getSafeName(), mPreCityLevel, true);
			mPreCityLevel = -1;
		} else {
			mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
		}

		// Returns true only when the new scope was applied here. When the saved region does not
		// match the scope, the city picker opens on the suggested region with auto-first-city set,
		// and false is returned.
		mAreaScopeTab.setScopeChangeListener(scope -> {
			ScopeRegionResult result = mRegionSaver.setupLevel(scope);
			if (result.getApplyRegion()) {
				if (result.isMatch()) {
					setupRegion(result.getRegion(), true, true);
					return true;
				} else {
					chooseCity(result.getRegion(), true);
				}
				return false;
			} else {
				// A scope that needs no region change only updates the tab and reloads.
				if (result.isMatch()) {
					mAreaScopeTab.setScope(scope);
					refreshWithAnim();
					return true;
				} else {
					chooseCity(result.getRegion(), true);
				}
				return false;
			}
		});
	}

	public void refreshWithAnim() {
		// Scrolls to the top, then lets `autoRefresh` fire `onRefresh`, which resets the page and
		// loads.
		mDataList.scrollToPosition(0);
		mRefreshView.autoRefresh();
	}

	private ApiParams getChoseData() {
		ApiParams params = new ApiParams();
		//追加筛选项参数
		params.putAll(mFilterView.getFilterApiParams());

		Region mixRegion = LocationSaveHelper.getMixRegion();
		// Geo fields are sent only when the mixed location has a non-empty name.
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
		// Fixed page size: with `pageNum` 3 this requests the third page of 20.
		params.put("pageSize", 20);

		if (!TextUtils.isEmpty(content)) {
			params.put("content", content);
		}
		if (mCheckedDistance != null) {
			// Distance and time send their values, while the classify choice sends its id.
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
		// The scope level is always sent, even when no region filter is set.
		params.fluentPut("cityLevel", mAreaScopeTab.getScope());
		if (mGantryCraneDTO != null) {
			params.putAll(mGantryCraneDTO.toParams());
		}
		return params;
	}

	/**
	 * Uses reference comparison, so an equal type held as a different instance is put into slot 5
	 * again.
	 */
	private void checkTagTypeBean(MerchantTypeChildBean tagTypeBean) {
		if (tagTypeBean == null) return;
		if (getFilterType() != tagTypeBean) {
			mFilterView.putFilterData(5, tagTypeBean);
		}
	}

	/**
	 * Returns null when slot 5 is empty or holds something other than a type.
	 */
	private MerchantTypeChildBean getFilterType() {
		ListFilterBean filterBean = mFilterView.getFilterBean(5);
		if (filterBean == null) return null;

		IListFilterData data = filterBean.getData();
		if (data instanceof MerchantTypeChildBean) {
			return (MerchantTypeChildBean) data;
		}
		return null;
	}

	private void goChoseBrand() {
		Intent intent = new Intent(requireContext(), ChoseBrandActivity.class);
		MerchantTypeChildBean filterType = getFilterType();
		if (filterType != null) {
			// The brand picker gets the type id as a string only when a type is chosen.
			intent.putExtra("typeId", String.valueOf(filterType.getId()));
		}
		intent.putExtra("extra_show_other_brand", false);
		startActivityForResult(intent, 1002);
	}

	private void goChoseType() {
		Intent intent = new Intent(requireContext(), ChooseTypeActivity.class);
		// The current type is passed to the chooser, and may be null.
		intent.putExtra("typeData", getFilterType());
		intent.putExtra("extra_business_type", TYPE);
		startActivityForResult(intent, 1001);
	}

	private void choseTypeAfter(MerchantTypeChildBean data) {
		mFilterView.putFilterData(5, data);
		clearSearchKeyword();

		Region region = mRegionSaver.getRegion();
		// Resets the scope tab to the new type's own scope for the saved city name.
		mAreaScopeTab.updateCity(region.getSafeName(), data.getScope(), true);
	}

	private void postPageArgsChanged() {
		PageArgsEvent pageArgsEvent = new PageArgsEvent();
		pageArgsEvent.setSearchContent(content);
		FilterDataExt.setupCommonArgs(mFilterView, pageArgsEvent);
		// Posts on a key this fragment does not observe, so the broadcast does not loop back into
		// `onPageArgsChanged`.
		LiveEventBus.get("buy_args_changed", PageArgsEvent.class).post(pageArgsEvent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored, except the return from the permission
		// settings screen.
		if (resultCode != Activity.RESULT_OK && requestCode != REQ_CODE_LOCATION_PERM) {
			return;
		}

		// A type result is applied only when it carries "typeData"; a brand result reloads and
		// broadcasts even without "brandData".
		if (requestCode == 1001) {
			if (data != null && data.hasExtra("typeData")) {
				MerchantTypeChildBean bean = data.getParcelableExtra("typeData");
				choseTypeAfter(bean);
				refreshWithAnim();
				postPageArgsChanged();
			}
		} else if (requestCode == 1002) {
			if (data != null && data.hasExtra("brandData")) {
				MerchantBrandChildBean bean = data.getParcelableExtra("brandData");
				mFilterView.putFilterData(6, bean);
				clearSearchKeyword();
			}
			refreshWithAnim();
			postPageArgsChanged();
		} else if (requestCode == REQ_CODE_LOCATION_PERM) {
			if (mCityPicker != null) {
				mCityPicker.tryRequestLocation();
			}
		}
	}

	// 购求列表 接口成功
	@Override
	public void setBuyDatasSuccess(BuyDataRes buyDataRes) {
		// A null response clears the list and stops loading without marking the end.
		if (buyDataRes != null) {
			mCondition = buyDataRes.getCondition();

			List<BuyDataBean> datas = buyDataRes.getPageInfo().getList();
			// An empty page keeps the flag true; otherwise a pinned first item sets it false,
			// which binds the top button to scrolling.
			boolean wantTopCheck = true;
			if (datas.size() > 0) {
				wantTopCheck = !datas.get(0).isTop();
				// A recommended first item shows the recommend header, created once and reused;
				// otherwise that header is removed and a total header is added when the total is
				// above zero.
				if (datas.get(0).isRecommend()) {
					if (mRecommendHeader == null) {
						mRecommendHeader = new DataListRecommendHeaderView(requireContext());
					}
					mListAdapter.setHeaderView(mRecommendHeader);
				} else {
					mListAdapter.removeHeaderView(mRecommendHeader);

					if (buyDataRes.getPageInfo().getTotal() > 0) {
						mTotalView.setTotal(buyDataRes.getPageInfo().getTotal());
						DataListTotalHelper.addHeaderView(mListAdapter, mTotalView);
					}
				}
			}

			initWantTopButton(wantTopCheck);
			mListAdapter.setNewData(datas);
			// The third argument marks no more data when the page reports no next page.
			finishRefresh(mRefreshView, true, !buyDataRes.getPageInfo().isHasNextPage());
		} else {
			finishRefresh(mRefreshView, true, false);
			mListAdapter.setNewData(null);
		}
	}

	@Override
	public void loadMoreDatasSuccess(BuyDataRes buyDataRes) {
		if (buyDataRes != null) {
			List<BuyDataBean> datas = buyDataRes.getPageInfo().getList();
			mListAdapter.addData(datas);
			finishRefresh(mRefreshView, false, !buyDataRes.getPageInfo().isHasNextPage());
		} else {
			finishRefresh(mRefreshView, false, false);
		}
	}

	// 购求列表 接口错误
	@Override
	public void setBuyDatasFailure(HttpException httpException) {
		// The current list stays in place; only the refresh state ends.
		ToastKit.make(httpException.getDisplayMessage()).show();
		finishRefresh(mRefreshView, true);
	}

	@Override
	public void loadMoreDatasFailure(HttpException httpException) {
		// Rolls back the increment from `onLoadMore`: if page 2 fails, `pageNum` returns to 1 and
		// the next load-more asks for page 2 again.
		pageNum -= 1;
		ToastKit.make(httpException.getDisplayMessage()).show();
		finishRefresh(mRefreshView, false, false);
	}

	/**
	 * Clearing the flag makes the next `onRefresh` put this type into slot 5 when it differs from
	 * the current one.
	 */
	public void setExtraTypeBean(MerchantTypeChildBean extraTypeBean) {
		this.mExtraTypeBean = extraTypeBean;
		mExtraTypeOutdated = false;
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
