/*
 * Shows "buy" listings (business type 4) two ways: as map markers and as a vertical list. The user
 * can narrow them with a filter bar, a sort drop-down, keyword search, and pickers that return an
 * area, type or brand. initData wires up the presenter, filter bar, sort dialog and adapter, then
 * applies the filters passed in at launch. Every filter change ends in refreshDataWithFilter or in
 * a presenter getData call built from getChoseData. The presenter answers through setDatasSuccess
 * or setDatasFailure, which redraw the markers, the count text and the datas list shared with the
 * base class.
 */
package com.prirara.mechanical.activity.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.MapListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.BuyListAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 大家在买
 */
@EActivity(R.layout.common_map_model_activity)
public class MapBuyActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {
    /**
     * 业务类型标记
     */
    public int shouldBusiness = 4;

    /**
     * 当前大家在买的业务类型
     */
    public static final int TYPE = 4;

    /**
     * Request code for the address picker opened from filter option 8; onActivityResult matches it
     * to read back a chosen city or distance.
     */
    public static int CHOSE_LOCATION = 3001;


    @ViewById
    public FrameLayout mFrameLay;
    @ViewById
    public RecyclerView mDataList;
    @ViewById
    public TextView mResultText;
    @ViewById
    public EditText mKeyWords;

    @ViewById
    public DrawerLayout mDrawerLayout;
    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;


    /**
     * 页面刚开始进入时的页面
     */
    @Extra("from")
    private int mFrom;

    /**
     * Keyword passed in by the launcher; it is shown in the search box and sent as the content
     * parameter only when non-empty.
     */
    @Extra
    private String content;

    /**
     * Filters supplied by the caller, applied at the very end of initData through setupFilter.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;


    /**
     * 选择城市后置为 true，无数据时用于提示一次
     */
    private boolean mIsFreshArea = false;

    /**
     * 初始化启动页面
     */
    public static void start(Context context, String content,
                             int from,
                             ArrayList<ListFilterBean> filter) {
        // The extra keys match the @Extra names above; the ArrayList goes through the Serializable
        // overload of putExtra.
        Intent intent = new Intent(context, MapBuyActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }

    /**
     * Created in initData and dereferenced by mFilterOptionClickListener, so it must exist before
     * any filter option is clicked.
     */
    FilterDropDownDialog sortDropDownDialog;

    @Override
    protected void initData() {
        // Created first because refreshData, getSlideData and the click handlers all call into it.
        mPresenter = new MapModelPresenter(this);
        setBusinessType(shouldBusiness);
        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Options are looked up by TYPE, and option ids 1, 5, 6 and 8 are handled in
        // mFilterOptionClickListener.
        mListFilterView.setData(MapListFilterHelper.getByType(MapBuyActivity.TYPE),
                MapListFilterHelper.getVisibleData(MapBuyActivity.TYPE));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        sortDropDownDialog = new FilterDropDownDialog<UploadSortBean>(this, mFrameLay, MyTools.getSortBeans(TYPE));
        sortDropDownDialog.setListener(new FilterDropDownDialog.OnItemSelectListener<UploadSortBean>() {
            @Override
            public void onItem(UploadSortBean bean) {
                if (sortDropDownDialog.isHasShow()) {
                    sortDropDownDialog.dismiss();
                }
                // A sort entry with an empty value means "no sort", so slot 1 is cleared instead
                // of holding a blank choice.
                if (TextUtils.isEmpty(bean.getSort())) {
                    mListFilterView.removeFilterData(1);
                } else {
                    mListFilterView.putFilterData(1, bean);
                }
                refreshDataWithFilter(false);
            }
        });

        // The adapter displays the shared datas list, which setDatasSuccess and setDatasFailure
        // refresh through notifyDataSetChanged.
        baseAdapter = new BuyListAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_5_divider, 1));
        mDataList.setAdapter(baseAdapter);
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Calling requires a logged-in user; without one the login entry opens and nothing is
            // dialled.
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
                return;
            }
            // The clicked child view carries its BuyDataBean as tag, and its id together with TYPE
            // identifies what to dial.
            BuyDataBean tag = (BuyDataBean) view.getTag();
            DialHelper.getInstance().dial(MapBuyActivity.this, TYPE, tag.getId());
        });

        // Runs last so the caller's filters land on a fully wired filter bar, sort dialog and
        // adapter.
        setupFilter(mFilter);
    }


    @Click
    void mKeyWords() {
        // Keyword search happens on a separate history page, told through shouldBusiness which
        // listing kind to search.
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void refreshData(int type) {
        // A type of 0 becomes true as the presenter's third argument; any other type passes false.
        mPresenter.getData(shouldBusiness, getChoseData(), (type == 0));
    }

    @Override
    public ApiParams getChoseData() {
        // Extends the base-class parameters with member, paging and keyword fields; memberId is
        // simply left out when no member is stored.
        ApiParams o = super.getChoseData();
        MemberBean user = UserManager.getMember(this);
        if (user != null) o.put("memberId", user.getId());
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(content)) {
            o.put("content", content);
        }
        return o;
    }

    /**
     * mListFilterView 点击事件
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) return;
            // Choosing any option other than sort closes an open sort dialog; ids outside the
            // switch trigger nothing else.
            if (sortDropDownDialog.isHasShow() && bean.getId() != 1) sortDropDownDialog.dismiss();

            switch (bean.getId()) {
                case 1:
                    sortDropDownDialog.dragShow();
                    break;
                case 5:
                    goChoseType();
                    break;
                case 6:
                    goChoseBrand();
                    break;
                case 8:
                    startActivityForResult(new Intent(MapBuyActivity.this, AddressChooseActivity.class), CHOSE_LOCATION);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean datum) {
            // Clearing sort resets the dialog and then refreshes. Clearing location hands off to
            // resetLocation and returns before the refresh. Any other id just refreshes.
            if (datum.getId() == 1) {
                sortDropDownDialog.clearSelect();
            } else if (datum.getId() == 8) {
                resetLocation();
                return;
            }
            refreshDataWithFilter(false);
        }

        @Override
        public void onResetClick() {
            // Reset clears the sort selection and calls backToLocation; no refresh is issued from
            // here.
            sortDropDownDialog.clearSelect();
            backToLocation();
        }
    };

    /**
     * 地图标记相关实现
     */
    @Override
    protected LatLng getMarkerLatLng(Object obj) {
        BuyDataBean bean = (BuyDataBean) obj;
        return new LatLng(bean.getLat(), bean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object obj) {
        BuyDataBean bean = (BuyDataBean) obj;
        // The title falls back from title to description; if both are empty it is the empty
        // string.
        if (!TextUtils.isEmpty(bean.getTitle())) return bean.getTitle();
        if (!TextUtils.isEmpty(bean.getDescription())) return bean.getDescription();
        return "";
    }

    @Override
    protected void setSingleView(Object obj) {
        BuyDataBean bean = (BuyDataBean) obj;
        // Old views are removed first so the container holds a single detail card.
        mSinageChose.removeAllViews();
        BaseViewHolder baseViewHolder = new BaseViewHolder(LayoutInflater.from(this).inflate(R.layout.buy_list_item_view, null));
        ((BuyListAdapter) baseAdapter).convert(baseViewHolder, bean);
        mSinageChose.addView(baseViewHolder.itemView);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored completely, including the refresh.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    // Only a non-null city arms the one-time no-data toast, yet choseFilterArea2
                    // is called with whatever came back.
                    if (bean != null) mIsFreshArea = true;
                    choseFilterArea2(bean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distance = data.getParcelableExtra("distance");
                    // The returned distance is stored under filter slot 8, the area option.
                    if (distance != null) mListFilterView.putFilterData(8, distance);
                }
            } else if (requestCode == 1001) {
                // Request codes 1001 and 1002 carry the type and brand picks into filter slots 5
                // and 6.
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean typeData = data.getParcelableExtra("typeData");
                    mListFilterView.putFilterData(5, typeData);
                }
            } else if (requestCode == 1002) {
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean brandData = data.getParcelableExtra("brandData");
                    mListFilterView.putFilterData(6, brandData);
                }
            }
            // Every OK result refreshes once, even for request codes that no branch matched.
            refreshDataWithFilter(false);
        }
    }

    /**
     * 设置数据列表页面
     */
    @Override
    public void setDatasSuccess(Object o) {
        if (!(o instanceof BuyDataRes)) return;
        BuyDataRes buyDataRes = (BuyDataRes) o;

        QueryDTO queryDTO = buyDataRes.getBuyQueryDTO();
        // The camera follows the position in the returned query; queryDTO is read without a null
        // check.
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        if (buyDataRes.getPageInfo() != null && buyDataRes.getPageInfo().getList() != null && buyDataRes.getPageInfo().getList().size() > 0) {
            // A non-empty page disarms the area toast. For 12 items, the count string is formatted
            // with "12".
            mIsFreshArea = false;
            setNewMarker(buyDataRes.getPageInfo().getList());
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(buyDataRes.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        } else {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            // On an empty page the markers and list are cleared, and the toast fires only if an
            // area was just picked.
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            // Clearing the flag after showing limits each area pick to one toast.
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException e) {
        // Clears the screen like an empty result but shows no toast, so mIsFreshArea stays armed
        // for the next empty reply.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * ------------------当地图滑动时。获取到相应的数据-------------------------------------
     */
    @Override
    protected void getSlideData() {
        // Map drags fetch data only when canSlideRequest allows it, and always pass false as the
        // third argument.
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }


    /**
     * The query-DTO and dictionary callbacks below are left empty; this screen does not act on
     * them.
     */
    @Override
    public void getQueryDTOSuccess(RentSellDataRes rentSellDataRes) {

    }

    @Override
    public void getQueryDTOFailure(HttpException e) {

    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> list) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException e) {

    }

}
