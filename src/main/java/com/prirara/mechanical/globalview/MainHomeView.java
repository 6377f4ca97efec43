/*
 * Builds a home screen from several sections: a top banner carousel, a grid of function entries, a
 * hot merchant-type grid, a scrolling newsletter, two tabbed lists (rent/sell and
 * consumable/second-hand), a bottom advert pager and a RecyclerView of web-backed functions. The
 * constructor runs initView, which first fills the function grid, banner and hot grid from the
 * local DAO cache. Later setter calls from outside replace that content, and for functions, top
 * adverts and merchant types they also rewrite the cache. Each tab pair shares one list view whose
 * adapter is swapped when a tab is selected. The caller reads the tab positions and page numbers
 * back to request the next page, and brackets each request with the refresh-icon start methods,
 * which the data setters stop 300 ms later.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.data.MaintenanceListActivity;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.data.ProjectInfoListActivity;
import com.prirara.mechanical.activity.data.RentSellRelatedActivity;
import com.prirara.mechanical.activity.home.HotTypeHomeActivity;
import com.prirara.mechanical.activity.shop.ui.ShopHomeActivity;
import com.prirara.mechanical.activity.train.TrainHomeActivity;
import com.prirara.mechanical.activity.transport.ui.TransportListActivity;
import com.prirara.mechanical.adapter.HomeFunctionAdapter;
import com.prirara.mechanical.adapter.MainBottomPagerAdapter;
import com.prirara.mechanical.adapter.holder.DetailRentOtherDeviceHolder;
import com.prirara.mechanical.adapter.holder.DetailSellOtherDeviceHolder;
import com.prirara.mechanical.adapter.holder.MainFunctionHolder;
import com.prirara.mechanical.adapter.holder.MainHotHolder;
import com.prirara.mechanical.adapter.holder.MainPartSecondHolder;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.HomeFunction;
import com.prirara.mechanical.bean.HomeFunctionBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.consumable.ConsumablePageInfoBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.rent.RentPageInfoBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SecondHandPageInfoBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.bean.sell.SellDataPageInfoBean;
import com.prirara.mechanical.common.DeviceType;
import com.prirara.mechanical.dao.AdvertBeanDao;
import com.prirara.mechanical.dao.HomeFunctionBeanDao;
import com.prirara.mechanical.dao.MerchantTypeChildBeanDao;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.web.JobHomeWebActivity;
import com.prirara.mechanical.util.AdvertImageLoader;
import com.prirara.mechanical.util.DbUtils;
import com.prirara.mechanical.util.HomeTopAdvertImageLoader;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.WebUtil;
import com.prirara.mechanical.widget.NonScrollGridView;
import com.prirara.mechanical.widget.NonScrollListView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.main_home_view)
public class MainHomeView extends FrameViewGroup implements OnBannerListener, TabLayout.OnTabSelectedListener {

    /**
     * Legacy function grid backed by functionsBean and functionAdapter; separate from mRvFunc and
     * mFunctionAdapter.
     */
    @ViewById
    NonScrollGridView mFunctionList;
    @ViewById
    NonScrollGridView mHotList;
    @ViewById
    MarqueeView mMarqueeView;
    @ViewById
    RelativeLayout mNewsLetterLay;
    @ViewById
    TextView mNewsLetterMore;
    @ViewById
    Banner mBanner;

    @ViewById
    ImageView mRentSellIcon;
    @ViewById
    NonScrollListView mRentSellList;
    @ViewById
    TextView mRentSellFindMore;
    @ViewById
    LinearLayout mRentSellChange;
    @ViewById
    TabLayout mRentSellTabLayout;

    @ViewById
    ViewPager mPartSecondTopViewPager;

    @ViewById
    ImageView mPartSecondIcon;
    @ViewById
    LinearLayout mPartSecondChange;
    @ViewById
    NonScrollGridView mPartSecondList;
    @ViewById
    TabLayout mPartSecondTabLayout;
    @ViewById
    TextView mPartSecondFindMore;

    /**
     * Explicit ids are given here because the layout ids differ from the field names.
     */
    @ViewById(R.id.home_top_layout)
    ConstraintLayout mTopLayout;
    @ViewById(R.id.home_top_bg_view)
    ImageView mTopBgView;

    @ViewById(R.id.rv_function)
    RecyclerView mRvFunc;

    UploadAreaBean area;

    /**
     * Feeds mRvFunc from setFunctionData; unrelated to functionsBean.
     */
    private HomeFunctionAdapter mFunctionAdapter;

    /**
     * Typed as Object because it can hold placeholder Objects, cached or server HomeFunctionBean
     * entries, or String default names; the click handler acts only on HomeFunctionBean items.
     */
    List<Object> functionsBean = new ArrayList<>(8);
    BaseAdapter functionAdapter;
    List<MessageBean> messageBeanList = new ArrayList<>();

    /**
     * Holds the same adverts, in the same order, that were handed to mBanner, so a banner position
     * can be used as an index here on click or page change.
     */
    List<AdvertBean> mBannerData = new ArrayList<>();

    BaseAdapter hotAdapter;
    List<MerchantTypeChildBean> typeChildBeans = new ArrayList<>();

    /**
     * Receives the function grid's child views after setHomeFunctionData, but only when
     * MyTools.isShowGuidePage() is true.
     */
    private FunctionViewObserver mFunctionViewObserver;

    private OnTopBannerChangedListener mOnTopBannerChangedListener;

    /**
     * One Animation instance is shared by both refresh icons.
     */
    private Animation rotateAnimation;

    //租赁与出售
    BaseAdapter rentAdapter, sellAdapter;
    /**
     * 0 means the rent tab and 1 means the sell tab; rentSellNotify uses it to pick which adapter
     * to refresh.
     */
    int rentSellTabPosition = 0;
    List<RentDataBean> rentDataBeans = new ArrayList<>();
    /**
     * Page to request next for rent data; starts at 1 and is advanced or wrapped back to 1 by
     * setRentData.
     */
    int rentPageNum = 1;
    List<SellDataBean> sellDataBeans = new ArrayList<>();
    int sellPageNum = 1;

    /**
     * Rebuilt on every non-empty setSecondAdvert call.
     */
    MainBottomPagerAdapter bottomPagerAdapter;
    /**
     * Copy of the adverts shown in the bottom pager, indexed by the pager click listener.
     */
    List<AdvertBean> bottomAdverts = new ArrayList<>();

    //耗材与二手
    BaseAdapter partAdapter, secondAdapter;
    /**
     * 0 means consumables and 1 means second-hand; partSecondNotify uses it to pick which adapter
     * to refresh.
     */
    int partSecondTabPosition = 0;
    List<ConsumableDataBean> consumableDataBeans = new ArrayList<>();
    int consumablePageNum = 1;
    List<SecondHandDataBean> secondHandDataBeans = new ArrayList<>();
    int secondHandPageNum = 1;

    /**
     * Runs initView immediately, so every section is configured before the view is returned to its
     * inflater.
     */
    public MainHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainHomeView(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the placeholders, adapters and listeners are set up before the cache loaders,
     * which call notifyDataSetChanged on those adapters.
     */
    public void initView() {
        //load function textview data, then change in server data, if empty
        for (int i = 0; i < 8; i++) {
            // Eight blank items let the grid show eight empty cells before any cached or server
            // data is available.
            functionsBean.add(new Object());
        }
        functionAdapter = new SimpleBaseAdapter<>(functionsBean, MainFunctionHolder.class);
        // Replaces the placeholders only if the cache holds entries; otherwise the eight blanks
        // stay.
        showHomeFunctionDataByCache();

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.home_change_rotate);
        //顶部广告
        mBanner.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 30);
        // oldHeight must be read before the banner height is overwritten, because the difference
        // is what gets added to the top container. For example, a width of 1080 px at density 3
        // gives 1080 - 90 = 990, so newHeight is (int)(990 * 0.357) = 353, and the container grows
        // by 353 minus the old banner height.
        int oldHeight = mBanner.getLayoutParams().height;
        int newHeight = (int) (mBanner.getLayoutParams().width * 0.357F);
        mTopLayout.getLayoutParams().height += newHeight - oldHeight;
        mBanner.getLayoutParams().height = newHeight;

        mBanner.setBannerStyle(1);
        //设置点击事件
        mBanner.setOnBannerListener(this);
        // Reports each newly selected banner page to mOnTopBannerChangedListener.
        mBanner.setOnPageChangeListener(mOnBannerChangeListener);
        mBanner.setImageLoader(new HomeTopAdvertImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        // Five seconds between automatic page changes.
        mBanner.setDelayTime(5000);
        // Shows cached adverts at once so the banner is filled before the network data arrives.
        showFirstAdvertByCache();

        // Adds a 5 dp gap between neighbouring pages of the bottom advert pager.
        mPartSecondTopViewPager.setPageMargin(DisplayUtil.dp2px(getContext(), 5f));

        //功能入口
        mFunctionList.setAdapter(functionAdapter);
        // Maps HomeFunctionBean ids 1 to 8 to their screens; any other id does nothing.
        mFunctionList.setOnItemClickListener((parent, view, position, id) -> {
            Object functionItem = functionsBean.get(position);
            // Placeholder Objects and String default names fall out here, so clicks on them are
            // ignored.
            if (!(functionItem instanceof HomeFunctionBean)) {
                return;
            }
            HomeFunctionBean homeFunctionBean = (HomeFunctionBean) functionItem;
            switch (homeFunctionBean.getId()) {
                case 1:
                    //展示出租市场
                    getContext().startActivity(new Intent(getContext(), RentSellRelatedActivity.class));
                    break;
                case 2:
                    //展示求租市场
                    getContext().startActivity(new Intent(getContext(), NeedRentBuyRelatedActivity.class));
                    break;
                case 3:
                    //维修列表
                    getContext().startActivity(new Intent(getContext(), MaintenanceListActivity.class));
                    break;
                case 4:
                    //招聘大厅
                    JobHomeWebActivity.start(getContext());
                    break;
                case 5:
                    //运输列表
                    getContext().startActivity(new Intent(getContext(), TransportListActivity.class));
                    break;
                case 6:
                    //配件店铺
                    getContext().startActivity(new Intent(getContext(), ShopHomeActivity.class));
                    break;
                case 7:
                    //建筑工程项目
                    getContext().startActivity(new Intent(getContext(), ProjectInfoListActivity.class));
                    break;
                case 8:
                    //企业培训
                    getContext().startActivity(new Intent(getContext(), TrainHomeActivity.class));
                    break;
                default:
                    break;
            }
        });

        //热门品牌
        hotAdapter = new SimpleBaseAdapter<>(typeChildBeans, MainHotHolder.class);
        // Clicking a cell passes the clicked MerchantTypeChildBean to HotTypeHomeActivity under
        // the extra "extra_merchant_type".
        mHotList.setAdapter(hotAdapter);
        mHotList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), HotTypeHomeActivity.class);
            intent.putExtra("extra_merchant_type", typeChildBeans.get(position));
            getContext().startActivity(intent);
        });
        // Fills the hot grid from the cache if the cache has any entries.
        showHotMerchantType();

        //租赁与出售
        rentAdapter = new SimpleBaseAdapter<>(rentDataBeans, DetailRentOtherDeviceHolder.class);
        // Built now but only attached to mRentSellList when the sell tab is selected.
        sellAdapter = new SimpleBaseAdapter<>(sellDataBeans, DetailSellOtherDeviceHolder.class);
        mRentSellList.setAdapter(rentAdapter);
        mRentSellList.setOnItemClickListener((parent, view, position, id) -> {});

        //耗材与二手
        partAdapter = new SimpleBaseAdapter<>(consumableDataBeans, MainPartSecondHolder.class);
        // Both adapters share one holder class, so consumables and second-hand items are drawn
        // with the same cell layout.
        secondAdapter = new SimpleBaseAdapter<>(secondHandDataBeans, MainPartSecondHolder.class);
        mPartSecondList.setAdapter(partAdapter);
        mPartSecondList.setOnItemClickListener((parent, view, position, id) -> {});

        // The listeners are registered before the tabs are added. Adding a tab with the selected
        // flag then fires onTabSelected, which bolds that tab and attaches the rent and consumable
        // adapters.
        mRentSellTabLayout.addOnTabSelectedListener(this);
        mPartSecondTabLayout.addOnTabSelectedListener(this);

        mRentSellTabLayout.addTab(mRentSellTabLayout.newTab().setCustomView(createTabTextView(R.string.new_ren_text)), true);
        // Added unselected, so neither selection callback runs for it and it keeps the text style
        // of the inflated layout.
        mRentSellTabLayout.addTab(mRentSellTabLayout.newTab().setCustomView(createTabTextView(R.string.new_sell_text)));

        mPartSecondTabLayout.addTab(mPartSecondTabLayout.newTab().setCustomView(createTabTextView(R.string.consumable_parts_text)), true);
        mPartSecondTabLayout.addTab(mPartSecondTabLayout.newTab().setCustomView(createTabTextView(R.string.second_hand_text)));

        mRentSellTabLayout.setSelectedTabIndicator(R.drawable.common_tab_indicator);
        mRentSellTabLayout.setTabIndicatorFullWidth(false);
        mRentSellTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Moves the indicator under the first tab so it matches the tab selected above.
        mRentSellTabLayout.setScrollPosition(0, 0, true);

        mPartSecondTabLayout.setSelectedTabIndicator(R.drawable.common_tab_indicator);
        mPartSecondTabLayout.setTabIndicatorFullWidth(false);
        mPartSecondTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mPartSecondTabLayout.setScrollPosition(0, 0, true);


        // Three columns for the web-function RecyclerView.
        mRvFunc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Sets 10 dp of spacing around the grid cells.
        RecyclerViewGridSpaceItemDecoration decoration = new RecyclerViewGridSpaceItemDecoration.Builder(getContext()).margin(DisplayUtil.dp2px(getContext(), 10))
                .create();

        mRvFunc.addItemDecoration(decoration);
        mFunctionAdapter = new HomeFunctionAdapter();
        mFunctionAdapter.setEmptyViewEnable(false);
        // Only items with type 1 are acted on; clicks on other types, or where getItem returns
        // null, do nothing.
        mFunctionAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeFunction item = (HomeFunction) adapter.getItem(position);
            if (item == null) {
                return;
            }

            // type 1：H5 页面；id 为 1 或 3 时是保险服务
            if (item.getType() == 1) {
                // Ids 1 and 3 skip the empty-value check and always open WebActivity with the
                // member-augmented URL.
                if (item.getId() == 3L || item.getId() == 1L) {
                    Intent startup = new Intent(getContext(), WebActivity.class);
                    startup.putExtra("title", item.getName());
                    startup.putExtra("url", joinInsuranceServiceFullUrl(item.getValue()));
                    getContext().startActivity(startup);
                } else {
                    if (StrUtil.isNotEmpty(item.getValue())) {
                        Intent startup = new Intent(getContext(), WebActivity.class);
                        startup.putExtra("title", item.getName());
                        startup.putExtra("url", WebUtil.safeUrlH5(item.getValue()));
                        getContext().startActivity(startup);
                    } else {
                        // A type-1 item that is not an insurance entry and has no URL shows a
                        // "stay tuned" toast instead of opening an empty page.
                        ToastKit.make(R.string.stay_tuned).show();
                    }
                }
            }
        });
        mRvFunc.setAdapter(mFunctionAdapter);
    }

    /**
     * 拼接保险服务的Url
     *
     * @param srcPath 源Path
     */
    private String joinInsuranceServiceFullUrl(String srcPath) {
        // When no member is logged in, both name and phone stay empty. The result then looks like
        // url + "?realname=&phoneNumber=&applicationType=" followed by the device type ("&" instead of
        // "?" when the url already has a query; values encoded).
        String url = WebUtil.safeUrlH5(srcPath);
        String realName = "";
        String phoneNumber = "";
        // Name and phone are filled only for a logged-in member; MemberHelper.getMember() is
        // called once for each field.
        if (MemberHelper.isLogin()) {
            realName = MemberHelper.getMember().getRealname();
            phoneNumber = MemberHelper.getMember().getPhone();
        }

        String separator = url.contains("?") ? "&" : "?";
        // The device type from DeviceType.getDefault() is appended without Uri.encode, unlike the
        // name and phone.
        return url + separator + "realname=" + Uri.encode(realName) + "&phoneNumber=" + Uri.encode(phoneNumber) + "&applicationType=" + DeviceType.getDefault();
    }

    /**
     * The view is inflated with a null parent, so layout params from the XML root are not applied;
     * TabLayout sizes the custom view itself.
     */
    private TextView createTabTextView(int id) {
        TextView inflate = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_tab_textview, null);
        inflate.setText(id);
        return inflate;
    }

    /**
     * One listener is shared by the newsletter "more" text, both "find more" links and both
     * "change" buttons, so the caller has to tell the clicked view apart by its id.
     */
    public void setOnclickListener(final View.OnClickListener onclickListener) {
        mNewsLetterMore.setOnClickListener(onclickListener);
        mRentSellFindMore.setOnClickListener(onclickListener);
        mPartSecondFindMore.setOnClickListener(onclickListener);
        mRentSellChange.setOnClickListener(onclickListener);
        mPartSecondChange.setOnClickListener(onclickListener);
    }

    /**
     * The position indexes mBannerData, which holds the list last passed to mBanner.setImages.
     */
    @Override
    public void OnBannerClick(int position) {
        //可以在这里做广告栏点击处理
        MyTools.advertOnClick(getContext(), mBannerData.get(position));
    }

    /**
     * Only page selection is used; scroll and state callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener mOnBannerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (mOnTopBannerChangedListener != null) {
                // When the position is outside mBannerData the listener still gets the position,
                // but with a null advert.
                AdvertBean item = (mBannerData != null && mBannerData.size() > position)
                        ? mBannerData.get(position) : null;
                mOnTopBannerChangedListener.onTopBannerChanged(item, position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Shared by both TabLayouts; tab.parent identifies which section the tab belongs to.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        // A tab without a TextView custom view is ignored entirely, including the adapter swap
        // below.
        if (!(tabView instanceof TextView)) {
            return;
        }

        TextView tabTextView = (TextView) tabView;
        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_text_black));

        if (tab.parent == mRentSellTabLayout) {
            // Stored before the adapter swap so later rentSellNotify calls refresh the adapter
            // that is now attached.
            rentSellTabPosition = tab.getPosition();
            switch (tab.getPosition()) {
                case 0:
                    //租赁
                    mRentSellList.setAdapter(rentAdapter);
                    break;
                case 1:
                    //出售
                    mRentSellList.setAdapter(sellAdapter);
                    break;
                default:
            }
        } else if (tab.parent == mPartSecondTabLayout) {
            // Stored before the adapter swap so later partSecondNotify calls refresh the adapter
            // that is now shown.
            partSecondTabPosition = tab.getPosition();
            switch (tab.getPosition()) {
                case 0:
                    //耗材
                    mPartSecondList.setAdapter(partAdapter);
                    break;
                case 1:
                    //二手
                    mPartSecondList.setAdapter(secondAdapter);
                    break;
                default:
            }
        }
    }

    /**
     * Undoes the bold, black styling applied by onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (!(tabView instanceof TextView)) {
            return;
        }

        TextView tabTextView = (TextView) tabView;
        tabTextView.setTypeface(Typeface.DEFAULT);
        tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_text_gray));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The newsletter marquee and the top banner are started or stopped together, driven by a
     * single flag.
     */
    public void startFling(boolean isStartFling) {
        //开始或停止广播
        if (isStartFling) {
            mMarqueeView.startFlipping();
            mBanner.startAutoPlay();
        } else {
            mMarqueeView.stopFlipping();
            mBanner.stopAutoPlay();
        }
    }

    /**
     * 根据控制台数据更新首页功能
     *
     * @param entranceList
     */
    public void setHomeFunctionData(List<HomeFunctionBean> entranceList) {
        // Clearing first drops the startup placeholders as well as any earlier entries.
        functionsBean.clear();
        if (entranceList != null && entranceList.size() > 0) {
            functionsBean.addAll(entranceList);
            functionAdapter.notifyDataSetChanged();

            HomeFunctionBeanDao dao = DbUtils.getDaoSession().getHomeFunctionBeanDao();
            // The whole table is emptied before inserting, so entries missing from the new list do
            // not survive into the next cache load.
            dao.deleteAll();
            dao.insertOrReplaceInTx(entranceList);
        }else{
            final String[] defaultFunctionNames = getContext().getResources()
                    .getStringArray(R.array.main_top_meanu_default_name);
            // getStringArray yields Strings, which the grid click handler ignores.
            functionsBean.addAll(Arrays.asList(defaultFunctionNames));
            functionAdapter.notifyDataSetChanged();
        }

        // 显示首页功能指导页。
        final boolean isShowGuidePage = MyTools.isShowGuidePage();
        if (mFunctionViewObserver != null && isShowGuidePage) {
            // Copied into a local final so the posted task calls the observer that was set at this
            // moment.
            final FunctionViewObserver observer = mFunctionViewObserver;
            // Posted so it runs after the notify above, when the grid children reflect the new
            // items; calling getFunctionView directly could return the old children.
            mFunctionList.post(() -> observer.onFunctions(getFunctionView()));
        }
    }

    /**
     * An empty or null cache leaves functionsBean untouched, which at startup means the eight
     * placeholders stay.
     */
    public void showHomeFunctionDataByCache() {
        HomeFunctionBeanDao dao = DbUtils.getDaoSession().getHomeFunctionBeanDao();
        List<HomeFunctionBean> values = dao.loadAll();
        if (values != null && values.size() > 0) {
            functionsBean.clear();
            functionsBean.addAll(values);
            functionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置首页顶部轮播图
     *
     * @param firstAdvert
     */
    public void setFirstAdvert(List<AdvertBean> firstAdvert) {
        mBannerData.clear();
        if (firstAdvert != null && firstAdvert.size() > 0) {
            mBannerData.addAll(firstAdvert);
            mBanner.setVisibility(View.VISIBLE);
            // The banner gets the caller's list while mBannerData holds a copy in the same order,
            // so positions line up for clicks and page changes.
            mBanner.setImages(firstAdvert);
            mBanner.start();

            AdvertBeanDao dao = DbUtils.getDaoSession().getAdvertBeanDao();
            dao.deleteAll();
            // The cache is replaced by deleting everything and then inserting, the same pattern
            // used for function entries.
            dao.insertOrReplaceInTx(firstAdvert);
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 显示缓存广播图片
     */
    public void showFirstAdvertByCache() {
        mBannerData.clear();
        final AdvertBeanDao dao = DbUtils.getDaoSession().getAdvertBeanDao();
        final List<AdvertBean> values = dao.loadAll();
        if (values != null && values.size() > 0) {
            mBannerData.addAll(values);
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setImages(values);
            mBanner.start();
        }
    }


    /**
     * 设置广告图片
     *
     * @param secondAdvert
     */
    public void setSecondAdvert(List<AdvertBean> secondAdvert) {
        bottomAdverts.clear();

        if (secondAdvert != null && secondAdvert.size() > 0) {
            mPartSecondTopViewPager.setVisibility(View.VISIBLE);
            if (secondAdvert.size() == 1) {
                //只有一张图时禁止滑动
                mPartSecondTopViewPager.setOnTouchListener(((v, event) -> true));
            } else {
                // Removing the listener turns swiping back on if an earlier call had only one
                // advert.
                mPartSecondTopViewPager.setOnTouchListener(null);
            }

            bottomAdverts.addAll(secondAdvert);
            bottomPagerAdapter = new MainBottomPagerAdapter(getContext(), secondAdvert, new AdvertImageLoader());
            // The click position indexes bottomAdverts, which holds the same adverts in the same
            // order as the adapter.
            bottomPagerAdapter.setListener((pos) -> MyTools.advertOnClick(getContext(), bottomAdverts.get(pos)));
            mPartSecondTopViewPager.setAdapter(bottomPagerAdapter);
        } else {
            mPartSecondTopViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * 设置租赁数据
     *
     * @param rentPageInfoBean
     */
    public void setRentData(RentPageInfoBean rentPageInfoBean) {
        rentDataBeans.clear();
        if (rentPageInfoBean != null) {
            if (rentPageInfoBean.isHasNextPage()) {
                rentPageNum++;
            } else {
                rentPageNum = 1;
            }

            rentDataBeans.addAll(rentPageInfoBean.getList());
        }
        // Only the adapter of the visible tab is notified; the other list shows its data when its
        // tab's adapter is attached again. The icon animation is cleared after a 300 ms delay.
        rentSellNotify();
        //延迟停止刷新图标动画
        postDelayed(() -> mRentSellIcon.clearAnimation(), 300L);
    }


    /**
     * 设置出售数据
     *
     * @param sellDataPageInfoBean
     */
    public void setSellData(SellDataPageInfoBean sellDataPageInfoBean) {
        sellDataBeans.clear();
        if (sellDataPageInfoBean != null) {
            if (sellDataPageInfoBean.isHasNextPage()) {
                sellPageNum++;
            } else {
                sellPageNum = 1;
            }

            sellDataBeans.addAll(sellDataPageInfoBean.getList());
        }
        rentSellNotify();
        //延迟停止刷新图标动画
        postDelayed(() -> mRentSellIcon.clearAnimation(), 300L);
    }


    /**
     * Rent and Sell notify
     */
    private void rentSellNotify() {
        switch (rentSellTabPosition) {
            case 0:
                rentAdapter.notifyDataSetChanged();
                break;
            case 1:
                sellAdapter.notifyDataSetChanged();
                break;
            default:
        }
    }


    /**
     * 设置二手数据
     *
     * @param secondHandPageInfoBean
     */
    public void setSecondData(SecondHandPageInfoBean secondHandPageInfoBean) {
        secondHandDataBeans.clear();
        if (secondHandPageInfoBean != null) {
            if (secondHandPageInfoBean.isHasNextPage()) {
                secondHandPageNum++;
            } else {
                secondHandPageNum = 1;
            }

            secondHandDataBeans.addAll(secondHandPageInfoBean.getList());
        }
        partSecondNotify();
        //延迟停止刷新图标动画
        postDelayed(() -> mPartSecondIcon.clearAnimation(), 300L);
    }

    /**
     * 设置耗材数据
     *
     * @param consumablePageInfoBean
     */
    public void setConsumableData(ConsumablePageInfoBean consumablePageInfoBean) {
        consumableDataBeans.clear();
        if (consumablePageInfoBean != null) {
            if (consumablePageInfoBean.isHasNextPage()) {
                consumablePageNum++;
            } else {
                consumablePageNum = 1;
            }

            consumableDataBeans.addAll(consumablePageInfoBean.getList());
        }
        partSecondNotify();
        //延迟停止刷新图标动画
        postDelayed(() -> mPartSecondIcon.clearAnimation(), 300L);
    }


    /**
     * Consumable And SecondHand notify
     */
    private void partSecondNotify() {
        switch (partSecondTabPosition) {
            case 0:
                partAdapter.notifyDataSetChanged();
                break;
            case 1:
                secondAdapter.notifyDataSetChanged();
                break;
            default:
        }
    }

    /**
     * 显示跑马灯消息
     */
    public void setNewsletter(List<MessageBean> newsletter) {
        if (newsletter != null && newsletter.size() > 0) {
            mNewsLetterLay.setVisibility(View.VISIBLE);
            messageBeanList.clear();
            messageBeanList.addAll(newsletter);

            // If the marquee already has messages, its own list is edited in place instead of
            // calling startWithList again.
            if (mMarqueeView.getMessages() != null && mMarqueeView.getMessages().size() > 0) {
                mMarqueeView.getMessages().clear();
                mMarqueeView.getMessages().addAll(newsletter);
            } else {
                mMarqueeView.startWithList(messageBeanList);
            }
        } else {
            mNewsLetterLay.setVisibility(View.GONE);
        }
    }

    /**
     * 设置热门品牌
     */
    public void setHotMerchantType(List<MerchantTypeChildBean> merchantTypes) {
        if (merchantTypes != null && merchantTypes.size() > 0) {
            typeChildBeans.clear();
            typeChildBeans.addAll(merchantTypes);
            hotAdapter.notifyDataSetChanged();

            MerchantTypeChildBeanDao dao = DbUtils.getDaoSession().getMerchantTypeChildBeanDao();
            dao.deleteAll();
            dao.insertInTx(merchantTypes);
        }
    }

    /***
     * 显示热点品牌，获取缓存
     */
    public void showHotMerchantType() {
        MerchantTypeChildBeanDao dao = DbUtils.getDaoSession().getMerchantTypeChildBeanDao();
        List<MerchantTypeChildBean> values = dao.loadAll();
        if (values != null && values.size() > 0) {
            typeChildBeans.clear();
            typeChildBeans.addAll(values);
            hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取租赁与出售Tab位置
     */
    public int getRentSellTabPosition() {
        return rentSellTabPosition;
    }

    /**
     * 获取租赁的pageNum
     */
    public int getRentPageNum() {
        return rentPageNum;
    }

    /**
     * 获取出售的pageNum
     */
    public int getSellPageNum() {
        return sellPageNum;
    }

    /**
     * 获取耗材和二手Tab位置
     */
    public int getPartSecondTabPosition() {
        return partSecondTabPosition;
    }

    /**
     * 获取耗材的PageNum
     */
    public int getConsumablePageNum() {
        return consumablePageNum;
    }

    /**
     * 获取二手的PageNum
     */
    public int getSecondHandPageNum() {
        return secondHandPageNum;
    }

    /**
     * 重置页码
     */
    public void reSetPageNum() {
        rentPageNum = 1;
        sellPageNum = 1;
        consumablePageNum = 1;
        secondHandPageNum = 1;
    }

    /**
     * 开启租赁与出售中的刷新Icon
     */
    public void startRentSellIcon() {
        // The Animation shared with startPartSecondIcon; the data setters stop it with
        // clearAnimation after 300 ms.
        mRentSellIcon.startAnimation(rotateAnimation);
    }

    /**
     * 开启耗材与二手中的刷新Icon
     */
    public void startPartSecondIcon() {
        mPartSecondIcon.startAnimation(rotateAnimation);
    }

    public void setArea(UploadAreaBean area) {
        this.area = area;
    }

    /**
     * Returns the grid's current child views in child order; after setHomeFunctionData this runs
     * inside a posted task.
     */
    private List<View> getFunctionView() {
        // Only views that are currently attached are returned, so getChildAt never yields null.
        final int childCount = mFunctionList.getChildCount();
        List<View> entryViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            entryViews.add(mFunctionList.getChildAt(i));
        }
        return entryViews;
    }

    public void setFunctionViewObserver(FunctionViewObserver observer) {
        mFunctionViewObserver = observer;
    }

    public ImageView getTopBgView() {
        return mTopBgView;
    }

    public void setOnTopBannerChangedListener(OnTopBannerChangedListener listener) {
        mOnTopBannerChangedListener = listener;
    }

    /**
     * Feeds the RecyclerView function area; the legacy grid and its cache are not affected.
     */
    public void setFunctionData(List<HomeFunction> data) {
        mFunctionAdapter.setNewData(data);
    }

    /**
     * Called with the function grid's child views when the guide page should be shown.
     */
    public interface FunctionViewObserver {
        void onFunctions(List<View> views);
    }

    /**
     * Receives the advert of each newly selected top banner page, or null when the position is
     * outside mBannerData.
     */
    public interface OnTopBannerChangedListener {
        void onTopBannerChanged(AdvertBean advertBean, int position);
    }
}
