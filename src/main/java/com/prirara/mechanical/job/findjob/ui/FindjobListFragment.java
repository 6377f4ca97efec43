/*
 * Shows a paged list of job-seeker posts with a filter bar, a row of hot-key tags and a card
 * header for the user's own post, all driven by a FindJobPresenter. Each user action, and each
 * city or search change pushed in by the parent fragment, first clears the selections it conflicts
 * with through resetOptions, then calls onRefresh. onRefresh scrolls to the top, sets
 * mRefreshHotKeyTemp and starts the refresh layout. The refresh listener asks the presenter for
 * the list using getApiParams, which reads mRegion, mSearchKey, the hot-key or filter selection,
 * the area scope and filterConditionMap. The presenter's success and failure callbacks fill the
 * adapter and finish the refresh or load-more.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData2;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.activity.top.activity.FindjobTopActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.job.JobRelatedFragment;
import com.prirara.mechanical.job.common.bean.FilterCondition;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.bean.WorkTypeCategory;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.event.UpdateFindjobEvent;
import com.prirara.mechanical.job.findjob.adapter.FindjobAdapter;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.FindJobItem;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.job.findjob.bean.FindJobPageInfo;
import com.prirara.mechanical.job.findjob.contract.FindJobContract;
import com.prirara.mechanical.job.findjob.presenter.FindJobPresenter;
import com.prirara.mechanical.job.findjob.widget.FindjobCardView;
import com.prirara.mechanical.job.interf.IJobRelatedFragment;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.ChooseChildWorkTypeDrawer;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.job.widget.ListFilterView2;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.job.widget.bean.ListFilterBean2;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.WantTop;
import com.prirara.mechanical.util.WantTopHelper;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.SimpleDropdownView;
import com.prirara.mechanical.widget.dialog.RealnameAuthWarningDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Acts as the presenter's view through the FindJobContract.View callbacks, and as the parent's
 * child through the IJobRelatedFragment notify methods.
 */
@EFragment(R.layout.job_list_fragment)
public class FindjobListFragment extends BaseMvpFragment<FindJobPresenter> implements FindJobContract.View, IJobRelatedFragment {

    /**
     * Passed to resetOptions to choose which of the three selections (hot key, search key, filter
     * check) get cleared before a reload.
     */
    public static final int EVENT_DEFAULT = 0;
    public static final int EVENT_SEARCH = 1;
    public static final int EVENT_HOT_KEY = 2;
    public static final int EVENT_FILTER = 3;

    /**
     * Sent as typeId in every list request and passed to RealnameAuthWarningDialog.
     */
    public static final int TYPE = 2;

    public static final String EXTRA_REGION = "extra_region";
    public static final String EXTRA_SEARCH = "extra_search";

    /**
     * Only this request code, combined with RESULT_OK, reloads the card in onActivityResult.
     */
    private static final int REQ_CODE_TOP = 102;

    /**
     * These views are bound from job_list_fragment, and initView reads them, so initView has to
     * run after binding.
     */
    @ViewById(R.id.recycler_view)
    RecyclerView mRv;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;
    @ViewById(R.id.list_filter_view)
    ListFilterView2 mFilterView2;
    @ViewById(R.id.quickTag)
    BusinessQuickTagHeader mHotKeyView;
    @ViewById(R.id.wechatView)
    WechatView mWechatView;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.wantTopView)
    HomeSignInLayout mWantTopView;

    private FindjobAdapter mAdapter;
    /**
     * Assigned in initCardHeader; the logout observer and getDetailSuccess call run on it.
     */
    private FindjobCardView mCardView;
    /**
     * Starts true. onRefresh writes it before each reload, and the refresh listener reads it and
     * resets it to false, so a hot-key request goes only with the reloads that asked for one.
     */
    private boolean mRefreshHotKeyTemp = true;
    /**
     * Holds a region given by notifyCityChanged before the first resume; initView copies it over
     * mRegion.
     */
    private Region mRegionUpdateTemp;

    /**
     * Latest card from getDetailSuccess. While it is null, the refresh and top buttons on the card
     * do nothing.
     */
    private FindJobCard mFindJobCard;
    /**
     * Filter position whose child work-type drawer is open; the drawer's choice is written back to
     * this position.
     */
    private int mLastFilterPosition = 0;

    @EFragmentArg(EXTRA_REGION)
    private Region mRegion = null;

    /**
     * Sent as searchContent only when it is non-empty; clearSearchKeyword sets it back to null.
     */
    @EFragmentArg(EXTRA_SEARCH)
    private String mSearchKey = null;

    /**
     * Set by findFilterWorkTypeSuccess, possibly to null; openWorkTypeDrawer returns early while
     * it is null.
     */
    private WorkTypeDTO mWorkTypeDTO;
    /**
     * Maps FilterCondition.getKey() to the chosen option. getApiParams turns each entry into a
     * request parameter holding the option id. Choosing an option with id 0 or less removes the
     * key.
     */
    private final HashMap<String, DictionaryBean> filterConditionMap = new HashMap<>();

    //region 列表的点击事件监听
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        // Opens the detail page with the item id, its work type id list (cast so it can go into
        // the Intent as Serializable) and its city name. A null item is ignored.
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        if (item == null) return;

        Intent intent = new Intent(getContext(), FindJobDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
        intent.putExtra("extra_city", item.getCityName());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        if (item == null) return;

        // Only the dial button among the child views is handled; clicks on other children do
        // nothing.
        if (view.getId() == R.id.btnDial) {
            DialHelper.getInstance().dial(requireContext(), item);
        }
    };

    private final ListFilterView2.OnItemClickListener mOnFilterItemClickListener = (bean, position) -> {
        if (mRefreshLayout.getState() != RefreshState.None) {
            //正在刷新，不允许再次刷新
            return;
        }

        // Condition entries open a dropdown instead of changing the work-type level, so the level
        // switch below only ever sees work-type entries.
        IListFilterData2 obj = bean.getFixedData();
        if (obj instanceof FilterCondition) {
            showFilterConditionDialog((FilterCondition) obj, position);
            return;
        }

        // A level other than 0, 1 or 2 matches no case, and the tap does nothing.
        switch (bean.getLevel()) {
            case 0: {
                // 1级直接刷新列表
                resetOptions(EVENT_FILTER);
                mFilterView2.setLevel1(position);
                // Passing true refetches the hot keys, and the listener reads the filter's checked
                // data after setLevel1, so the hot keys follow the newly checked work type.
                onRefresh(true);
                break;
            }
            case 1: {
                // 有2级工种选择，打开选择工种的弹框
                mLastFilterPosition = position;
                // The cast relies on condition entries having been handled above.
                openWorkTypeDrawer((WorkType) bean.getFixedData());
                break;
            }
            case 2: {
                // 本身就是2级刷新，只需要刷新列表即可
                resetOptions(EVENT_FILTER);
                mFilterView2.setLevel1(position);
                // Passing false keeps the current hot-key list, because mRefreshHotKeyTemp stays
                // false.
                onRefresh(false);
                break;
            }
        }
    };

    /**
     * When the settled selection is a work type, its scope is reported to the parent with
     * hotKeyRequest set to true.
     */
    private final ListFilterView2.OnDataChangedListener mOnFilterDataChangedListener = (bean) -> {
        IListFilterData2 data = bean.getStablyData();
        if (data instanceof WorkType) {
            WorkType type = (WorkType) data;
            changeCityLevel(type.getScope(), true);
        }
    };

    /**
     * Runs 300 ms later on a Handler tied to the calling thread's looper. The setup is keyed by
     * "key_findjob_top", and a click runs WantTop only when forceLoginAndBindPhone returns true.
     * findListSuccess passes true (floating) when the list is empty or its first item is not
     * topped. The non-floating case binds the button to list scrolling, and the floating case
     * unbinds it.
     */
    private void initWantTopButton(boolean isFloating) {
        new Handler().postDelayed(() -> {
            FloatingBtnExt.setupTopVisible(mWantTopView,
                "key_findjob_top",
                isFloating,
                v -> {
                    if (LoginHelper.forceLoginAndBindPhone(this)) {
                        new WantTop(requireContext(), 7).run();
                    }
                });

            if (!isFloating) {
                WantTopHelper.bind(mRv, mWantTopView);
            } else {
                WantTopHelper.unbind(mRv, mWantTopView);
            }

        }, 300);
    }

    //endregion
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Loads the next page with the same parameters; false tells the presenter to append.
            mPresenter.findList(getApiParams(), false);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The hot keys are fetched for the checked WorkType's id, or for -1L when the checked
            // data is not a WorkType, for example when nothing is checked.
            if (mRefreshHotKeyTemp) {
                IListFilterData2 result = mFilterView2.getCheckedData();
                if (result instanceof WorkType) {
                    WorkType type = (WorkType) result;
                    mPresenter.findHotKey(type.getId());
                } else {
                    mPresenter.findHotKey(-1L);
                }
                mRefreshHotKeyTemp = false;
            }
            // Always requested with refresh set to true, so findListSuccess replaces the adapter
            // data.
            mPresenter.findList(getApiParams(), true);

            // The card is reloaded only for a user who is logged in with a bound phone.
            if (LoginHelper.isLoginAndBindPhone()) {
                mPresenter.getDetail();
            }
        }
    };

    /**
     * Either argument may be null; initView and getApiParams both skip a null region.
     */
    public static FindjobListFragment newInstance(Region region, String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_REGION, region);
        bundle.putString(EXTRA_SEARCH, searchKey);
        FindjobListFragment fragment = new FindjobListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // Registration lets onLoginSuccess receive RxBus events; onDestroy unregisters it.
        RxBus.getDefault().register(this);

        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        BackTopHelper.bind(mRv, mBackTopView);

        mAdapter = new FindjobAdapter();
        mAdapter.setEmptyViewEnable(true);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mAdapter.setOnItemClickListener(mOnItemClickListener);

        initHotKeyHeader();
        // The card is added as an adapter header, so it scrolls together with the list.
        mAdapter.addHeaderView(initCardHeader());

        mRv.setAdapter(mAdapter);

        mFilterView2.useDefaultConfig();
        mFilterView2.setOnItemClickListener(mOnFilterItemClickListener);
        mFilterView2.setOnDataChangedListener(mOnFilterDataChangedListener);

        {
            // Adds 10dp of space between rows. Positions below getHeaderLayoutCount() - 1 get
            // none; a header count of 1, for example, gives a threshold of 0, so no position is
            // hidden.
            final LinearDivider divider = new LinearDivider.Builder(getContext())
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(getContext(), 10))
                .lastEndVisible(true)
                .firstStartVisible(false)
                //是否用隐藏某个位置的分割线
                .visibleCallback((position) -> position >= mAdapter.getHeaderLayoutCount() - 1)
                .build();
            mRv.addItemDecoration(divider);
        }

        // A region that arrived before the first resume wins over the argument region.
        if (mRegionUpdateTemp != null) {
            mRegion = mRegionUpdateTemp;
        }
        if (mRegion != null) {
            mWechatView.request(mRegion.getSafeName());
            mAreaScopeTab.updateCity(mRegion);
        }

        // Scope tab changes are reported to the parent with hotKeyRequest set to false.
        mAreaScopeTab.setScopeChangeListener(scope -> changeCityLevel(scope, false));
    }

    @Override
    protected void initData() {
        // Views, listeners and observers are set up before the presenter exists. That works
        // because they call mPresenter only when an event fires.
        initView();
        initEvent();

        // The presenter has to exist before onRefresh, because autoRefresh leads to the refresh
        // listener calling mPresenter.
        mPresenter = new FindJobPresenter(this);
        // The filter bar is filled when findFilterWorkTypeSuccess runs, which can happen after the
        // first list request below.
        mPresenter.findFilterWorkType(7);

        onRefresh(true);
    }

    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        // Reloads the card after this RxBus code, but only when the user is logged in with a bound
        // phone.
        if (LoginHelper.isLoginAndBindPhone()) {
            mPresenter.getDetail();
        }
    }

    private void initEvent() {
        // Observers are tied to this fragment's lifecycle. A member info update reloads both the
        // list and the card without checking login, the reset event clears all selections before
        // reloading, and logout renders the card with null data.
        LiveEventBus.get("update_member_basic_info_success", UpdateFindjobEvent.class)
            .observe(this, updateFindjobEvent -> {
                onRefresh(true);
                mPresenter.getDetail();
            });

        LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER", ListPageChangedResetFilterEvent.class)
            .observe(this, it -> {
                resetOptions(EVENT_DEFAULT);
                onRefresh(true);
            });

        LiveEventBus.get("logout")
            .observe(this, it -> mCardView.run(null));
    }

    @Override
    public void onDestroy() {
        // The want-top helper is unbound before super.onDestroy, and RxBus is unregistered after
        // it.
        WantTopHelper.unbind(mRv, mWantTopView);

        super.onDestroy();

        RxBus.getDefault().unregister(this);
    }

    private void onRefresh(boolean refreshHotKey) {
        // Scrolls back to the top first, so the refreshed list starts at the header.
        onBackTop();

        //此处需注意先后顺序
        mRefreshHotKeyTemp = refreshHotKey;
        // The listener reads mRefreshHotKeyTemp when it fires, so the flag must be set before
        // autoRefresh is requested; the other order would let it read the previous value.
        mRefreshLayout.autoRefresh();
    }

    //region 热门关键字的头部
    private void initHotKeyHeader() {
        // A tag tap clears the search key and moves the filter back to level 1 on its checked
        // entry. A non-null tag reports its scope to the parent. The reload keeps the current
        // hot-key list.
        mHotKeyView.setOnItemClickListener(tag -> {
            resetOptions(EVENT_HOT_KEY);
            mFilterView2.setLevel1ByChecked();
            if (tag != null) {
                changeCityLevel(tag.getScope(), false);
            }

            onRefresh(false);
        });
    }

    //endregion
    private void clearSearchKeyword() {
        mSearchKey = null;
        // Posts a ClearSearchEvent under "CLEAR_SEARCH" for observers elsewhere, as well as
        // clearing the local key.
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).post(new ClearSearchEvent());
    }

    private void clearFilterChecked() {
        mFilterView2.clearChecked();
    }

    private void clearHotKey() {
        // Does nothing if the header view is not bound.
        if (mHotKeyView != null) {
            mHotKeyView.clearChecked();
        }
    }

    //region 需求名片的头部
    private View initCardHeader() {
        FindjobCardView view = new FindjobCardView(requireContext());
        view.setOnButtonClickListener(new FindjobCardView.OnButtonClickListener() {
            @Override
            public void onPublishClicked() {
                // Publishing requires login with a bound phone; editing goes straight to
                // toPublishPage.
                if (LoginHelper.forceLoginAndBindPhone(requireContext())) {
                    toPublishPage();
                }
            }

            @Override
            public void onEditClicked() {
                toPublishPage();
            }

            @Override
            public void onRefreshClicked() {
                if (mFindJobCard != null) {
                    mPresenter.refreshCard(mFindJobCard.getId());
                }
            }

            @Override
            public void onTopClicked() {
                // The top action requires a loaded card and a logged-in member. A card without
                // member auth shows the warning dialog, whose button opens real-name auth and
                // dismisses the dialog.
                if (mFindJobCard == null) return;

                if (MemberHelper.isLogin()) {
                    if (mFindJobCard.isMemberAuth()) {
                        FindjobTopActivity.startForResult(FindjobListFragment.this, mFindJobCard.getId(), REQ_CODE_TOP);
                    } else {
                        //没有实名认证，显示认证提示框
                        RealnameAuthWarningDialog.show(requireContext(), TYPE, dialog -> {
                            RealNameAuthHelper.toRealNameAuth(requireContext());
                            dialog.dismiss();
                        });
                    }
                }
            }
        });
        mCardView = view;

        // Renders with no card data until getDetailSuccess supplies a card.
        mCardView.run(null);

        return view;
    }

    private void toPublishPage() {
        UserInfoBean bean = MemberHelper.getMemberInfo();
        // Blocked with a toast only when member info exists and is marked invalid; null member
        // info lets the user through.
        if (bean != null && bean.isFindJobInvalid()) {
            ToastKit.make(R.string.the_account_is_abnormal_contact_service).show();
            return;
        }
        startActivity(new Intent(requireContext(), FindJobPublishActivity2.class));
    }

    private void onBackTop() {
        mBackTopView.reset();
        mRv.scrollToPosition(0);
    }

    //endregion
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_TOP) {
            //从置顶的界面返回，刷新名片
            mPresenter.getDetail();
        }
    }

    private boolean changeCityLevel(int scope, boolean hotKeyRequest) {
        // The cast requires the parent to be a JobRelatedFragment. With no parent the method
        // returns false, and every caller here ignores the result.
        JobRelatedFragment parent = (JobRelatedFragment) getParentFragment();
        if (parent != null) {
            return parent.changeCityLevel(scope, hotKeyRequest);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // On each resume after the first, the checked work type's scope is reported to the parent
        // again, with hotKeyRequest set to true.
        if (isNotFirstResume()) {
            IListFilterData2 result = mFilterView2.getCheckedData();
            if (result instanceof WorkType) {
                WorkType type = (WorkType) result;
                changeCityLevel(type.getScope(), true);
            }
        }
    }

    private void resetOptions(int event) {
        // A search keeps the search key and the filter but clears the hot key. A hot-key tap
        // clears the search key. A filter action clears both. The default, and any unknown event,
        // clears all three, including the filter check.
        switch (event) {
            case EVENT_SEARCH:
                clearHotKey();
                break;
            case EVENT_HOT_KEY:
                clearSearchKeyword();
                break;
            case EVENT_FILTER:
                clearSearchKeyword();
                clearHotKey();
                break;
            case EVENT_DEFAULT:
            default:
                clearHotKey();
                clearSearchKeyword();
                clearFilterChecked();
                break;
        }
    }

    private void openWorkTypeDrawer(WorkType parentType) {
        // Without the work-type data loaded, tapping a level-1 entry opens nothing.
        if (mWorkTypeDTO == null) {
            return;
        }

        ChooseChildWorkTypeDrawer contentView = new ChooseChildWorkTypeDrawer(requireContext());
        contentView.setTitle(parentType.getName());
        contentView.setWorkTypes(mWorkTypeDTO.getWorkTypeByParent(parentType));
        contentView.setOnChooseResultListener(type -> {
            // A null choice is ignored and the drawer stays open. A child choice replaces the
            // entry at mLastFilterPosition, marks it level 2 and reloads.
            if (type == null) return;

            resetOptions(EVENT_FILTER);
            mFilterView2.setData(mLastFilterPosition, type);
            mFilterView2.setLevel2(mLastFilterPosition);
            onRefresh(false);
            contentView.dismiss();
        });

        new XPopup.Builder(requireContext())
            .popupPosition(PopupPosition.Left)
            .asCustom(contentView)
            .show();
    }

    //region 供owner调用的方法
    @Override
    public void notifyCityChanged(Region region, boolean hotKeyRequest, boolean scopeChanged) {
        // Before the first resume the region is only kept for initView. After that it replaces
        // mRegion, moves the scope tab to the region's level when the scope changed, and reloads.
        if (isFirstResume()) {
            mRegionUpdateTemp = region;
        } else {
            mRegion = region;
            if (scopeChanged) {
                mAreaScopeTab.setScope(region.getLevel());
            }
            onRefresh(hotKeyRequest);
        }
    }

    @Override
    public void notifySearchChanged(String value) {
        // The key is stored even when the fragment is not resumed, so the next request uses it.
        mSearchKey = value;
        if (!isResumed()) return;

        resetOptions(EVENT_SEARCH);

        // A checked level-2 entry is moved back to level 1 at the same position, but only when
        // indexOf finds it (position of 0 or more).
        ListFilterBean2 result = mFilterView2.getCheckedBean();
        if (result != null && result.isLevel2()) {
            int position = mFilterView2.indexOf(result);
            if (position >= 0) {
                mFilterView2.setLevel1(position);
            }
        }
        onRefresh(false);
    }

    @Override
    public void notifyCityLevelChanged(Region city, int level, boolean hotKeyRequest) {
        // Ignored unless resumed; the city argument is not used here.
        if (!isResumed()) return;

        mAreaScopeTab.setScope(level);
        onRefresh(hotKeyRequest);
    }
    //endregion

    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();

        Region city = mRegion;

        if (city != null) {
            // cityName is sent only when non-empty, while lat and lng are sent whenever a region
            // is set.
            if (StrUtil.isNotEmpty(city.getSafeName())) {
                params.fluentPut("cityName", city.getSafeName());
            }
            //精准搜索采用经纬度查询。
            params.fluentPut("lat", city.getLat())
                    .fluentPut("lng", city.getLng());
        }

        Region locationRegion = LocationSaveHelper.getMixRegionNullToBeijing();
        params.fluentPut("currentCityName", locationRegion.getSafeName());

        if (StrUtil.isNotEmpty(mSearchKey)) {
            params.fluentPut("searchContent", mSearchKey);
        }

        // Hot key and filter work types exclude each other (see getExclusiveWorkTypeIds). An empty
        // list means no workTypeIds parameter is sent.
        ArrayList<Long> workTypeIds = getExclusiveWorkTypeIds();
        if (CollUtil.isNotEmpty(workTypeIds)) {
            params.fluentPut("workTypeIds", workTypeIds);
        }

        //根据城市级别，过滤地理范围
        params.fluentPut("typeId", TYPE);
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());

        // Each chosen condition adds its own key. For example, an entry whose option has id 3 adds
        // that key with the value 3. Null values are skipped.
        for (String key : filterConditionMap.keySet()) {
            DictionaryBean value = filterConditionMap.get(key);
            if (value == null) {
                continue;
            }
            params.put(key, value.getId());
        }

        return params;
    }

    /**
     * 选择一种方式进行
     */
    private ArrayList<Long> getExclusiveWorkTypeIds() {
        ArrayList<Long> ids = new ArrayList<>();
        // A checked hot key wins. Otherwise the checked filter entry is used only if it is a
        // WorkType, so a list with one id or an empty list comes back.
        BusinessQuickTag hotKey = mHotKeyView.getCheckedSingle();
        if (hotKey != null) {
            ids.add(hotKey.getHotKeyId());
        } else {
            //因为热门关键字有自己的workTypeIds，且和筛选条件冲突，所以在此限制
            IListFilterData2 result = mFilterView2.getCheckedData();
            if (result instanceof WorkType) {
                WorkType data = (WorkType) result;
                ids.add(data.getId());
            }
        }

        return ids;
    }

    /**
     * 显示筛选条件对话框
     */
    private void showFilterConditionDialog(FilterCondition filterCondition, int position) {
        // The dropdown opens with the current choice for this key preselected, or none when the
        // map has no entry for it.
        DictionaryBean filterBean = filterConditionMap.get(filterCondition.getKey());
        SimpleDropdownView contentView = new SimpleDropdownView(requireContext(),
            filterCondition.getData(),
            filterBean);

        contentView.setOnItemClickListener(simpleFilterBean -> {
            // Ids of 0 or less mean "no limit". For example, choosing id 0 removes the key, clears
            // the bar slot and resets its level.
            if (simpleFilterBean.getId() > 0) {
                //有选中的条件
                filterConditionMap.put(filterCondition.getKey(), simpleFilterBean);
                mFilterView2.setData(position, simpleFilterBean);
                mFilterView2.setLevel1(position, false);
            } else {
                //不限，直接select传空
                filterConditionMap.remove(filterCondition.getKey());
                mFilterView2.removeData(position);
                mFilterView2.setLevelNone(position);
            }

            onRefresh(false);
            // Returns Unit.INSTANCE because the listener is a Kotlin function type.
            return Unit.INSTANCE;
        });

        // isDestroyOnDismiss lets each tap build a fresh dropdown from the current map value.
        new XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .atView(mFilterView2)
            .asCustom(contentView)
            .show();
    }

    @Override
    public void findListSuccess(FindJobListData data, boolean refresh) {
        // With null data the refresh or load-more is finished as successful without marking the
        // end of the data.
        if (data == null) {
            if (refresh) {
                mRefreshLayout.finishRefresh(0, true, false);//第二个参数表示操作是否成功
            } else {
                //第二个参数表示操作是否成功
                mRefreshLayout.finishLoadMore(true);
            }
            return;
        }

        FindJobPageInfo pageInfo = data.getPageInfo();

        boolean lastPage;
        List<FindJobItem> items;
        // A missing page info gives an empty list with lastPage false. A null list inside page
        // info becomes empty, and lastPage is the inverse of hasNextPage.
        if (pageInfo != null) {
            items = pageInfo.getList();
            if (items == null) items = new ArrayList<>();
            lastPage = !pageInfo.isHasNextPage();
        } else {
            items = new ArrayList<>();
            lastPage = false;
        }

        if (items.size() > 0) {
            FindJobItem first = items.get(0);
            initWantTopButton(!first.isTop());
        } else {
            initWantTopButton(true);
        }

        // For example, a refresh returning 10 items with hasNextPage false replaces the list and
        // calls finishRefresh(0, true, true), which marks that there is no more data.
        if (refresh) {
            mAdapter.setList(items);
            //第二个参数表示操作是否成功
            mRefreshLayout.finishRefresh(0, true, lastPage);
        } else {
            mAdapter.addData(items);
            //第二个参数表示操作是否成功
            mRefreshLayout.finishLoadMore(0, true, lastPage);
        }
    }

    @Override
    public void findListFail(HttpException ex, boolean refresh) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // The failure is shown as a toast; a load-more failure is finished with success set to
        // false.
        if (refresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
    }


    @Override
    public void findHotKeySuccess(List<BusinessQuickTag> dataList) {
        // Ignores the result if the header view is not bound.
        if (mHotKeyView == null) return;
        mHotKeyView.setData(dataList);
    }

    @Override
    public void findHotKeyFail(HttpException error) {
        ToastKit.make(error.getDisplayMessage()).show();
    }

    @Override
    public void findFilterWorkTypeSuccess(WorkTypeDTO data) {
        // Stored before the null check, so a null result also blocks the drawer.
        mWorkTypeDTO = data;

        if (data == null) return;

        List<ListFilterBean2> beans = new ArrayList<>();
        // Parent categories are added first and filter conditions after them, so position 0 is the
        // first category whenever one exists.
        for (WorkTypeCategory category : data.getParentTypes()) {
            beans.add(new ListFilterBean2(category, 1, true));
        }

        List<FilterCondition> filterCondition = data.getFilterCondition();
        if (filterCondition != null && filterCondition.size() > 0) {
            for (FilterCondition condition : filterCondition) {
                beans.add(new ListFilterBean2(condition, 0, false));
            }
        }

        mFilterView2.setBeans(beans);
        //默认选中第一个
        mFilterView2.setLevel1(0);
    }

    @Override
    public void findFilterWorkTypeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getDetailSuccess(FindJobCard data) {
        // Stored so the card buttons can use its id and member auth flag.
        mFindJobCard = data;
        mCardView.run(data);
    }

    @Override
    public void getDetailFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void refreshCardSuccess() {
        // Only a toast is shown; the card data is not fetched again.
        ToastKit.make(R.string.findjob_refresh_success).show();
    }

    @Override
    public void refreshCardFailure(HttpException error) {
        ToastKit.make(error.getDisplayMessage()).show();
    }
}
