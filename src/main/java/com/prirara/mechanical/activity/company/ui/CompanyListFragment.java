/*
 * Shows a paged list of company entries under a filter bar and a quick-tag header, and lets the
 * user call or like an entry, open its card, apply to join or request top placement. Filter
 * choices live in the ListFilterView under numeric slots (5 type, 6 brand, 8 region, 18 distance),
 * next to the region, chosen distance and search keyword fields, and getApiParams merges them into
 * each query. Every applied change comes from the filter bar, a chooser screen, the city picker, a
 * quick tag or an event-bus message. Each one ends in an auto-refresh of the refresh layout, whose
 * onRefresh calls the presenter, which answers through the View callbacks.
 */
package com.prirara.mechanical.activity.company.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDivider;
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDividerBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.activity.common.ChoseBrandActivity;
import com.prirara.mechanical.activity.company.adapter.CompanyListAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyItem;
import com.prirara.mechanical.activity.company.bean.CompanyListData;
import com.prirara.mechanical.activity.company.contract.CompanyListContract;
import com.prirara.mechanical.activity.company.presenter.CompanyListPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.ext.FilterDataExt;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.SimpleDropdownView;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.company_list_fragment)
public class CompanyListFragment
        extends BaseMvpFragment<CompanyListPresenter>
        implements CompanyListContract.View {

    /**
     * Request code for the permission settings screen opened from the city picker; its result
     * makes onActivityResult retry location on the current picker.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;
    /**
     * Business type sent with the filter lookup, dial, like and quick-tag requests; the same value
     * selects this page's filter definitions from ListFilterHelper.
     */
    private static final int TYPE = 22;
    @ViewById(R.id.rv_data)
    RecyclerView mRvData;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;

    @ViewById(R.id.iv_company_in)
    ImageView mIvCompanyIn;

    @ViewById(R.id.iv_company_top)
    ImageView mIvCompanyTop;

    @ViewById(R.id.tv_company_in)
    TextView mTvCompanyIn;

    @ViewById(R.id.tv_company_top)
    TextView mTvCompanyTop;

    /**
     * Optional type passed in as a fragment argument; when present it preselects slot 5, and its
     * id goes with the top-placement request, with 0 sent when it is absent.
     */
    @EFragmentArg("extra_merchant_type")
    private MerchantTypeChildBean mExtraTypeBean;

    private CompanyListAdapter mAdapter;
    private CityPicker mCityPicker;
    private BusinessQuickTagHeader mQuickTagHeader;

    /**
     * Adapter position of the last like request, with the header excluded, read back in
     * businessLikeSuccess; only one pending like is tracked, so a second tap before the reply
     * overwrites it.
     */
    private int mLastLikeItemPosition;

    /**
     * 搜索关键字
     */
    private String mSearchKeyword;
    /**
     * Chosen distance option, or null when none; its value is sent as distance, and any region
     * change sets it back to null.
     */
    private DictionaryBean mCheckedDistance;
    /**
     * Current region; when set, its lat and lng go into every query, and its safe name goes with
     * the top request.
     */
    private Region mRegion;

    /**
     * 距离的筛选条件
     */
    private List<DictionaryBean> mDistanceCondition;

    /**
     * Order matters: initView creates the filter view setup and the quick-tag header before
     * updateQuickTag reads them, and the presenter must exist before updateQuickTag sends its
     * first request; refreshWithAnim then loads the first page.
     */
    @Override
    protected void initData() {
        initView();
        initEvent();
        mPresenter = new CompanyListPresenter(this);

        updateQuickTag();
        refreshWithAnim();
    }

    private void initView() {
        mFilterView.setData(
                ListFilterHelper.getByType(TYPE),
                ListFilterHelper.getVisibleData(TYPE)
        );
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        // Starts from the region cached under HOT_TYPE rather than from a fresh location.
        mRegion = PageRegionCache.getRegion(PageRegionCache.Type.HOT_TYPE);
        mFilterView.putFilterRegion(mRegion);
        if (mExtraTypeBean != null) {
            // Slot 5 is the type slot, the same slot goChoseType, the type chooser result and type
            // quick tags fill.
            mFilterView.putFilterData(5, mExtraTypeBean);
        }

        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CompanyListAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mAdapter.addHeaderView(newQuickTagHeader());
        mRvData.setAdapter(mAdapter);

        AnoLinearDivider divider = new AnoLinearDividerBuilder()
                .thickness(DisplayUtil.dp2px(getContext(), 5))
                .divider(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.sz_background_gray)))
                .lastEndVisible(true)
                .build();
        mRvData.addItemDecoration(divider);

        mIvCompanyIn.setOnClickListener(v -> startCompanyIn());

        mIvCompanyTop.setOnClickListener(v -> {
            // The top request is only sent when forceLoginAndBindPhone returns true.
            if (LoginHelper.forceLoginAndBindPhone(this)) {
                mPresenter.requestTop(mRegion.getSafeName(), mExtraTypeBean == null ? 0 : mExtraTypeBean.getId());
            }
        });
    }

    /**
     * Two bus channels drive this page: CHILD_SEARCH replaces the keyword, and
     * hot_type_args_changed carries the region, type and brand.
     */
    private void initEvent() {
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
                .observe(this, arg -> {
                    if (arg == null) {
                        return;
                    }
                    // A new search drops type, brand and the checked quick tag first, so the
                    // keyword is not narrowed by an earlier type or brand choice.
                    clearFilterAndQuickTag();
                    mSearchKeyword = arg.getSearchKeyword();
                    refreshWithAnim();
                });
        LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class)
                .observeSticky(this, arg -> {
                    if (arg == null) {
                        return;
                    }
                    mRegion = arg.getSafeRegion();
                    mFilterView.putFilterRegion(mRegion);
                    MerchantTypeChildBean argType = arg.getType();
                    mFilterView.putFilterData(5, argType);
                    MerchantBrandChildBean brand = arg.getBrand();
                    mFilterView.putFilterData(6, brand);
                    // Type and brand may have changed, so the quick tags are re-evaluated before
                    // the list reloads.
                    updateQuickTag();
                    refreshWithAnim();
                });
    }

    /**
     * Region change reported by the base fragment; the hot-type upload area is only passed on to
     * super.
     */
    @Override
    protected void onRegionChanged(Region region, @Nullable UploadAreaBean hotTypeUploadAreaBean) {
        super.onRegionChanged(region, hotTypeUploadAreaBean);
        updateCity(region);
    }

    /**
     * Unlike setupRegion, this puts the region into slot 8 even when it is nationwide, and it
     * never posts the page args.
     */
    private void updateCity(Region region) {
        mRegion = region;
        mFilterView.putFilterData(8, mRegion);
        mFilterView.removeFilterData(18);
        mCheckedDistance = null;
        refreshWithAnim();
    }

    /**
     * Filter bar callbacks: tapping a slot opens its chooser, clearing a slot updates the state
     * that depends on it, and reset clears the distance and the quick-tag check.
     */
    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener =
            new ListFilterView.OnFilterOptionClickListener() {

                @Override
                public void onOptionClickDataSet(@NonNull ListFilterBean filterBean) {
                    if (filterBean == null) {
                        return;
                    }
                    int filterId = filterBean.getId();
                    // Slot ids other than these four are ignored on tap.
                    switch (filterId) {
                        case 5:
                            goChoseType();
                            break;

                        case 6:
                            goChoseBrand();
                            break;

                        case 8:
                            chooseCity(false);
                            break;

                        case 18:
                            // The distance options arrive with a list response in
                            // queryListSuccess, so tapping distance does nothing until a page has
                            // loaded with options.
                            if (CollUtil.isEmpty(mDistanceCondition)) {
                                return;
                            }
                            showDropdown(18, mDistanceCondition, mCheckedDistance);
                            break;

                    }
                }

                @Override
                public void onOptionClickDataClear(@NonNull ListFilterBean filterBean) {
                    // Clearing type or brand changes the quick-tag level and the shared args, so
                    // both are updated and posted; every clear, whatever the slot, ends in a list
                    // reload.
                    int filterId = filterBean.getId();
                    switch (filterId) {
                        case 5:
                        case 6:
                            updateQuickTag();
                            postPageArgsChanged();
                            break;
                        case 18:
                            // The distance field must be cleared too, otherwise getApiParams would
                            // keep sending it after the slot is gone.
                            mCheckedDistance = null;
                            break;
                    }
                    refreshWithAnim();
                }

                @Override
                public void onResetClick() {
                    mCheckedDistance = null;
                    mQuickTagHeader.clearChecked();
                    updateQuickTag();
                    refreshWithAnim();
                    postPageArgsChanged();
                }
            };

    /**
     * Anchors a dropdown under the filter bar; the chosen value is stored in slot filterId and
     * reloads the list. A null list means the options are not loaded yet, so a retry toast is
     * shown instead.
     */
    private void showDropdown(int filterId, List<DictionaryBean> list, DictionaryBean checked) {
        if (getContext() == null) {
            return;
        }
        if (list == null) {
            ToastKit.make(R.string.data_unloaded_please_try_again).show();
            return;
        }
        SimpleDropdownView view = new SimpleDropdownView(getContext(), list, checked);
        view.setOnItemClickListener(value -> {
            // Choosing a distance removes the region slot 8 from the filter view, but mRegion is
            // kept because its lat and lng are still sent as the centre for the distance.
            if (filterId == 18) {
                mCheckedDistance = value;
                mFilterView.removeFilterData(8);
            }
            mFilterView.putFilterData(filterId, value);
            refreshWithAnim();
            // The listener is a Kotlin function type, so the lambda must return Unit.
            return Unit.INSTANCE;
        });
        new XPopup.Builder(getContext())
                .atView(mFilterView)
                .asCustom(view)
                .show();
    }

    /**
     * queryList's first argument comes back as isRefresh in queryListSuccess: true replaces the
     * list on refresh, and false appends the next page on load-more, each with freshly built
     * params.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener =
            new OnRefreshLoadMoreListener() {

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    mPresenter.queryList(true, getApiParams());
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    mPresenter.queryList(false, getApiParams());
                }
            };

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener =
            (adapter, view, position) -> {
                CompanyItem item = (CompanyItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Opens the card by the item's member id, not the item id used for dial and like.
                Intent intent = new Intent(getContext(), CompanyCardActivity.class);
                intent.putExtra("extra_member_id", item.getMemberId());
                startActivity(intent);
            };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {
                CompanyItem item = (CompanyItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Call and like both need login; a user who is not logged in is sent to the login
                // entry, and the tapped action is not resumed afterwards.
                if (view.getId() == R.id.tv_call) {
                    if (MemberHelper.isNotLogin()) {
                        LoginEntryActivity.start(getContext());
                    } else {
                        DialHelper.getInstance()
                                .dial(attachActivity, TYPE, item.getId());
                    }
                } else if (view.getId() == R.id.tv_like) {
                    if (MemberHelper.isNotLogin()) {
                        LoginEntryActivity.start(getContext());
                    } else {
                        // Stored before the request so businessLikeSuccess knows which row to
                        // update.
                        mLastLikeItemPosition = position;
                        mPresenter.businessLike(TYPE, item.getId());
                    }
                }
            };

    /**
     * Starts from the filter view's own params, then adds the keyword, distance and coordinates.
     * searchContent is always put, even when the keyword is null; distance only when an option is
     * chosen; lat and lng only when a region is set.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        params.putAll(mFilterView.getFilterApiParams());
        params.fluentPut("searchContent", mSearchKeyword);
        if (mCheckedDistance != null) {
           params.fluentPut("distance", mCheckedDistance.getValue());
        }
        if (mRegion != null) {
            params.fluentPut("lat", mRegion.getLat())
                    .fluentPut("lng", mRegion.getLng());
        }
        return params;
    }

    /**
     * Every reload goes through the refresh layout, so the spinner shows and onRefresh builds the
     * params at that moment.
     */
    private void refreshWithAnim() {
        mRefreshLayout.autoRefresh();
    }

    private void goChoseType() {
        Intent intent = new Intent(getContext(), ChooseTypeActivity.class);
        // The current type, or null, goes along under typeData, the same key the chosen type comes
        // back under.
        intent.putExtra("typeData", getFilterType());
        startActivityForResult(intent, 1001);
    }

    private void goChoseBrand() {
        Intent intent = new Intent(getContext(), ChoseBrandActivity.class);
        MerchantTypeChildBean filterType = getFilterType();
        if (filterType != null) {
            intent.putExtra("typeId", String.valueOf(filterType.getId()));
        }
        intent.putExtra("extra_show_unlimited_brand", false);
        startActivityForResult(intent, 1002);
    }

    /**
     * Returns the type held in slot 5, or null when the slot is empty or holds another kind of
     * data.
     */
    private MerchantTypeChildBean getFilterType() {
        ListFilterBean filterBean = mFilterView.getFilterBean(5);
        if (filterBean == null) {
            return null;
        }
        IListFilterData data = filterBean.getData();
        return data instanceof MerchantTypeChildBean ? (MerchantTypeChildBean) data : null;
    }

    /**
     * A new picker is built on each call and kept in mCityPicker, so a return from the permission
     * settings can retry location on it; this fragment only passes false for locateFirst.
     */
    private void chooseCity(boolean locateFirst) {
        mCityPicker = new CityPicker(requireContext(), mRegion);
        mCityPicker.setFragment(this);
        mCityPicker.setAutoFirstCity(locateFirst);
        mCityPicker.setOnPickResultListener(region -> setupRegion(region, true));
        // A located city arrives only as province and city names, so a level-2 Region is built
        // from them with no coordinates set here.
        mCityPicker.setOnLocationResultListener((pname, name) -> {
            Region region = new Region();
            region.setPname(pname);
            region.setName(name);
            region.setLevel(2);
            setupRegion(region, true);
        });
        mCityPicker.setOnOpenPermissionSettingListener(() -> {
            startActivityForResult(IntentUtil.getSettingForPermissionIntent(requireContext(), false),
                    REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(mCityPicker);
    }

    /**
     * A nationwide region removes slot 8 instead of filling it; fromUser decides whether the
     * change is posted on hot_type_args_changed, and both picker paths pass true.
     */
    private void setupRegion(Region region, boolean fromUser) {
        mRegion = region;
        if (mRegion.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, mRegion);
        }
        if (fromUser) {
            postPageArgsChanged();
        }
        // Any new region discards the chosen distance and its filter, because distance is measured
        // from the previous location.
        mFilterView.removeFilterData(18);
        mCheckedDistance = null;
        refreshWithAnim();
    }

    /**
     * Removing type and brand makes updateQuickTag fall back to level 1, so the tags reload when a
     * type had been set.
     */
    private void clearFilterAndQuickTag() {
        mFilterView.removeFilterData(5);
        mFilterView.removeFilterData(6);
        mQuickTagHeader.clearChecked();
        updateQuickTag();
    }

    /**
     * Copies the filter view's common args into a PageArgsEvent and posts it on the sticky channel
     * this fragment also observes.
     */
    private void postPageArgsChanged() {
        PageArgsEvent arg = new PageArgsEvent();
        FilterDataExt.setupCommonArgs(mFilterView, arg);
        LiveEventBus.get("hot_type_args_changed", PageArgsEvent.class).post(arg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission settings screen returns a cancelled result, and still retries location.
        if (resultCode != Activity.RESULT_OK && requestCode != REQ_CODE_LOCATION_PERM) {
            return;
        }
        switch (requestCode) {
            // Type chooser result: only a typeData extra changes the filter, but the list reloads
            // either way; the brand case below follows the same rule with brandData.
            case 1001:
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean bean = (MerchantTypeChildBean) data.getParcelableExtra("typeData");
                    mFilterView.putFilterData(5, bean);
                    updateQuickTag();
                    postPageArgsChanged();
                }
                refreshWithAnim();
                break;
            case 1002:
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean bean = (MerchantBrandChildBean) data.getParcelableExtra("brandData");
                    mFilterView.putFilterData(6, bean);
                    updateQuickTag();
                    postPageArgsChanged();
                }
                refreshWithAnim();
                break;
            // There is no break here: after retrying location, this case falls through to default
            // and also reloads the list.
            case REQ_CODE_LOCATION_PERM:
                if (mCityPicker != null) {
                    mCityPicker.tryRequestLocation();
                }
            default:
                refreshWithAnim();
                break;
        }
    }

    /**
     * Level, 1 or 2, of the last quick-tag request, or -1 before the first; a cleared tag passes
     * it to MyTools.convertQuickTagType to pick the slot to remove.
     */
    private int mLastQuickTagType = -1;
    /**
     * Category id of the last quick-tag request, so a change of category within level 2 requests
     * tags again.
     */
    private long mLastQuickTagTypeId = -1;

    /**
     * Works out which quick tag level applies. Level 1 means no category is chosen and the request
     * goes out with parentId 0. Level 2 means a category is chosen and its id is sent as parentId.
     * The tags are only reloaded when the level or the category changes, and the initial -1 makes
     * the first call always load. Clearing either the category or the brand also unchecks the header.
     */
    private void updateQuickTag() {
        // Example: type 12 and brand 7 chosen gives parentId 12, level 2 and brand 7 checked in
        // the header, and a second call with type 12 returns before requesting. Clearing the type
        // then gives level 1 and parentId 0, so the tags are requested again.
        long parentId = 0L, subId = 0L;
        int effectiveLevel = 1;

        // 设置品类
        IListFilterData categoryData = mFilterView.getFilterData(5);
        // An empty slot for either type or brand unchecks the header, so choosing only a brand
        // leaves no tag checked.
        if (categoryData == null) {
            mQuickTagHeader.clearChecked();
        } else if (categoryData instanceof MerchantTypeChildBean) {
            MerchantTypeChildBean bean = (MerchantTypeChildBean) categoryData;
            parentId = bean.getId();
        }

        IListFilterData brandData = mFilterView.getFilterData(6);
        if (brandData == null) {
            mQuickTagHeader.clearChecked();
        } else if (brandData instanceof MerchantBrandChildBean) {
            MerchantBrandChildBean bean = (MerchantBrandChildBean) brandData;
            subId = bean.getId();
        }

        // A brand is only checked in the header at level 2, meaning a type must be chosen as well.
        if (parentId > 0) {
            effectiveLevel = 2;
            if (subId > 0) {
                mQuickTagHeader.setCheckedById(subId);
            }
        } else {
            // Sets a negative id back to 0, so it never counts as a type and the level stays 1.
            parentId = 0L;
        }
        if (effectiveLevel == mLastQuickTagType && parentId == mLastQuickTagTypeId) {
            return;
        }
        mLastQuickTagType = effectiveLevel;
        mLastQuickTagTypeId = parentId;
        mPresenter.quickTag(TYPE, parentId);
    }

    /**
     * Builds the header and keeps it in mQuickTagHeader, which updateQuickTag and the reset and
     * search paths use, so this must run before any of them.
     */
    private View newQuickTagHeader() {
        mQuickTagHeader = new BusinessQuickTagHeader(attachActivity);
        mQuickTagHeader.setOnItemClickListener((tag) -> {
            // A null tag means the checked tag was unchecked, so the slot for the current level is
            // removed; unlike a selection, this path posts no page args.
            if (tag == null) {
                mFilterView.removeFilterData(MyTools.convertQuickTagType(mLastQuickTagType));
                updateQuickTag();
                mRefreshLayout.autoRefresh();
                return;
            }
            int tagType = tag.getType();
            switch (tagType) {
                // Tag type 1 fills the type slot and type 2 the brand slot, each built from the
                // tag's hot-key id and name; any other type only reloads the list and posts the
                // args.
                case 1:
                    MerchantTypeChildBean data = new MerchantTypeChildBean();
                    data.setId(tag.getHotKeyId());
                    data.setName(tag.getHotKeyName());
                    mFilterView.putFilterData(5, data);
                    updateQuickTag();
                    break;

                case 2:
                    MerchantBrandChildBean bean = new MerchantBrandChildBean();
                    bean.setId(tag.getHotKeyId());
                    bean.setName(tag.getHotKeyName());
                    mFilterView.putFilterData(6, bean);
                    updateQuickTag();
                    break;
            }
            mRefreshLayout.autoRefresh();
            postPageArgsChanged();
        });
        return mQuickTagHeader;
    }

    /**
     * Joining needs login with a bound phone; only then does it open real-name authentication.
     */
    private void startCompanyIn() {
        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }
        RealNameAuthHelper.toRealNameAuth(requireContext());
    }

    private void updateState(@Nullable Long companyId, int status) {
        // A null company id shows the join button and hides the top button; a company id does the
        // reverse.
        mIvCompanyIn.setVisibility(companyId == null ? View.VISIBLE : View.GONE);
        mIvCompanyTop.setVisibility(companyId == null ? View.GONE : View.VISIBLE);
        // each button's word shows and hides with it
        mTvCompanyIn.setVisibility(mIvCompanyIn.getVisibility());
        mTvCompanyTop.setVisibility(mIvCompanyTop.getVisibility());
    }

    /**
     * Null data, a null page and a null list all become an empty list, so a refresh clears the
     * adapter and noMoreData stays false. The distance options and the join and top buttons are
     * updated from every response, load-more included.
     */
    @Override
    public void queryListSuccess(boolean isRefresh, @Nullable CompanyListData data) {
        List<CompanyItem> list = null;
        boolean noMoreData = false;
        if (data != null) {
            mDistanceCondition = data.getDistanceRange();
            updateState(data.getMemberCompanyId(), data.getTopStatus());
            PageInfoBean<CompanyItem> page = data.getMemberCompanyList();
            if (page != null && page.getList() != null) {
                list = page.getList();
                noMoreData = !page.isHasNextPage();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
            // Delay 0 and success true; noMoreData tells the layout that no further page follows.
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    @Override
    public void queryListFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Both refresh and load-more are finished, because the failure does not say which of them
        // was pending.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void requestTopSuccess() {
        ToastKit.make("申请成功").show();
    }

    @Override
    public void requestTopFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void businessLikeSuccess(int likeNum) {
        // The count comes from the server while the like flag is flipped locally; the notify
        // position adds the header count because adapter positions exclude the header, so position
        // 0 with one header notifies row 1.
        CompanyItem item = mAdapter.getItem(mLastLikeItemPosition);
        if (item == null) {
            return;
        }
        item.setThumbsNum(likeNum);
        item.setLike(!item.isLike());
        mAdapter.notifyItemChanged(mLastLikeItemPosition + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void businessLikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> list) {
        if (mQuickTagHeader == null) {
            return;
        }
        mQuickTagHeader.setData(list);
    }

    @Override
    public void quickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
