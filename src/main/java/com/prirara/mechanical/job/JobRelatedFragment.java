/*
 * Hosts the recruitment and job-seeking lists in a non-swipeable ViewPager2, with a search/city
 * title bar and two floating buttons (publish and a download entry). A PageRegionSaver holds the
 * page's current region; initFragments, chooseCity and changeCityLevel all read from it. City
 * changes come from the picker, from the base class's onRegionChanged and from changeCityLevel,
 * and the first two always pass through updateCity, which saves the region, updates the title and
 * notifies each IJobRelatedFragment child. A page callback keeps currentPosition in step with the
 * pager, and onPublishClick uses it to choose the publish screen.
 */
package com.prirara.mechanical.job;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapterF;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.event.value.MainToJobEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.globalview.CombineTitleView;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.findjob.ui.FindJobPublishActivity2;
import com.prirara.mechanical.job.findjob.ui.FindjobListFragment;
import com.prirara.mechanical.job.interf.IJobRelatedFragment;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentListFragment;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.DictHelper;
import com.prirara.mechanical.util.GlobalRegionHelper;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.citypicker.CityPicker;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 招聘和求职的Fragment
 *
 */
@EFragment(R.layout.job_related_fragment_new)
public class JobRelatedFragment extends BaseFragment {
    /**
     * Request code for the permission-settings screen launched from chooseCity; onActivityResult
     * matches it.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.mViewPager)
    ViewPager2 mViewPager;
    @ViewById(R.id.mPublish)
    HomeSignInLayout mIvPublish;
    @ViewById(R.id.iv_red_packet)
    HomeSignInLayout mRedPacket;
    @ViewById(R.id.search_view)
    private CombineTitleView mSearchView;

    private List<Fragment> mFragments;
    private CommonVp2FragmentAdapterF mFragmentAdapter;
    /**
     * Mirrors the selected page through the callback registered in initData; it is still 0 when
     * initFragments first runs.
     */
    private int currentPosition = 0;
    private CityPicker mCityPicker;

    // 6: 招聘, 7: 求职
    private final int[] mTypes = {
            6,
            7
    };

    /**
     * Holds this page's region together with the hand-selection flag that updateCity passes to
     * saveRegion.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        // The local region exists only to seed the cache and the saver; later code reads the
        // region back from mRegionSaver.
        Region mRegion = GlobalRegionHelper.getRegionNullToNationwide();
        mSearchView.setCityName(mRegion.getSafeName());
        mSearchView.setBackVisible(true);
        // Back does not finish this fragment; it starts MainActivity with an extra_jump_page
        // value.
        mSearchView.setOnBackClickListener(() -> {
            Intent intent = new Intent(requireContext(), MainActivity.class);
            intent.putExtra("extra_jump_page", 1);
            startActivity(intent);
        });
        // Passing null makes chooseCity fall back to the saved region, and false leaves automatic
        // first-city selection off.
        mSearchView.setOnCityClickListener(() -> chooseCity(null, false));
        mSearchView.setOnSearchListener(mOnSearchListener);

        mFragmentAdapter = new CommonVp2FragmentAdapterF(this);
        mViewPager.setAdapter(mFragmentAdapter);
        // With swiping off, the page changes only through tab clicks or the MAIN_TO_JOB event.
        mViewPager.setUserInputEnabled(false);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });

        // 初始化缓存
        PageRegionCache.init(PageRegionCache.Type.JOB, mRegion);
        // Must run before initFragments, which builds the children from mRegionSaver.getRegion().
        mRegionSaver.saveRegion(mRegion, true);

        // 发布按钮
        FloatingBtnExt.setupVisible(mIvPublish, requireContext(), "key_job_publish",
                () -> mIvPublish.setImageResource(R.drawable.ic_want_publish));

        initTab();

        // 红包入口
        if (DictHelper.getDownloadGytVisible()) {
            // The download entry is set up only when the dictionary flag is on; otherwise it is
            // hidden.
            FloatingBtnExt.setupVisible(mRedPacket, requireContext(), "key_job_red_packet",
                    () -> mRedPacket.setImageResource(R.drawable.ic_download_gyt));
            mRedPacket.setVisibility(View.VISIBLE);
        } else {
            mRedPacket.setVisibility(View.GONE);
        }

        initFragments();

        /*监听从首页跳转到指定页*/
        LiveEventBus.get("MAIN_TO_JOB", MainToJobEvent.class).observe(
                this, event -> {
                    // The position comes straight from the event with no range check at this
                    // point.
                    int pagePosition = event.getPagePosition();
                    mViewPager.setCurrentItem(pagePosition);
                });

        // 清空搜索条件
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class)
                .observe(this, event -> mSearchView.setKeyword(""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    @Override
    protected void onRegionChanged(@NonNull Region newRegion, @Nullable UploadAreaBean lastRegionLocateInfo) {
        super.onRegionChanged(newRegion, lastRegionLocateInfo);
        // Region changes from the base class count as not hand-selected and ask children not to
        // update their map scope, unlike picker results.
        updateCity(newRegion, false, true, false);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        // Reads the region from the saver rather than the global helper, so it reflects the
        // saveRegion call in initData.
        Region mRegion = mRegionSaver.getRegion();

        for (int mType : mTypes) {
            if (mType == 6) {
                RecruitmentListFragment fragment = RecruitmentListFragment.newInstance(mRegion, "");
                mFragments.add(fragment);
            } else if (mType == 7) {
                FindjobListFragment fragment = FindjobListFragment.newInstance(mRegion, "");
                mFragments.add(fragment);
            }
        }
        mFragmentAdapter.setFragments(mFragments);
        mFragmentAdapter.notifyDataSetChanged();

        mViewPager.setCurrentItem(currentPosition);
    }

    @Click(R.id.iv_red_packet)
    void onRedPacketClick() {
        Uri uri = Uri.parse("https://m.app-download.example");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Click(R.id.mPublish)
    void onPublishClick() {
        // Repeated taps within the debounce window are dropped.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) {
            return;
        }

        // Continues only when the helper returns true, which means a logged-in user with a bound
        // phone.
        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }

        // Page 0 opens recruitment publishing and page 1 opens job-seeking publishing; any other
        // position does nothing.
        switch (currentPosition) {
            case 0:
                startActivity(new Intent(requireContext(), RecruitmentPublishActivity.class));
                break;
            case 1:
                startActivity(new Intent(requireContext(), FindJobPublishActivity2.class));
                break;
        }
    }

    /**
     * 通知子页面搜索关键字变化
     */
    private final CombineTitleView.OnSearchListener mOnSearchListener =
            this::notifySearch;

    private void notifySearch(String keyword) {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof IJobRelatedFragment) {
                ((IJobRelatedFragment) fragment).notifySearchChanged(keyword);
            }
        }
    }

    /**
     * 更新城市等级
     *
     * @param level         城市等级
     * @param requestHotKey 传给子页面的 requestHotKey 参数
     * @return 是否直接应用，false 表示弹出了区域选择
     */
    public boolean changeCityLevel(int level, boolean requestHotKey) {
        // applyRegion decides whether the region itself switches or only the level changes, and
        // isMatch decides whether to apply directly or open the picker. For example, applyRegion
        // true with isMatch false opens the picker with auto first city, returns false, and the
        // region is applied only when the user picks.
        ScopeRegionResult result = mRegionSaver.setupLevel(level);
        if (result.getApplyRegion()) {
            // 需要应用新区域
            if (result.isMatch()) {
                // Goes through the three-argument overload, so the map scope is updated as well.
                updateCity(result.getRegion(), true, requestHotKey);
                return true;
            } else {
                // 弹出区域选择
                chooseCity(result.getRegion(), true);
                return false;
            }
        } else {
            // 只通知等级变化
            if (result.isMatch()) {
                // Nothing is saved and the title is unchanged here; only the children learn the
                // new level.
                notifyLevelChanged(result.getRegion(), level, requestHotKey);
                return true;
            } else {
                // 弹出区域选择
                chooseCity(result.getRegion(), true);
                return false;
            }
        }
    }

    /**
     * 更新城市
     */
    private void updateCity(Region region, boolean isHandSelect, boolean requestHotWords) {
        // The short form always asks children to update their map scope.
        updateCity(region, isHandSelect, requestHotWords, true);
    }

    private void updateCity(Region region, boolean isHandSelect, boolean requestHotWords, boolean updateMapScope) {
        // A null region is dropped before anything is saved or sent to the children.
        if (region == null) return;
        // The region is saved first so that later calls to chooseCity or changeCityLevel start
        // from it.
        mRegionSaver.saveRegion(region, isHandSelect);
        mSearchView.setCityName(region.getSafeName());
        for (Fragment fragment : mFragments) {
            if (fragment instanceof IJobRelatedFragment) {
                ((IJobRelatedFragment) fragment).notifyCityChanged(region, requestHotWords, updateMapScope);
            }
        }
    }

    private void notifyLevelChanged(@NonNull Region region, int level, boolean requestHotKey) {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof IJobRelatedFragment) {
                ((IJobRelatedFragment) fragment).notifyCityLevelChanged(region, level, requestHotKey);
            }
        }
    }

    private void initTab() {
        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(mTypes));
        mTabLayout.setOnTabClickListener(mViewPager::setCurrentItem);
        ViewPager2Helper.bind(mTabLayout, mViewPager);

        //监听页面滑动，重置筛选条件
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ListPageChangedResetFilterEvent event = new ListPageChangedResetFilterEvent("",
                        mTypes[position]);

                //清除搜索值
                mSearchView.setKeyword("");
                LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER",
                        ListPageChangedResetFilterEvent.class).post(event);
            }
        });
    }

    private void chooseCity(@Nullable Region region, boolean autoFirstCity) {
        // A null argument means the picker opens at the region already saved for this page.
        if (region == null) {
            region = mRegionSaver.getRegion();
        }
        // The newest picker replaces the field, and onActivityResult retries location on it.
        mCityPicker = new CityPicker(requireContext(), region);
        mCityPicker.setFragment(this);
        mCityPicker.setAutoFirstCity(autoFirstCity);
        // Manual picks are saved as hand-selected and request hot words, with the map scope
        // updated.
        mCityPicker.setOnPickResultListener(newRegion ->
                updateCity(newRegion, true, true));
        mCityPicker.setOnLocationResultListener((pName, cName) -> {
            Region newRegion = new Region();
            newRegion.setPname(pName);
            newRegion.setName(cName);
            // A located city is recorded as a level-2 region and treated the same as a manual
            // pick.
            newRegion.setLevel(2);
            updateCity(newRegion, true, true);
        });
        mCityPicker.setOnOpenPermissionSettingListener(
                () -> startActivityForResult(
                        IntentUtil.getSettingForPermissionIntent(requireContext(), false),
                        REQ_CODE_LOCATION_PERM));
        CityPicker.show(mCityPicker);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
