/*
 * Shows rent listings both as map markers and as a list for the business type passed in the
 * "shouldBusiness" extra, optionally seeded with search text from "content". Each fetch goes
 * through the presenter with parameters from getChoseData, and the result comes back to
 * setDatasSuccess or setDatasFailure. Clicks on the filter bar open the type or address pickers,
 * the sort dropdown or the right-hand drawer. Picker results arrive in onActivityResult and are
 * passed to setTagData by slot: type 0, brand 1, city 2, distance 3, sort 4. mIsFreshArea links a
 * city pick to a one-time no-result toast.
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
import android.widget.RadioGroup;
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
import com.prirara.mechanical.adapter.RentListAdapter;
import com.prirara.mechanical.adapter.listener.DataTopFilterListener;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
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

@Deprecated
@EActivity(R.layout.common_map_model_activity)
public class MapRentActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View,
        DataTopFilterListener, FilterDropDownDialog.OnItemSelectListener<UploadSortBean> {

    /**
     * Passed to the presenter's phoneCall and to the search screen as its "type" extra.
     */
    public static final int TYPE = 1;

    @ViewById(R.id.category_group)
    RadioGroup mCategoryGroup;

    @ViewById
    public EditText mKeyWords;

    @ViewById
    public TextView mResultText;

    @ViewById
    public RecyclerView mDataList;

    @ViewById
    public DrawerLayout mDrawerLayout;

    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;

    @Extra
    String content;

    @ViewById
    public FrameLayout mFrameLay;

    /**
     * Request code for AddressChooseActivity; its result carries either a "choseBean" city or a
     * "distance" bean.
     */
    public static int CHOSE_LOCATION = 3001;

    /**
     * @param content 搜索内容
     */
    public static void start(Context context, int source, String content) {
        // The extra keys match the @Extra fields shouldBusiness and content, so source becomes
        // shouldBusiness on the new screen.
        Intent intent = new Intent(context, MapRentActivity.class);
        intent.putExtra("shouldBusiness", source);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }


    /**
     * -1 means the caller supplied no business type, and initData then closes the screen.
     */
    @Extra
    public int shouldBusiness = -1;
    FilterDropDownDialog sortDropDownDialog;

    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);
        if (shouldBusiness == -1) {
            ToastKit.make(R.string.try_agin_letter).show();
            // The return stops the adapter and dialog setup on a screen that is already leaving.
            onBackPressed();
            return;
        } else {
            setBusinessType(shouldBusiness);
        }
        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }
        // The drawer is usable only for business 1, matching getChoseData, which merges drawer
        // filters only in that case.
        if (shouldBusiness == 1) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // The activity listens to the dialog, so a chosen sort option arrives in onItem.
        sortDropDownDialog = new FilterDropDownDialog(MapRentActivity.this, mFrameLay, MyTools.getSortBeans(1));
        sortDropDownDialog.setListener(MapRentActivity.this);
        baseAdapter = new RentListAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_1_divider, LinearLayoutManager.VERTICAL));
        mDataList.setAdapter(baseAdapter);
        // Without a logged-in user this opens login; otherwise it records the call through the
        // presenter, then dials. The clicked view's tag must hold a RentDataBean or the cast
        // fails.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
            } else {
                RentDataBean item = (RentDataBean) view.getTag();
                mPresenter.phoneCall(TYPE, item.getId());
                MyTools.callPhone(MapRentActivity.this, item.getContactNumber());
            }
        });
    }

    @Override
    protected void refreshData(int page) {
        // Only page 0 sets the presenter flag; the reset, confirm and sort paths pass 1 and so
        // send false.
        mPresenter.getData(shouldBusiness, getChoseData(), page == 0);
    }


    @Click
    void mKeyWords() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", TYPE);
        // CLEAR_TOP plus finish() makes the search screen replace this one instead of stacking on
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Click(R.id.drawer_reset)
    void mOnDrawerReset() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        // With the query DTO cleared, getChoseData adds no drawer filters to the refresh.
        mFilterDrawerView.setQueryDTO(null);
        refreshData(1);
    }

    @Click
    void mSure() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        refreshData(1);
    }


    @Override
    public ApiParams getChoseData() {
        // Starts from the base parameters, then adds the member id if one exists, drawer filters
        // for business 1, paging and the search text.
        ApiParams params = super.getChoseData();
        MemberBean member = UserManager.getMember(this);
        if (member != null) {
            params.put("memberId", member.getId());
        }
        if (mFilterDrawerView.getQueryDTO() != null && shouldBusiness == 1) {
            params.putAll(mFilterDrawerView.getQueryDTO().assemblyData());
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    /**
     * Set by a city pick in onActivityResult, and cleared either by a non-empty result or by the
     * single toast in showAreaNoDataToast.
     */
    private boolean mIsFreshArea = false;

    @Override
    public void setDatasSuccess(Object object) {
        if (object instanceof RentDataRes) {
            setupMapZoomLevel();
            RentDataRes dataRes = (RentDataRes) object;
            // Unlocked for every RentDataResponse; the empty branch locks it again. The drawer is
            // refilled with the response's ranges, models and query DTO.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mFilterDrawerView.setData(dataRes.getRentOutRangeVO(), 0,
                    dataRes.getMechanicalModelVoList(), dataRes.getRentOutQueryDTO());
            if (dataRes.getPageInfo() != null && dataRes.getPageInfo().getList().size() > 0) {
                mIsFreshArea = false;
                // The count shown is the size of datas, the list behind the adapter, not the size
                // of the returned page.
                mResultText.setText(getString(R.string.map_result_text, String.valueOf(datas.size())));
                setNewMarker(dataRes.getPageInfo().getList());
                baseAdapter.notifyDataSetChanged();
            } else {
                // An empty page clears the markers and moves the camera to the coordinates in the
                // response's query DTO, so that DTO must be non-null here.
                clearAllMarker();
                // 定位到后台给指定的经纬度上
                QueryDTO queryDTO = dataRes.getRentOutQueryDTO();
                moveToLatLng(queryDTO.getLat(), queryDTO.getLng());
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                mResultText.setText(getString(R.string.szjx_map_no_result_text));
                showAreaNoDataToast();
                datas.clear();
                baseAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other object type is handled like an empty result.
            clearAllMarker();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException exception) {
        // Unlike the empty-result path, a failure leaves the drawer lock mode unchanged and shows
        // no toast.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getSlideData() {
        // Fetches on map slide only while no area is selected for this business type, always with
        // the presenter flag false.
        if (getSelectedArea(shouldBusiness) == null) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }


    /**
     * The dictionary and query-DTO callbacks are required by the contract but do nothing on this
     * screen.
     */
    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> list) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException exception) {

    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes data) {

    }

    @Override
    public void getQueryDTOFailure(HttpException exception) {

    }


    @Override
    public void onItemClick(int position, View v) {
        // Positions follow the filter bar. 0 opens the type picker (request 1001), 1 only
        // dismisses the dropdown, 2 opens the address picker, 3 shows the sort dropdown, and 4
        // opens the drawer.
        switch (position) {
            case 0:
                startActivityForResult(new Intent(this, ChoseTypeActivity.class), 1001);
                sortDropDownDialog.dismiss();
                break;
            case 1:
                sortDropDownDialog.dismiss();
                break;
            case 2:
                Intent intent = new Intent(this, AddressChooseActivity.class);
                startActivityForResult(intent, CHOSE_LOCATION);
                sortDropDownDialog.dismiss();
                break;
            case 3:
                if (!sortDropDownDialog.isSetTextView()) {
                    // The dropdown is bound to the clicked TextView only once; later clicks reuse
                    // that binding.
                    sortDropDownDialog.setTextView((TextView) v);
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
        // Only RESULT_OK is handled. A request 1002 result without "brandData" falls back to
        // refreshDataWithFilter(false).
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        mIsFreshArea = true;
                        // Reuses the existing area bean if there is one and overwrites its city
                        // name and id, so a new pick replaces the old city.
                        if (area == null) {
                            area = new UploadAreaBean();
                        }
                        area.setCityName(bean.getName());
                        area.setCityId(bean.getId());
                        setTagData(2, area);
                    }
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean bean = data.getParcelableExtra("distance");
                    if (bean != null) {
                        setTagData(3, bean);
                    }
                }
            } else if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    setTagData(0, (IFilterData) data.getParcelableExtra("typeData"));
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
    public void onItem(UploadSortBean bean) {
        // An empty sort value skips setTagData, but the list is still refreshed.
        if (sortDropDownDialog.isHasShow()) {
            sortDropDownDialog.dismiss();
        }
        if (!TextUtils.isEmpty(bean.getSort())) {
            setTagData(4, bean);
        }
        refreshData(1);
    }

    @Override
    protected LatLng getMarkerLatLng(Object object) {
        // Both marker callbacks assume every marker object is a RentDataBean.
        RentDataBean rentDataBean = (RentDataBean) object;
        return new LatLng(rentDataBean.getLat(), rentDataBean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object object) {
        RentDataBean rentDataBean = (RentDataBean) object;
        // The title falls back to the description, then to an empty string.
        if (!TextUtils.isEmpty(rentDataBean.getTitle())) {
            return rentDataBean.getTitle();
        }
        if (!TextUtils.isEmpty(rentDataBean.getDescription())) {
            return rentDataBean.getDescription();
        }
        return "";
    }

    @Override
    protected void setSingleView(Object object) {
        RentDataBean rentDataBean = (RentDataBean) object;
        // Replaces the single-item panel with a fresh row bound by RentListAdapter.convert, so it
        // looks like a list row. The cast relies on the adapter set in initData.
        mSinageChose.removeAllViews();
        BaseViewHolder baseViewHolder = new BaseViewHolder(LayoutInflater.from(this)
                .inflate(R.layout.rent_list_item_view, null));
        ((RentListAdapter) baseAdapter).convert(baseViewHolder, rentDataBean);
        mSinageChose.addView(baseViewHolder.itemView);
    }

    @Override
    protected void clearDropDownSelected(IFilterData iFilterData) {
        super.clearDropDownSelected(iFilterData);
        // Clearing the area drops the selection and resets mAreaList to only the current location;
        // clearing sort resets the dropdown's selection.
        if (iFilterData instanceof UploadAreaBean) {
            area = null;
            mAreaList.clear();
            mAreaList.add(mLocation);
        } else if (iFilterData instanceof UploadSortBean) {
            sortDropDownDialog.clearSelect();
        }
    }
}
