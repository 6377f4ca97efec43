/*
 * Shows listings for the business type passed in the launch Intent, both as map markers and in a
 * vertical list with dividers. A five-position top filter bar, a sort drop-down and a right-side
 * filter drawer narrow the results. Request parameters are assembled in getChoseData; when the
 * business type equals TYPE (3), they include the drawer's query. setDatasSuccess fills the shared
 * datas list and refills the drawer from each response. The drawer is unlocked after a non-empty
 * answer and relocked when a response is empty. Tapping a list item's child view asks a signed-out
 * user to log in; otherwise it records a call through the presenter and dials the listed number.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.ChoseTypeActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.SellListAdapter;
import com.prirara.mechanical.adapter.listener.DataTopFilterListener;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 二手设备
 */
@Deprecated
@EActivity(R.layout.common_map_model_activity)
public class MapSellActivity
        extends BaseBusinessMapActivity<MapModelPresenter>
        implements MapModelContract.View, DataTopFilterListener, FilterDropDownDialog.OnItemSelectListener<UploadSortBean> {

    /**
     * Request code for AddressChooseActivity. onActivityResult must use the same value.
     */
    public static int CHOSE_LOCATION = 3001;

    /**
     * When shouldBusiness equals this value, the drawer is unlocked at start and the drawer query
     * is sent. It also selects the sort entries and is the type reported with phone calls.
     */
    public static final int TYPE = 3;
    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;
    @ViewById
    public EditText mKeyWords;
    @ViewById
    public RecyclerView mDataList;
    @ViewById
    public TextView mResultText;
    @ViewById
    public DrawerLayout mDrawerLayout;
    /**
     * The default of -1 marks a missing extra, which initData rejects with a toast.
     */
    @Extra
    public int shouldBusiness = -1;//接受传递过来的shouldBusiness参数
    @Extra
    String content;
    FilterDropDownDialog sortDropDownDialog;
    @ViewById
    public FrameLayout mFrameLay;
    private boolean mIsFreshArea = false;

    public static void start(Context context, int shouldBusiness, String content) {
        Intent intent = new Intent(context, MapSellActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);

        // No return follows onBackPressed, so the rest of initData still runs in this call.
        if (shouldBusiness == -1) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }

        if (shouldBusiness == TYPE) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        sortDropDownDialog = new FilterDropDownDialog<>(MapSellActivity.this, mFrameLay, MyTools.getSortBeans(TYPE));
        sortDropDownDialog.setListener(this);

        baseAdapter = new SellListAdapter(MapSellActivity.this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_1_divider, LinearLayout.VERTICAL));
        mDataList.setAdapter(baseAdapter);
        // The clicked child view's tag is read as a SellDataBean. The presenter records the call
        // for TYPE before the dialer opens with the contact number.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(MapSellActivity.this) == null) {
                LoginEntryActivity.start(this);
            } else {
                SellDataBean bean = (SellDataBean) view.getTag();
                mPresenter.phoneCall(TYPE, bean.getId());
                MyTools.callPhone(this, bean.getContactNumber());
            }
        });
    }

    @Override
    public void onItemClick(int filterPosition, View filterView) {
        switch (filterPosition) {
            case 0:
                startActivityForResult(new Intent(MapSellActivity.this, ChoseTypeActivity.class), 1001);
                sortDropDownDialog.dismiss();
                break;
            case 1:
                sortDropDownDialog.dismiss();
                break;
            case 2:
                startActivityForResult(new Intent(MapSellActivity.this, AddressChooseActivity.class), CHOSE_LOCATION);
                sortDropDownDialog.dismiss();
                break;
            case 3:
                // The sort dialog is bound to the tapped TextView only the first time; later taps
                // reuse that binding.
                if (!sortDropDownDialog.isSetTextView()) {
                    sortDropDownDialog.setTextView((TextView) filterView);
                }
                sortDropDownDialog.dragShow();
                break;
            case 4:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                sortDropDownDialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        mIsFreshArea = true;
                        // The area bean is created on first use and then reused. Each new city
                        // overwrites its name and id.
                        if (area == null) {
                            area = new UploadAreaBean();
                        }
                        area.setCityName(bean.getName());
                        area.setCityId(bean.getId());
                        setTagData(2, area);
                    }

                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                    if (distanceBean != null) {
                        setTagData(3, distanceBean);
                    }
                }
            } else if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    IFilterData filterData = data.getParcelableExtra("typeData");
                    setTagData(0, filterData);
                }
            } else if (requestCode == 1002) {
                if (data != null && data.hasExtra("brandData")) {
                    setTagData(1, (IFilterData) data.getParcelableExtra("brandData"));
                } else {
                    refreshDataWithFilter(false);
                }
            }
        }
    }

    @Override
    protected LatLng getMarkerLatLng(Object data) {
        SellDataBean bean = (SellDataBean) data;
        return new LatLng(bean.getLat(), bean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object data) {
        SellDataBean bean = (SellDataBean) data;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            return bean.getTitle();
        }
        if (!TextUtils.isEmpty(bean.getDescription())) {
            return bean.getDescription();
        }
        return "";
    }

    @Override
    protected void setSingleView(Object data) {
        SellDataBean bean = (SellDataBean) data;
        mSinageChose.removeAllViews();
        // The adapter's own convert fills an inflated rent_list_item_view, so the map panel looks
        // like a list row. The previous panel view is removed first.
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(this).inflate(R.layout.rent_list_item_view, null));
        ((SellListAdapter) baseAdapter).convert(viewHolder, bean);
        mSinageChose.addView(viewHolder.itemView);
    }

    @Click
    void mKeyWords() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Click
    void mRest() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        mFilterDrawerView.setQueryDTO(null);
        refreshData(1);
    }

    @Click
    void mSure() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        refreshData(1);
    }

    @Override
    protected void refreshData(int pullType) {
        mPresenter.getData(shouldBusiness, getChoseData(), pullType == 0);
    }

    @Override
    public ApiParams getChoseData() {
        ApiParams data = super.getChoseData();
        MemberBean member = UserManager.getMember(this);
        if (member != null) {
            data.put("memberId", member.getId());
        }
        if (mFilterDrawerView.getQueryDTO() != null
                && shouldBusiness == TYPE) {
            data.putAll(mFilterDrawerView.getQueryDTO().assemblyData());
        }
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(content)) {
            data.put("content", content);
        }

        return data;
    }

    @Override
    public void setDatasSuccess(Object data) {
        if (data instanceof SellDataRes) {
            setupMapZoomLevel();
            SellDataRes sellDataRes = (SellDataRes) data;
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mFilterDrawerView.setData(sellDataRes.getRentOutRangeVO(), 0, sellDataRes.getMechanicalModelVoList(), sellDataRes.getSellQueryDTO());
            // When page info exists, its list is read without a null check.
            if (sellDataRes.getPageInfo() != null && sellDataRes.getPageInfo().getList().size() > 0) {
                mIsFreshArea = false;
                datas.clear();
                datas.addAll(sellDataRes.getPageInfo().getList());
                baseAdapter.notifyDataSetChanged();
                mResultText.setText(getString(R.string.map_result_text, String.valueOf(datas.size())));
            } else {
                clearAllMarker();
                QueryDTO dto = sellDataRes.getSellQueryDTO();
                // With no results, the camera still moves to the query location from the response.
                moveToLatLng(dto.getLat(), dto.getLng());
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                mResultText.setText(getString(R.string.szjx_map_no_result_text));
                showAreaNoDataToast();
                datas.clear();
                baseAdapter.notifyDataSetChanged();
            }
        } else {
            clearAllMarker();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One-shot toast: it shows only while mIsFreshArea is set, then clears the flag.
     */
    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException e) {
        // Same cleanup as an empty result, but without the toast or changes to the drawer lock.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes data) {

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

    @Override
    protected void getSlideData() {

    }

    @Override
    public void onItem(UploadSortBean bean) {
        sortDropDownDialog.dismiss();
        if (!TextUtils.isEmpty(bean.getSort())) {
            setTagData(4, bean);
        }
        refreshData(1);
    }

    @Override
    protected void clearDropDownSelected(IFilterData data) {
        super.clearDropDownSelected(data);
        if (data instanceof UploadSortBean) {
            sortDropDownDialog.clearSelect();
        }
    }
}
