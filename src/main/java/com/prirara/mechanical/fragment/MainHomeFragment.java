/*
 * Drives the home screen: once the presenter exists it asks for system, developer and version
 * settings, adds a MainHomeView to the content area, links a category TabLayout to a ViewPager,
 * and ties the app bar's collapse offset to the search bar position and the title bar opacity. A
 * location fix, or a city picked on the address screen, fills the shared `area` object and calls
 * getAnotherData. That call sends presenter requests for banners, newsletter, merchant types, the
 * four market lists, business navigation and home config. Each HomeContract.View callback passes
 * its result to MainHomeView, except business navigation, which rebuilds the category tabs and
 * their fragments. Pull-to-refresh reruns the same requests, and the spinner stops only when the
 * business navigation call returns, whether it succeeds or fails.
 */
package com.prirara.mechanical.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.map.MapBusinessCategoryActivity;
import com.prirara.mechanical.activity.data.ConsumablePartsListActivity;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.data.RentSellRelatedActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.HomeBusinessNavBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HomeFestivalRes;
import com.prirara.mechanical.bean.HomeNavigationBean;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.consumable.ConsumablePageInfoBean;
import com.prirara.mechanical.bean.rent.RentPageInfoBean;
import com.prirara.mechanical.bean.sell.SecondHandPageInfoBean;
import com.prirara.mechanical.bean.sell.SellDataPageInfoBean;
import com.prirara.mechanical.fragment.contract.HomeContract;
import com.prirara.mechanical.fragment.homelist.HomeBuyFragment;
import com.prirara.mechanical.fragment.homelist.HomeCarFindGoodsFragment;
import com.prirara.mechanical.fragment.homelist.HomeGoodsFindCarFragment;
import com.prirara.mechanical.fragment.homelist.HomeHuntJobFragment;
import com.prirara.mechanical.fragment.homelist.HomeMaintenanceFragment;
import com.prirara.mechanical.fragment.homelist.HomeNeedRentFragment;
import com.prirara.mechanical.fragment.homelist.HomeProjectInfoFragment;
import com.prirara.mechanical.fragment.homelist.HomeRecruitmentFragment;
import com.prirara.mechanical.fragment.homelist.HomeTrainingFragment;
import com.prirara.mechanical.fragment.presenter.HomePresenter;
import com.prirara.mechanical.globalview.MainHomeView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.util.DevelopSettingHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SPUtil;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.AppUpdateHintDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Acts as the presenter's view, as the click listener handed to MainHomeView and as the map
 * location listener, so callbacks from all three sources land on this one instance.
 */
@EFragment(R.layout.main_home_fragment)
public class MainHomeFragment extends BaseMvpFragment<HomePresenter> implements
        View.OnClickListener, HomeContract.View,
        AMapLocationListener {
    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    private static int CHOSE_ADDRESS = 3002;

    @ViewById(R.id.mAppBar)
    AppBarLayout mAppBar;
    @ViewById(R.id.mMain)
    RelativeLayout mMain;
    @ViewById(R.id.title_bar_layout)
    RelativeLayout mTitleBarLayout;
    @ViewById(R.id.mSearchLay)
    LinearLayout mSearchLay;
    @ViewById(R.id.mZoom)
    CardView mZoom;

    @ViewById
    SmartRefreshLayout mRefreshView;
    @ViewById
    TextView mHotKeyWords;
    @ViewById
    TextView mLocation;
    @ViewById
    TextView mMap;
    @ViewById
    LinearLayout mContentLay;
    /**
     * Live layout params of the search bar, changed in place by the offset listener and by
     * backToTop, so every change must be followed by requestLayout.
     */
    private RelativeLayout.LayoutParams SearchLayParams;
    /**
     * Live layout params of the search card mZoom; its horizontal margins widen as the app bar
     * collapses.
     */
    LinearLayout.LayoutParams zoomParams;

    @ViewById
    TabLayout mCategoryTabLayout;
    @ViewById
    ViewPager mCategoryViewPager;
    CommonFragmentAdapter commonFragmentAdapter;
    MainHomeView mMainHomeView;

    /**
     * Read only once, in initData, so setFunctionViewObserver must be called before initData runs
     * or MainHomeView gets a null observer.
     */
    private MainHomeView.FunctionViewObserver mFunctionViewObserver;
    /**
     * Starts as colorPrimary and is replaced by the festival font color when that color parses to
     * a nonzero value; the offset listener repaints the title bar with it on every scroll step.
     */
    private int mTitleBarColor;
    /**
     * Scroll distance, in pixels, over which the title bar fades in and the search bar slides up:
     * half of dp_44dp plus half of dp_32dp.
     */
    private float mOffsetHeight;
    /**
     * Collapse progress from 0 (expanded) to 1 (collapsed by at least mOffsetHeight), used as the
     * title bar alpha factor and the margin interpolation factor.
     */
    private float alphaScale;

    /**
     * Holds the margins captured in initData, so backToTop can restore the expanded layout; null
     * until initData runs.
     */
    private BackToTopWrapper mBackToTopWrapper;

    /**
     * The same list object is handed to commonFragmentAdapter, so setBusinessNavData refills it in
     * place and then notifies the adapter.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Items per request for the rent and sell lists; the consumable and second-hand lists ask for
     * 8.
     */
    int sellRentPageSize = 3;
    int consumableSecondPageSize = 8;

    // ==================================== 生命周期 ↓

    @Override
    public void onResume() {
        super.onResume();
        // Together with onPause and onHiddenChanged, this keeps MainHomeView's fling state in step
        // with visibility: on when resumed or shown, off when paused or hidden.
        mMainHomeView.startFling(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMainHomeView.startFling(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding through a fragment transaction does not pause the fragment, so the fling is also
        // toggled here.
        if (hidden) {
            mMainHomeView.startFling(false);
        } else {
            mMainHomeView.startFling(true);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lets ImmersionBar pad the title bar below the status bar and use light status-bar icons.
        ImmersionBar.with(this)
                .titleBar(mTitleBarLayout)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initData() {
        // Must come first, because every later step and every callback goes through mPresenter.
        mPresenter = new HomePresenter(this);

        /* 请求系统配置接口 */
        mPresenter.getSystemSetting();
        /* 获取应用配置信息 */
        mPresenter.getDevelopSetting();
        /* 检查应用版本信息 */
        mPresenter.getAppVersionInfo();


        // The lifecycle callbacks above dereference mMainHomeView, so they depend on initData
        // having run.
        mMainHomeView = new MainHomeView(attachActivity);
        mMainHomeView.setFunctionViewObserver(mFunctionViewObserver);
        mContentLay.addView(mMainHomeView);
        // When the top banner changes, the top background switches to that banner's background
        // URL; a null banner passes an empty string, which falls back to the default drawable.
        mMainHomeView.setOnTopBannerChangedListener((bean, position) ->
                setupTopBarBg(bean != null ? bean.getBackgroundUrl() : ""));

        commonFragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), fragments);
        mCategoryViewPager.setAdapter(commonFragmentAdapter);
        // The selected tab is shown bold, black and 16sp, and unselected tabs are gray. The first
        // time a tab fires, it has no custom view, so a TextView is built from the tab's text;
        // later events only restyle that view.
        mCategoryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    TextView newTab = new TextView(ctx);
                    newTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    newTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    newTab.setText(tab.getText());
                    newTab.setGravity(Gravity.CENTER);
                    newTab.setTextColor(getResources().getColor(R.color.color_text_black));
                    tab.setCustomView(newTab);
                } else {
                    TextView newTab = (TextView) tab.getCustomView();
                    newTab.setTextColor(getResources().getColor(R.color.color_text_black));
                    newTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    // A view created on first unselect keeps the default typeface, because no bold
                    // style is set here.
                    TextView newTab = new TextView(ctx);
                    newTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    newTab.setText(tab.getText());
                    newTab.setGravity(Gravity.CENTER);
                    newTab.setTextColor(getResources().getColor(R.color.color_text_gray));
                    tab.setCustomView(newTab);
                } else {
                    TextView newTab = (TextView) tab.getCustomView();
                    newTab.setTextColor(getResources().getColor(R.color.color_text_gray));
                    newTab.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mCategoryTabLayout.setSelectedTabIndicator(R.drawable.common_tab_indicator_10dp);
        mCategoryTabLayout.setTabIndicatorFullWidth(false);
        mCategoryTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Linking the TabLayout to the pager makes the tab strip follow the adapter's pages and
        // the pager's position.
        mCategoryTabLayout.setupWithViewPager(mCategoryViewPager);

        mTitleBarColor = ContextCompat.getColor(attachActivity, R.color.colorPrimary);
        // mOffsetHeight is computed once here, so later dimension changes are not picked up.
        mOffsetHeight =
                getResources().getDimension(R.dimen.dp_44dp) / 2 +
                        getResources().getDimension(R.dimen.dp_32dp) / 2;

        zoomParams = (LinearLayout.LayoutParams) mZoom.getLayoutParams();
        // Base horizontal margin of the search card in the expanded state; the offset listener
        // adds to it.
        int zoomMargin = DisplayUtil.dp2px(attachActivity, 15);

        // Snapshot of the expanded-state margins and the card height, taken before any scroll
        // changes them.
        mBackToTopWrapper = new BackToTopWrapper();
        mBackToTopWrapper.zoomLeftMargin = zoomMargin;
        mBackToTopWrapper.zoomRightMargin = zoomMargin;
        mBackToTopWrapper.zoomHeight = getResources().getDimensionPixelOffset(R.dimen.dp_32dp);


        SearchLayParams = (RelativeLayout.LayoutParams) mSearchLay.getLayoutParams();
        mBackToTopWrapper.layoutLeftMargin = SearchLayParams.leftMargin;
        mBackToTopWrapper.layoutTopMargin = SearchLayParams.topMargin;
        mBackToTopWrapper.layoutRightMargin = SearchLayParams.rightMargin;
        mBackToTopWrapper.layoutBottomMargin = SearchLayParams.bottomMargin;


        // AppBarLayout reports 0 when expanded and negative values while collapsing. For example,
        // with mOffsetHeight at 76px, verticalOffset -38 gives alphaScale 0.5, a search top margin
        // of -38 and title alpha 127. At -100 it gives alphaScale 1, the margin is clamped to -76
        // and the alpha is 255.
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            alphaScale = -verticalOffset / mOffsetHeight;
            if (alphaScale > 1f) {
                alphaScale = 1f;
            }
            int offset = verticalOffset;

            // offset maybe not equals to mOffsetHeight sometime
            if (Math.abs(verticalOffset) > mOffsetHeight) {
                offset = (int) -mOffsetHeight;
            }
            /* 搜索栏偏移 */
            SearchLayParams.setMargins(0, offset, 0, 0);
            /* 地址和地图偏移 */
            zoomParams.leftMargin = (int) (zoomMargin +
                    (mLocation.getMeasuredWidth() + DisplayUtil.dp2px(getActivity(), 5)) * alphaScale);
            zoomParams.rightMargin = (int) (zoomMargin +
                    (mMap.getMeasuredWidth() + DisplayUtil.dp2px(getActivity(), 10)) * alphaScale);
            // Needed because the params objects were changed in place and would not otherwise be
            // applied.
            mSearchLay.requestLayout();
            mMain.requestLayout();

            // The color is set again before the alpha each time, so the alpha is applied to a
            // fresh background of the current mTitleBarColor, which may have changed since the
            // last scroll.
            mTitleBarLayout.setBackgroundColor(mTitleBarColor);
            mTitleBarLayout.getBackground().setAlpha((int) (alphaScale * 255));
        });

        mMainHomeView.setOnclickListener(this);

        // Only pull-to-refresh is enabled; a refresh reruns the full data fan-out.
        initRefreshView(mRefreshView);
        mRefreshView.setEnableRefresh(true);
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setHeaderInsetStart(87f);
        mRefreshView.setOnRefreshListener(refreshLayout -> getAnotherData(1));
        /* 首先获取定位 */
        requestLocation(getLifecycle(), this);

    }

    @Override
    protected void refreshData(int val) {

    }


    // ==================================== 生命周期 ↑


    /**
     * 创建一个自定义的tab
     */
    private TextView createTabTextView(String title) {
        // Inflates with no parent, so the caller has to attach the returned view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        TextView textView = (TextView) layoutInflater.inflate(R.layout.home_tab_textview, null);
        textView.setText(title);
        return textView;
    }


    private void refreshKeyword() {
        // Shows the top record from the local search keyword table; when there is no record, or
        // the query fails, it falls back to the presenter's hot keywords, whose success callback
        // shows the first entry. The subscription is bound to the fragment's lifecycle.
        BasicInfoDatabase.getInstance().localSearchKeywordDao()
                .queryMaxCountOne()
                .compose(RxScheduler.single_io_main())
                .as(bindAutoDispose())
                .subscribe(keyword -> {
                    // 没有找到记录
                    if (keyword == null) {
                        mPresenter.getKeyWordDatas();
                    } else {
                        mHotKeyWords.setText(keyword.keyword);
                    }
                }, i -> mPresenter.getKeyWordDatas());
    }


    public void backToTop() {
        // Jumps the app bar back to fully expanded by setting its behavior offset to 0 directly,
        // without animation, when the behavior is an AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

        // 不处理恢复动画
        if (mBackToTopWrapper != null) {
            SearchLayParams.leftMargin = mBackToTopWrapper.layoutLeftMargin;
            SearchLayParams.rightMargin = mBackToTopWrapper.layoutRightMargin;
            SearchLayParams.topMargin = mBackToTopWrapper.layoutTopMargin;
            SearchLayParams.bottomMargin = mBackToTopWrapper.layoutBottomMargin;

            zoomParams.leftMargin = mBackToTopWrapper.zoomLeftMargin;
            zoomParams.rightMargin = mBackToTopWrapper.zoomRightMargin;
            mZoom.getLayoutParams().height = mBackToTopWrapper.zoomHeight;
            mSearchLay.requestLayout();
            mMain.requestLayout();
        }
    }


    @Click
    void mZoom() {
        startActivity(new Intent(attachActivity, SearchHistoryActivity.class));
    }

    @Click
    void mLocation() {
        // The chosen city comes back in onActivityResult under CHOSE_ADDRESS.
        startActivityForResult(new Intent(attachActivity, AddressChooseActivity.class), CHOSE_ADDRESS);
    }

    @Click
    void mMap() {
        startActivity(new Intent(getContext(), MapBusinessCategoryActivity.class));
    }

    @Click
    void mGoRegister() {
        LoginEntryActivity.start(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to an OK result for the address request that carries a "choseBean" extra.
        // The chosen city's name and id overwrite those in the shared area, keeping the last
        // latitude and longitude, and all data reloads. The app bar is re-expanded whenever the
        // extra is present, even if the bean is null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOSE_ADDRESS) {
                if (data != null) {
                    if (data.hasExtra("choseBean")) {
                        CityBean cityBean = data.getParcelableExtra("choseBean");
                        if (cityBean != null) {
                            setCityName(cityBean.getName());
                            area.setCityName(cityBean.getName());
                            area.setCityId(cityBean.getId());
                            getAnotherData(0);
                        }
                        mAppBar.setExpanded(true);
                    }
                }
            }
        }
    }

    // ============================================================ 点击事件 ↓

    @Override
    public void onClick(View v) {
        // The two "change" buttons play their icon animation and reload the list for the current
        // tab (0 is consumables or rent, 1 is second-hand or sell). The "find more" buttons open
        // the matching list screen; any other position does nothing.
        switch (v.getId()) {
            // 配件和二手市场，当前选择的页面名称
            case R.id.mPartSecondChange:
                mMainHomeView.startPartSecondIcon();
                switch (mMainHomeView.getPartSecondTabPosition()) {
                    case 0:
                        getConsumableData();
                        break;
                    case 1:
                        getSecondData();
                        break;
                }
                break;
            // 配件和二手市场，查看更多
            case R.id.mPartSecondFindMore:
                switch (mMainHomeView.getPartSecondTabPosition()) {
                    case 0:
                        startActivity(new Intent(attachActivity, ConsumablePartsListActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(attachActivity, NeedRentBuyRelatedActivity.class);
                        // Opens the related list screen at position 2.
                        intent.putExtra("currentPosition", 2);
                        startActivity(intent);
                        break;
                }
                break;
            // 租赁和销售市场，当前选择的页面名称
            case R.id.mRentSellChange:
                mMainHomeView.startRentSellIcon();
                switch (mMainHomeView.getRentSellTabPosition()) {
                    case 0:
                        getRentData();
                        break;
                    case 1:
                        getSellData();
                        break;
                }
                break;
            // 租赁和销售市场，查看更多
            case R.id.mRentSellFindMore:
                switch (mMainHomeView.getRentSellTabPosition()) {
                    case 0:
                        startActivity(new Intent(attachActivity, RentSellRelatedActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(attachActivity, NeedRentBuyRelatedActivity.class));
                        break;
                }
                break;
        }
    }


    // ============================================================ 网络处理 ↓

    @Override
    public void setHomeFestivalSuccess(HomeFestivalRes dataRes) {
        // A null result leaves the function entrances and colors unchanged.
        if (dataRes == null) {
            return;
        }

        // The whole result is broadcast on the default RxBus only when it contains at least one
        // navigation entry.
        if (dataRes.getNavigationList().size() > 0) {
            RxBus.getDefault().post(dataRes);
        }
        mMainHomeView.setHomeFunctionData(dataRes.getEntranceList());

        // 修改主色
        String fontColor = dataRes.getFontColor();
        // Applies only inside MainActivity. The server color gets a '#' prefix, so "FF6600"
        // becomes "#FF6600". A value that fails to parse, or parses to 0, keeps the current title
        // bar color; any other value becomes the new title bar color, which takes effect on the
        // next offset change. The color is also passed to the bottom bar.
        if (!TextUtils.isEmpty(fontColor) && getActivity() instanceof MainActivity) {
            fontColor = "#" + fontColor;
            int color;
            try {
                color = Color.parseColor(fontColor);
            } catch (Exception e) {
                color = 0;
            }

            if (color == 0) {
                color = mTitleBarColor;
            } else {
                mTitleBarColor = color;
            }

            ((MainActivity) getActivity()).setBottomFontColor(color);
        }
    }

    /**
     * Older entry point that takes its URL from a navigation bean; a null bean shows the default
     * background.
     */
    @Deprecated
    private void setupTopBarBg(HomeNavigationBean mHomeNavigationBean) {
        setupTopBarBg(mHomeNavigationBean == null ? "" : mHomeNavigationBean.getUrl());
    }

    /**
     * An empty URL shows bg_home_top directly; otherwise Glide loads the URL through
     * MyTools.getMediaSafeUrl and uses the same drawable as placeholder and on error.
     */
    private void setupTopBarBg(String urlBg) {
        Drawable defActivityBg = attachActivity.getDrawable(R.drawable.bg_home_top);
        ImageView ivTopBgView = mMainHomeView.getTopBgView();

        if (StrUtil.isEmpty(urlBg)) {
            ivTopBgView.setImageDrawable(defActivityBg);
        } else {
            Glide.with(this)
                    .load(MyTools.getMediaSafeUrl(urlBg))
                    .error(defActivityBg)
                    .placeholder(defActivityBg)
                    .into(ivTopBgView);
        }
    }

    @Override
    public void setHomeFestivalFailure(HttpException e) {
        // Passing null clears the function entrances when the request fails.
        mMainHomeView.setHomeFunctionData(null);
    }

    @Override
    public void setFirstAdverts(List<AdvertBean> dataRes) {
        mMainHomeView.setFirstAdvert(dataRes);
    }

    @Override
    public void setSecondAdverts(List<AdvertBean> dataRes) {
        mMainHomeView.setSecondAdvert(dataRes);
    }

    @Override
    public void setAdvertsFailure(int genre, HttpException e) {
        // Genre 1 is the first banner slot and genre 2 the second; a failed slot is cleared with
        // null, and any other genre is ignored.
        switch (genre) {
            case 1:
                mMainHomeView.setFirstAdvert(null);
                break;
            case 2:
                mMainHomeView.setSecondAdvert(null);
                break;
        }
    }

    @Override
    public void setHomeBusinessNavSuccess(List<HomeBusinessNavBean> businessNavBeans) {
        setBusinessNavData(businessNavBeans);
        // Business navigation is the only response that ends the refresh spinner, on success and
        // on failure alike.
        finishRefresh(mRefreshView, true);
    }

    @Override
    public void setHomeBusinessNavFailure(HttpException e) {
        finishRefresh(mRefreshView, true);
    }

    @Override
    public void setKeyWordSuccess(List<HotKeyWordBean> dataRes) {
        // Shows only the first hot keyword; an empty or null list leaves the current hint text.
        if (dataRes != null && dataRes.size() > 0) {
            mHotKeyWords.setText(dataRes.get(0).getKeyword());
        }
    }

    @Override
    public void setKeyWordFailure(HttpException e) {

    }

    @Override
    public void setBaseRentDatas(RentPageInfoBean dataRes) {
        mMainHomeView.setRentData(dataRes);
    }

    @Override
    public void setBaseSellDatas(SellDataPageInfoBean dataRes) {
        mMainHomeView.setSellData(dataRes);
    }

    @Override
    public void setBaseSecondDatas(SecondHandPageInfoBean dataRes) {
        mMainHomeView.setSecondData(dataRes);
    }

    @Override
    public void setBaseConsumableDatas(ConsumablePageInfoBean dataRes) {
        mMainHomeView.setConsumableData(dataRes);
    }

    @Override
    public void setNewsletter(List<MessageBean> dataRes) {
        mMainHomeView.setNewsletter(dataRes);
    }

    @Override
    public void setHotMerchantType(List<MerchantTypeChildBean> dataRes) {
        mMainHomeView.setHotMerchantType(dataRes);
    }

    @Override
    public void getSystemSettingSuccess(SystemSettingBean data) {
        /* 本地化保存系统信息对象，用于获取系统级配置信息 */
        SystemSettingHelper.save(data);
    }

    @Override
    public void getSystemSettingFailure(HttpException ex) {

    }


    @Override
    public void getDevelopSettingSuccess(List<DevelopSettingBean> dataList) {
        /* 保存开发配置信息 */
        DevelopSettingHelper.save(dataList);
    }

    @Override
    public void getDevelopSettingFailure(HttpException ex) {

    }

    @Override
    public void getAppVersionInfoSuccess(AppVersionInfo data) {
        // 这里在 Activity 被销毁时，getFragmentManager() == null
        if (getFragmentManager() != null && data != null) {
            // Shows the update dialog only when the server's version code is higher than the
            // installed one.
            if (AppUtil.getVersionCode() < data.getCode()) {
                AppUpdateHintDialog.newInstance(data).show(getFragmentManager(), "");
            }
        }
    }

    @Override
    public void getAppVersionInfoFailure(HttpException ex) {
        // Shows the exception's display message as a toast.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getHomeConfigSuccess(HomeConfig data) {
        if (data != null) {
            // A null config leaves the special-area functions unchanged.
            mMainHomeView.setFunctionData(data.getSpecialArea());
        }
    }

    @Override
    public void getHomeConfigFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    // ================================================================ 网络处理 ↑

    /**
     * 获取定位成功
     * @param aMapLocation 定位对象
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fresh UploadAreaBean replaces the shared area, dropping any city id chosen earlier.
        // Only the city name, latitude and longitude are set, and the bean is also stored through
        // LocationUtils before the first full load.
        area = new UploadAreaBean();
        area.setCityName(aMapLocation.getCity());
        area.setLat(aMapLocation.getLatitude());
        area.setLng(aMapLocation.getLongitude());
        LocationUtils.setAreaBean(area);
        setCityName(aMapLocation.getCity());
        getAnotherData(0);
    }

    /**
     * Expects a non-null name. The full name is written synchronously under "GLOBAL_CITY_SELECT";
     * the label drops one trailing "市", so "杭州市" shows as "杭州".
     */
    private void setCityName(String charSequence) {
        //缓存行政区名
        SPUtil.getEdit(attachActivity)
                .putString("GLOBAL_CITY_SELECT", charSequence)
                .commit();

        if (charSequence.endsWith("市")) {
            mLocation.setText(charSequence.substring(0, charSequence.length() - 1));
        } else {
            mLocation.setText(charSequence);
        }
    }

    /**
     * Shared area passed to MainHomeView, to every request builder and to each category fragment;
     * it stays empty until a location fix or a city choice fills it.
     */
    UploadAreaBean area = new UploadAreaBean();

    /**
     * Sends every home request for the current area. Banner requests send cityName with deviceType
     * 2, while the four list requests build their params from area.assemblyNoCityData.
     */
    private void getAnotherData(int flag) {
        refreshKeyword();
        mPresenter.getHomeFestival();
        mMainHomeView.setArea(area);

        ApiParams params = new ApiParams();
        params.put("cityName", area.getCityName());
        params.put("deviceType", 2);

        mPresenter.getFirstAdverts(params);
        mPresenter.getSecondAdverts(params);
        mPresenter.getNewsletter(area.getCityName());
        mPresenter.getHotMerchantType();
        // Page numbers are reset before the four list requests below, because each of them reads
        // its page number from MainHomeView.
        mMainHomeView.reSetPageNum();

        getRentData();
        getSellData();
        getSecondData();
        getConsumableData();

        // Sent after the list requests; its callback is what stops the refresh spinner.
        mPresenter.getHomeBusinessNav();
        mPresenter.getHomeConfig(area.getCityName());

    }


    private void getConsumableData() {
        // Unlike the other three list requests, this one does not remove cityName from the
        // assembled params. memberId is added only for a logged-in user, and it asks for 8 items
        // of the current consumable page.
        ApiParams params = area.assemblyNoCityData();
        if (UserManager.isLogin()) {
            params.put("memberId", UserManager.getUser(attachActivity).getMember().getId());
        }
        params.put("pageSize", consumableSecondPageSize);
        params.put("pageNum", mMainHomeView.getConsumablePageNum());

        mPresenter.getConsumableDatas(params);
    }

    private void getSecondData() {
        ApiParams params = area.assemblyNoCityData();
        // cityName is removed, so the second-hand list is not filtered by city.
        params.remove("cityName");
        if (UserManager.isLogin()) {
            params.put("memberId", UserManager.getUser(attachActivity).getMember().getId());
        }
        params.put("pageSize", consumableSecondPageSize);
        params.put("pageNum", mMainHomeView.getSecondHandPageNum());
        mPresenter.getSecondDatas(params);
    }

    private void getSellData() {
        ApiParams params = area.assemblyNoCityData();
        params.remove("cityName");
        if (UserManager.isLogin()) {
            params.put("memberId", UserManager.getUser(attachActivity).getMember().getId());
        }
        // The sell list uses the smaller page size of 3, with MainHomeView's current sell page.
        params.put("pageSize", sellRentPageSize);
        params.put("pageNum", mMainHomeView.getSellPageNum());
        mPresenter.getSellDatas(params);
    }

    private void getRentData() {
        ApiParams params = area.assemblyNoCityData();
        // The rent list is also requested without cityName, 3 items per page.
        params.remove("cityName");
        if (UserManager.isLogin()) {
            params.put("memberId", UserManager.getUser(attachActivity).getMember().getId());
        }
        params.put("pageSize", sellRentPageSize);
        params.put("pageNum", mMainHomeView.getRentPageNum());
        mPresenter.getRentDatas(params);
    }

    /**
     * A null or empty list leaves the existing tabs and pages as they are. Otherwise the fragments
     * and tabs are rebuilt from scratch: one tab per bean, and a page fragment for nav ids 2, 4,
     * 6, 7, 8, 9, 10, 12 and 13, each titled with the bean's name.
     */
    public void setBusinessNavData(List<HomeBusinessNavBean> dataList) {
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        fragments.clear();
        mCategoryTabLayout.removeAllTabs();
        for (HomeBusinessNavBean navBean : dataList) {
            mCategoryTabLayout.addTab(mCategoryTabLayout.newTab().setText(navBean.getName()));
            Bundle bundle = new Bundle();
            //所有页面使用同一个地区数据
            bundle.putParcelable("area", area);
            switch (navBean.getId()) {
                case 2: {
                    HomeNeedRentFragment fragment = new HomeNeedRentFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 4: {
                    HomeBuyFragment fragment = new HomeBuyFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 6: {
                    HomeRecruitmentFragment fragment = new HomeRecruitmentFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 7: {
                    HomeHuntJobFragment fragment = new HomeHuntJobFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 8: {
                    HomeGoodsFindCarFragment fragment = new HomeGoodsFindCarFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 9: {
                    HomeCarFindGoodsFragment fragment = new HomeCarFindGoodsFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 10: {
                    //机械维修
                    HomeMaintenanceFragment fragment = new HomeMaintenanceFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 12: {
                    HomeTrainingFragment fragment = new HomeTrainingFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
                case 13: {
                    //项目信息
                    HomeProjectInfoFragment fragment = new HomeProjectInfoFragment();
                    fragment.setPageTitle(navBean.getName());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
                }
            }
        }
        // The adapter shares the fragments list, so this notification is what makes the pager show
        // the rebuilt pages.
        commonFragmentAdapter.notifyDataSetChanged();
        mCategoryViewPager.setCurrentItem(0);
        // A limit equal to the page count keeps every category page alive once it has been
        // created.
        mCategoryViewPager.setOffscreenPageLimit(dataList.size());

        //延迟滚动到第一个 tab
        mCategoryTabLayout.postDelayed(() -> mCategoryTabLayout.setScrollPosition(0, 0, true), 1000);

    }


    // ==================================================================== 对外方法 ↓

    public void setFunctionViewObserver(MainHomeView.FunctionViewObserver functionViewObserver) {
        // Must be called before initData, which passes the observer to MainHomeView only once.
        this.mFunctionViewObserver = functionViewObserver;
    }


    // ==================================================================== 对外方法 ↑


    private static class BackToTopWrapper {
        int layoutLeftMargin = 0;
        int layoutRightMargin = 0;

        int layoutTopMargin = 0;
        int layoutBottomMargin = 0;

        int zoomLeftMargin = 0;
        int zoomRightMargin = 0;
        int zoomHeight = 0;

    }

}
