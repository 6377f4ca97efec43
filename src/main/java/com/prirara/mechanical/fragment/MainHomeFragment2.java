/*
 * Drives the home screen. It finds a current region, loads the home configuration and a paged
 * listing filtered by city and area scope, and shows them in a header view, a top bar and a
 * pull-to-refresh RecyclerView. initData wires the views and starts an IP lookup. Either IP
 * callback calls requestLocation, which loads the home config, and the first config result
 * (success or failure) calls setupRegion. Every later region change, whether from the city picker,
 * the scope tab or onRegionChanged, also goes through setupRegion. The shared state is
 * mRegionSaver, mCurCityReady and isCityLevelFirst.
 */
package com.prirara.mechanical.fragment;

import android.content.Intent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;
import cn.renravex.machanical.libcommon.constant.ChannelEnum;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.DataSaveUtil;
import cn.renravex.machanical.libcommon.util.OAIDHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.CompanyItem;
import com.prirara.mechanical.activity.company.ui.CompanyCardActivity;
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchResultActivity;
import com.prirara.mechanical.activity.search.adapter.SearchResultAdapter;
import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.HotModelPage;
import com.prirara.mechanical.bean.MerchantTypeCache;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
import com.prirara.mechanical.event.value.BindJpushTokenEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.contract.MainHomeContract;
import com.prirara.mechanical.fragment.presenter.MainHomePresenter;
import com.prirara.mechanical.job.common.bean.IpAddress;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.util.AppShareHelper;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DevelopSettingHelper;
import com.prirara.mechanical.util.DeviceUtil;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LikeHelper;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.MerchantTypeCacheHelper;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.HomeHeaderView;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.HomeTopView;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.prirara.mechanical.widget.dialog.AppUpdateHintDialog;
import com.prirara.mechanical.widget.dialog.MainPublishDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.main_home_fragment2)
public class MainHomeFragment2 extends BaseMvpFragment<MainHomePresenter>
        implements MainHomeContract.View {

    /**
     * Request code used to open the permission settings screen from the city picker;
     * onActivityResult matches it to retry location.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;
    @ViewById(R.id.mAppBar)
    AppBarLayout mAppBar;
    @ViewById(R.id.home_top_view)
    HomeTopView mTopView;
    @ViewById(R.id.rv_home)
    RecyclerView mRv;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;
    @ViewById(R.id.iv_red_packet)
    HomeSignInLayout mIvRedPacket;
    @ViewById(R.id.area_scope_tab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.home_header_view)
    HomeHeaderView mHeaderView;
    /**
     * Created eagerly with this view; every network call goes through it, and results come back
     * through the MainHomeContract.View callbacks below.
     */
    private final MainHomePresenter mPresenter = new MainHomePresenter(this);
    private SearchResultAdapter mAdapter;
    private String mOaid = ""; // 投放数据使用
    /**
     * Set to true only in setupRegion; until then the scope tab listener rejects every change.
     */
    private boolean mCurCityReady = false; // 当前选中的城市是否已经准备就绪
    /**
     * Cleared by the first setupRegion call not caused by the scope tab; while it is true, both
     * home-config callbacks call setupRegion.
     */
    private boolean isCityLevelFirst = true; // 是否是首次显示城市和城市级别
    /**
     * Last picker built by chooseCity, kept so onActivityResult can ask it to retry location after
     * the settings screen closes.
     */
    private CityPicker mCityPicker;

    /**
     * Holds the region the listing is for; setupRegion and setIpJsonSuccess write it, while
     * getApiParams, chooseCity and bindJpushToken read it.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver(true);

    @Override
    public void initImmersionBar() {
        // Treats the top view as the title bar so it sits below the status bar, with dark status
        // bar icons for a light background.
        ImmersionBar.with(this)
                .titleBar(R.id.home_top_view)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        // Views and listeners are set up before any presenter call, because the callbacks write
        // into mTopView, mHeaderView and mAdapter.
        initView();
        initEvent();
        // 获取oaid 广告投放使用
        new OAIDHelper().getDeviceIds(requireContext(), (oaid, vaid, aaid) -> { mOaid = oaid; });
        // Starts the load chain: IP result, then requestLocation, then home config, then the first
        // setupRegion, which queries the list.
        mPresenter.getIp();

        // Passes the cache time from MerchantTypeCacheHelper; a success callback saves the
        // returned cache back through the same helper.
        mPresenter.getBusinessMerchantType(MerchantTypeCacheHelper.getTime());

        channelReportInfo();
        mPresenter.getAppVersionInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            // 请求定位权限结果
            if (mCityPicker != null) {
                // Runs for any resultCode, because the settings screen is opened only so the user
                // can grant the permission.
                mCityPicker.tryRequestLocation();
            }
        }
    }

    private void requestLocation() {
        // 在获取ip请求到城市后在请求首页信息
        Region region = LocationSaveHelper.getMixRegionNullToNationwide();
        // Runs after both IP success and failure, so home config is requested once whatever the
        // lookup returned.
        mPresenter.getHomeConfig(region.getSafeName());
    }

    private void initView() {
        mTopView.setOnFuncClickListener(mOnFuncClickListener);

        // 头部
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchResultAdapter();
        // With the empty view off, an empty result just leaves the list area blank under the
        // header.
        mAdapter.setEmptyViewEnable(false);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRv.setAdapter(mAdapter);
        // Scrolling the RecyclerView alone would leave a collapsed AppBarLayout collapsed, so the
        // app bar behavior offset is also reset to 0 to expand it.
        BackTopHelper.bind(mRv, mBackTopView, 10, v -> {
            // 收起appBarLayout
            mRv.scrollToPosition(0);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                    mAppBar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            // Only AppBarLayout.Behavior exposes the offset; any other behavior is left alone, and
            // an offset that is already 0 is not written again.
            if (null != behavior && behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
        });
        initAreaScope();

        // Spacing of 6 applies only at or after the header count: with one header, position 0 gets
        // none and positions 1 and up get the spacing.
        mRv.addItemDecoration(DividerUtilKt.spaceDivider(6, (position) ->
                position >= mAdapter.getHeaderLayoutCount()));

        initRefreshView(mRefreshLayout);
        // Both paging directions need a saved mixed location; without one the indicator is
        // finished at once so it does not keep spinning.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isCurrentAreaReady()) {
                    queryDataByCity(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isCurrentAreaReady()) {
                    queryDataByCity(true);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });

        // 红包宝箱
        FloatingBtnExt.setupVisible(mIvRedPacket, requireContext(), "key_home_red_packet", () -> {
            // Inside the callback the floating button gets this drawable, once FloatingBtnExt has
            // decided visibility under the given key.
            mIvRedPacket.setImageResource(R.drawable.ic_home_red_packet_10);
        });
    }

    /**
     * Subscribes to BIND_JPUSH_TOKEN bus events for this fragment's lifecycle; each event sends
     * the registration ID again with the current page region.
     */
    private void initEvent() {
        // 注册jpush
        LiveEventBus.get("BIND_JPUSH_TOKEN", BindJpushTokenEvent.class)
                .observe(this, event -> bindJpushToken());
    }

    private boolean isCurrentAreaReady() {
        // Checks the mixed location, not the page region in mRegionSaver, so paging can be blocked
        // even after a city has been picked.
        return LocationSaveHelper.getMixRegion() != null;
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        // Regions changed elsewhere arrive here with both flags false, so they are not posted
        // again but still update the scope tab and list.
        super.onRegionChanged(region, areaBean);
        setupRegion(region);
    }

    private void channelReportInfo() {
        // 发送渠道信息，如果已经发送过则不再发送
        if (DataSaveUtil.getInstance().getBoolean("key_sms_request")) {
            return;
        }

        // 发送渠道信息
        String channel = AppUtil.getAppMetaData(requireContext(), "BaiduMobAd_CHANNEL");
        ChannelEnum[] enums = ChannelEnum.values();
        // Reports only when the manifest channel matches a ChannelEnum key, ignoring case, and
        // stops at the first match.
        for (ChannelEnum ce : enums) {
            if (channel.equalsIgnoreCase(ce.getKey())) {
                // mOaid is set by the OAIDHelper callback started earlier in initData.
                OceanEngineParams params = OceanEngineParams.newInstance(requireContext(), mOaid);
                mPresenter.saveChannelInfo(channel, params, DeviceUtil.getDeviceModel());
                break;
            }
        }
    }

    /**
     * 切换地区
     */
    private void setupRegion(Region region) {
        setupRegion(region, false, false);
    }

    /**
     * Order matters: post the event for user-driven changes, save, mark ready, refresh the
     * keyword, show the city, reload config, sync the tab unless the tab caused this, then reload
     * page one.
     */
    private void setupRegion(
            Region region,
            boolean isManual,  /* 是否手动设置 */
            boolean isScopeTabChanged /* 是否设置了地区标签 */
    ) {
        if (region == null) {
            return;
        }
        // Changes from onRegionChanged pass false for both flags, so only picker and tab changes
        // are broadcast.
        if (isManual || isScopeTabChanged) {
            postRegionChangedEvent(region);
        }
        mRegionSaver.saveRegion(region, isManual);
        // Enables the scope tab listener from here on.
        mCurCityReady = true;
        refreshKeyword();
        final String safeName = region.getSafeName();
        setCityName(safeName);
        mPresenter.getHomeConfig(safeName);
        // 在判断当前的tab项和当前city地区是否可用
        if (!isScopeTabChanged) {
            // The first call uses the home city level from BusinessCityLevel, which
            // getHomeConfigSuccess saves just before calling setupRegion.
            if (isCityLevelFirst) {
                isCityLevelFirst = false;
                // 后台指定了首次显示的城市和城市级别
                mAreaScopeTab.updateCity(region.getSafeName(),
                        BusinessCityLevel.getHomeCityLevel(),
                        setRegionChangedPostDirty());
            } else {
                mAreaScopeTab.updateCity(region, setRegionChangedPostDirty());
            }
        }
        // Passing true replaces the adapter data instead of appending.
        queryDataByCity(true);
    }

    /**
     * 选择地区
     *
     * @param autoFirstCity 是否自动定位到省或者地级市的第一个市
     */
    private void chooseCity(Region region, boolean autoFirstCity) {
        // 选择指定地区，如果没有选定指定的地区，则选用当前地区
        if (region == null) {
            // With no target region, the picker opens on the region the page is showing.
            region = mRegionSaver.getRegion();
        }
        // 去设置城市选择
        CityPicker picker = new CityPicker(requireContext(), region);
        mCityPicker = picker;
        picker.setFragment(this);
        picker.setAutoFirstCity(autoFirstCity);
        // A picked region counts as manual but not as a tab change, so it is broadcast and the tab
        // is re-synced.
        picker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
        // A located result becomes a level 2 region with only province and city names, the same
        // level the IP path uses.
        picker.setOnLocationResultListener((pname, name) -> {
            Region locationRegion = new Region();
            locationRegion.setPname(pname);
            locationRegion.setName(name);
            locationRegion.setLevel(2);
            setupRegion(locationRegion, true, false);
        });
        // Opens settings through startActivityForResult with REQ_CODE_LOCATION_PERM, so
        // onActivityResult can retry location on return.
        picker.setOnOpenPermissionSettingListener(() ->
                startActivityForResult(
                        IntentUtil.getSettingForPermissionIntent(requireContext(), false),
                        REQ_CODE_LOCATION_PERM
                )
        );
        CityPicker.show(picker);
    }


    /**
     * 去获取首页信息
     * 根据城市查询数据
     * refresh 是否刷新
     */
    private void queryDataByCity(boolean refresh) {
        // refresh true asks for the first page and replaces the list; false asks for the next page
        // and appends.
        mPresenter.getHomeList(refresh, getApiParams());
    }

    /**
     * Each field is added on its own: cityName from the page region, cityLevel only when the scope
     * is 0 or more, and geo fields from the mixed location. A scope of -1 leaves out cityLevel.
     */
    private ApiParams getApiParams() {
        Region region = mRegionSaver.getRegion();
        ApiParams params = new ApiParams();
        if (region != null) {
            params.fluentPut("cityName", region.getSafeName());
        }
        // 获取区域级别
        int scope = mAreaScopeTab.getScope();
        if (scope >= 0) {
            params.fluentPut("cityLevel", scope);
        }
        // 获取混合定位的区域
        Region mixRegion = LocationSaveHelper.getMixRegion();
        if (mixRegion != null) {
            params.fluentPut("geoCityName", mixRegion.getSafeName())
                    .fluentPut("lat", mixRegion.getLat())
                    .fluentPut("lng", mixRegion.getLng());
        }
        return params;
    }

    private void setCityName(String name) {
        // 去掉末尾的"市"或"省"
        if (name.endsWith("市") || name.endsWith("省")) {
            mTopView.setCity(name.substring(0, name.length() - 1));
        } else {
            mTopView.setCity(name);
        }
    }

    private final HomeTopView.OnFuncClickListener mOnFuncClickListener
            = new HomeTopView.OnFuncClickListener() {
        @Override
        public void onRegionClick() {
            chooseCity(null, false);
        }

        @Override
        public void onPublishClick() {
            // Stops unless the login and phone-binding check passes, then opens MainActivity's
            // publish dialog.
            if (!LoginHelper.forceLoginAndBindPhone(requireContext())) {
                return;
            }
            if (getContext() != null) {
                ((MainActivity) attachActivity).showPublishDialog();
            }
        }

        @Override
        public void onSearchClick() {
            startActivity(new Intent(attachActivity, SearchResultActivity.class));
        }
    };


    private void initAreaScope() {
        // Returns true when the scope was applied here and false when it was refused or handed to
        // the city picker.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            // 当前的城市还未设置好，为禁用用户的所有操作
            if (!mCurCityReady) {
                return false;
            }
            // setupLevel reports whether the new level needs a different region (getApplyRegion)
            // and whether a matching one was found (isMatch).
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            // 设置区域级别，需要切换城市
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    // Applies the matched region as a manual tab change, which also broadcasts it
                    // and reloads the list.
                    setupRegion(result.getRegion(), true, true);
                    return true;
                } else {
                    // With no match, the picker opens with autoFirstCity on; its result later goes
                    // through setupRegion like any manual pick.
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                if (result.isMatch()) {
                    // The region stays as it is, so only the tab scope is set and page one
                    // reloaded.
                    mAreaScopeTab.setScope(scope);
                    queryDataByCity(true);
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            }
        });
    }

    /**
     * 获取唯一鉴别符 JpushToken
     */
    public void bindJpushToken() {
        // Sends the JPush registration ID, adding city name and coordinates only when a page
        // region is saved.
        Region region = mRegionSaver.getRegion();
        ApiParams params = new ApiParams().fluentPut("token", JPushInterface.getRegistrationID(attachActivity));
        // 保存城市
        if (region != null) {
            params.fluentPut("cityName", region.getSafeName())
                    .fluentPut("lat", region.getLat())
                    .fluentPut("lng", region.getLng());
        }
        // token 唯一 标识符
        mPresenter.creatJpushToken(params);
    }

    private void refreshKeyword() {
        // Reads the most-counted local search keyword on a background thread, delivers on the main
        // thread and is disposed with the lifecycle.
        BasicInfoDatabase.getInstance()
                .localSearchKeywordDao()
                .queryMaxCountOne()
                .compose(RxScheduler.single_io_main())
                .as(bindAutoDispose())
                .subscribe(keyword -> {
                    // No local keyword, or any error, falls back to the server hot keywords;
                    // setKeyWordSuccess then shows the first one.
                    if (keyword == null) {
                        mPresenter.getKeyWordDatas();
                    } else {
                        mTopView.setHotkey(keyword.keyword);
                    }
                }, e -> mPresenter.getKeyWordDatas());
    }

    /**
     * 红包宝箱
     */
    @Click(R.id.iv_red_packet)
    void onRedPacketClick() {
        // Shares the invite and starts the share request only after the login and phone-binding
        // check passes.
        if (LoginHelper.forceLoginAndBindPhone(this)) {
            ShareUtils.shareInviteRegister(getFragmentManager());
            new AppShareHelper().request();
        }
    }

    @Override // 获取首页信息
    public void getHomeConfigSuccess(HomeConfig data) {
        // A null config changes nothing, not even the first-time setupRegion below; only the
        // failure callback covers that case.
        if (data == null) {
            return;
        }
        // Copies the hot models into a new list before handing them to HotModelPage.split with a
        // size of 8 for the header.
        List hotModels = new ArrayList<>(data.getHotModels());

        mHeaderView.setBannerData(data.getCarousel());
        mHeaderView.setBusinessNavData(data.getBusinessNavigation());
        mHeaderView.setFunctionData(data.getSpecialArea());
        mHeaderView.setHotModelData(HotModelPage.split(hotModels, 8));

        SystemSettingHelper.save(data.getSystemSetting());
        DevelopSettingHelper.save(data.getDevelopSettings());
        // Saved before the setupRegion call below, so the first scope tab update reads this
        // response's city level.
        BusinessCityLevel.save(data);

        List<BusinessTypeBean> bs = data.getBusinessTypes();
        // Puts a tab with id -1 and a fixed label at index 0 of the list returned by
        // getBusinessTypes, then gives the whole list to the top view.
        BusinessTypeBean bean = new BusinessTypeBean();
        bean.setId(-1);
        bean.setName("推荐");
        bs.add(0, bean);
        mTopView.setTabData(bs);

        // Only before the first setupRegion; every later setupRegion calls getHomeConfig too, and
        // those results just refresh the header.
        if (isCityLevelFirst) {
            setupRegion(LocationSaveHelper.getMixRegionNullToNationwide());
        }
    }

    @Override
    public void getHomeConfigFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Failure still applies the region, so the list loads even without a config.
        if (isCityLevelFirst) {
            setupRegion(LocationSaveHelper.getMixRegionNullToNationwide());
        }
    }

    @Override // 获取首页列表信息
    public void getHomeListSuccess(boolean refresh, PageInfoBean<SearchResultItem> page) {
        List<SearchResultItem> list = null;
        if (page != null) {
            list = page.getList();
        }
        // A null page or list counts as empty, so a refresh with no data clears the adapter.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (refresh) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(true);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getHomeListFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Ends the indicator through finishRefresh from the base class, whichever direction was
        // loading.
        finishRefresh(mRefreshLayout, true);
    }

    @Override
    public void getAppVersionInfoSuccess(AppVersionInfo data) {
        // Shows the dialog only when the server code is higher: installed 40 and server 41 shows
        // it, equal codes do not.
        if (getFragmentManager() != null && data != null && AppUtil.getVersionCode() < data.getCode()) {
            AppUpdateHintDialog.newInstance(data).show(getFragmentManager(), "");
        }
    }

    @Override
    public void getAppVersionInfoFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Chooses by child view id: the top container opens member-type handling, while like and dial
     * first send logged-out users to login.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        SearchResultItem resultItem = (SearchResultItem) adapter.getItem(position);
        if (resultItem == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_top_container) {
            MemberTypeInfo info = new MemberTypeInfo(
                    resultItem.getUserEnumTypeId(),
                    resultItem.getMemberId(),
                    resultItem.getRealBusinessId(),
                    resultItem.getBusinessTypeId(),
                    resultItem.getMechanicalTypeId()
            );
            DeviceMemberTypeHelperKt.onMemberTypeViewClick(requireContext(), info, resultItem);
        } else if (id == R.id.tv_like) {
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(getContext());
                return;
            }
            CompanyItem companyItem = resultItem.getCompanyCard();
            if (companyItem == null) {
                return;
            }
            // getItem uses the data index, while notifyItemChanged needs the adapter position,
            // which is offset by the header count; the callback also flips the like state.
            LikeHelper.getInstance().like(attachActivity, 22, companyItem.getId(), num -> {
                companyItem.setThumbsNum(num);
                companyItem.setLike(!companyItem.isLike());
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            });
        } else if (id == R.id.btnDial) {
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(getContext());
                return;
            }
            // 拨打电话
            DialHelper.getInstance().dial(requireContext(), resultItem);
        }
    };

    /**
     * A company card wins when shown and present; otherwise business type 1, 3, 2 and 4 open rent,
     * sell, need-rent and buy details, and any other type does nothing.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SearchResultItem resultItem = (SearchResultItem) adapter.getItem(position);
        if (resultItem == null) {
            return;
        }
        // 判断是否显示公司，展示跳转公司页面
        if (resultItem.isShowCompany()
                && resultItem.getCompanyCard() != null) {
            Intent intent = new Intent(getContext(), CompanyCardActivity.class);
            intent.putExtra("extra_member_id", resultItem.getCompanyCard().getMemberId());
            startActivity(intent);
        } else if (resultItem.getBusinessTypeId() == 1) {
            // 跳转租机详情
            Intent intent = new Intent(getContext(), RentDetailActivity.class);
            intent.putExtra("id", resultItem.getRealBusinessId());
            RentSellDataBean rent = resultItem.getRent();
            if (rent != null) {
                // Adds a region extra only when the rent data exists, so the detail screen may get
                // just the id.
                intent.putExtra("extra_region", new Region(rent.getCity(), rent.getLat(), rent.getLng()));
            }
            startActivity(intent);
        } else if (resultItem.getBusinessTypeId() == 3) {
            // 跳转出机详情
            Intent intent = new Intent(getContext(), SellDetailActivity.class);
            intent.putExtra("id", resultItem.getRealBusinessId());
            RentSellDataBean sell = resultItem.getSell();
            if (sell != null) {
                intent.putExtra("extra_region", new Region(sell.getCity(), sell.getLat(), sell.getLng()));
            }
            startActivity(intent);
        } else if (resultItem.getBusinessTypeId() == 2) {
            // 跳转需租详情
            Intent intent = new Intent(getContext(), NeedRentDetailActivity.class);
            intent.putExtra("id", resultItem.getRealBusinessId());
            startActivity(intent);
        } else if (resultItem.getBusinessTypeId() == 4) {
            // 跳转求购详情
            Intent intent = new Intent(getContext(), BuyDetailActivity.class);
            intent.putExtra("id", resultItem.getRealBusinessId());
            startActivity(intent);
        }
    };


    /**
     * Setting results are not used by this screen; getHomeConfigSuccess saves settings from the
     * config instead.
     */
    @Override  // 获取系统设置
    public void getSystemSettingSuccess(SystemSettingBean settingBean) {
    }

    @Override
    public void getSystemSettingFailure(HttpException e) {
    }

    @Override  // 发送渠道注册信息
    public void saveSmsChannelInfoSuccess() {
        // 保存请求的渠道信息
        DataSaveUtil.getInstance().saveValue("key_sms_request", true);
    }

    @Override
    public void getDevelopSettingSuccess(List<DevelopSettingBean> data) {
    }

    @Override
    public void getDevelopSettingFailure(HttpException e) {
    }

    @Override
    public void setIpJsonSuccess(IpAddress address) {
        // ip地址定位成功
        if (address != null) {
            // 解决数据不规范设置默认值
            if ("[]".equals(address.getCity())) {
                address.setCity("全国");
            }
            if ("[]".equals(address.getProvince())) {
                address.setProvince("");
            }
            Region region = new Region();
            region.setName(address.getCity());
            region.setPname(address.getProvince());
            region.setLat(address.getLat());
            region.setLng(address.getLng());
            region.setLevel(2);
            // Saved at level 2 through the one-argument saveRegion; setupRegion later uses the
            // two-argument form with isManual.
            mRegionSaver.saveRegion(region); // 保存城市地区
            LocationSaveHelper.saveIpAddress(address);
        }
        // 请求首页信息
        requestLocation();
    }

    @Override
    public void setIpJsonFailure(HttpException e) {
        requestLocation();
    }

    @Override  // 获取商户的类型缓存数据
    public void getBusinessMerchantTypeSuccess(MerchantTypeCache data) {
        MerchantTypeCacheHelper.save(data);
    }

    @Override
    public void getBusinessMerchantTypeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void setKeyWordSuccess(List<HotKeyWordBean> dataRes) {
        // An empty or null list leaves the current search hint as it is.
        if (dataRes != null && dataRes.size() > 0) {
            mTopView.setHotkey(dataRes.get(0).getKeyword());
        }
    }

    @Override
    public void setKeyWordFailure(HttpException e) {
    }

}
