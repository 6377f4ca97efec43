/*
 * Shows ProjectDataBean records as map markers and as a list for business type 13, narrowed by a
 * keyword and by a filter bar whose only handled option is id 8. initData sets up the presenter,
 * filter bar and adapter, and then applies the filters passed to start(). refreshData and
 * getSlideData fetch pages from MapModelPresenter with the parameters from getChoseData.
 * setDatasSuccess and setDatasFailure redraw the markers, the result count and the base class's
 * datas and baseAdapter. An area or a distance returned from AddressChooseActivity goes into
 * filter slot 8 and triggers refreshDataWithFilter.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.prirara.mechanical.adapter.ProjectInfoAdapter;
import com.prirara.mechanical.adapter.holder.ListImageHolder;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 项目信息
 */
@EActivity(R.layout.common_map_model_activity)
public class MapProjectInfoActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {

    @ViewById
    public RecyclerView mDataList;


    /**
     * Request code for AddressChooseActivity, matched in onActivityResult.
     */
    public static int CHOSE_LOCATION = 0X0BB9;

    @ViewById
    public DrawerLayout mDrawerLayout;


    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;

    @ViewById
    public FrameLayout mFrameLay;

    @ViewById
    public EditText mKeyWords;


    @ViewById
    public TextView mResultText;


    /**
     * Business type for this screen, used for the filter options, presenter requests, the search
     * screen and dialing.
     */
    public int shouldBusiness = 13;

    /**
     * Keyword from start(). It is shown in mKeyWords and sent as content when not empty.
     */
    @Extra
    private String content;

    @Extra("from")
    private int mFrom;

    /**
     * Filters handed in by start(); setupFilter applies them at the end of initData.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;

    /**
     * Set only when an area comes back from AddressChooseActivity; the next result clears it, and
     * toasts once if it is empty.
     */
    private boolean mIsFreshArea = false;

    /**
     * filter is taken as an ArrayList because putExtra stores it as a Serializable extra.
     */
    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> filter) {
        Intent intent = new Intent(context, MapProjectInfoActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }

    /**
     * mPresenter is created before anything else, so the later steps and every callback can use
     * it.
     */
    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);
        // The filter options and their visible subset come from MapListFilterHelper for type 13.
        mListFilterView.setData(MapListFilterHelper.getByType(shouldBusiness), MapListFilterHelper.getVisibleData(shouldBusiness));
        //监听筛选条目的点击
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        setBusinessType(shouldBusiness);
        setFrom(mFrom);
        if (!TextUtils.isEmpty(content))
            mKeyWords.setText(content);

        // The side drawer is locked closed, so no swipe opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        baseAdapter = new ProjectInfoAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_5_divider, LinearLayoutManager.VERTICAL));
        mDataList.setAdapter(baseAdapter);
        // A guest who taps a row child is sent to login. Otherwise the ProjectDataBean is read
        // from the tapped view's tag, and its id is dialed for this business type.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(this) == null)
                LoginEntryActivity.start(this);
            else {
                ProjectDataBean searchBean = (ProjectDataBean) view.getTag();
                DialHelper.getInstance().dial(this, shouldBusiness, searchBean.getId());
            }
        });
        // Runs last, so the passed-in filters apply only once the filter bar and adapter exist.
        setupFilter(mFilter);
    }

    /**
     * A flag of 0 sends true as the third argument to getData; any other flag sends false.
     */
    @Override
    protected void refreshData(int flag) {
        mPresenter.getData(shouldBusiness, getChoseData(), flag == 0);
    }

    /**
     * Adds memberId only when a member is stored, plus pageNum and pageSize, and content when the
     * keyword is not empty. For example, a guest with no keyword sends only the base parameters
     * and the paging values.
     */
    @Override
    public ApiParams getChoseData() {
        ApiParams params = super.getChoseData();
        MemberBean member = UserManager.getMember(this);
        if (member != null)
            params.put("memberId", member.getId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    /**
     * The keyword field acts as a button that opens SearchHistoryActivity with this business type
     * and type 1.
     */
    @Click
    void mKeyWords() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Results that are not a ProjectDataRes are ignored. The camera follows the query's lat and
     * lng before the list is examined, so it also moves on an empty page.
     */
    @Override
    public void setDatasSuccess(Object object) {
        if (!(object instanceof ProjectDataRes))
            return;
        ProjectDataRes dataRes = (ProjectDataRes) object;
        QueryDTO queryDTO = dataRes.getQueryDTO();
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        // A null page, a null list or an empty list clears the markers and datas and shows the
        // no-result text. The toast shows only after a fresh area choice.
        if (null == dataRes.getPageInfo() || null == dataRes.getPageInfo().getList() || dataRes.getPageInfo().getList().size() <= 0) {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        } else {
            // Any non-empty page ends the fresh-area state. The count shown is this page's list
            // size; for example, 8 rows give 8.
            mIsFreshArea = false;
            setNewMarker(dataRes.getPageInfo().getList());
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(dataRes.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the flag after one toast keeps later empty pages silent until another area is
     * chosen.
     */
    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    /**
     * Shows the same empty state as an empty page, but without the toast and without touching
     * mIsFreshArea.
     */
    @Override
    public void setDatasFailure(HttpException e) {
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();

    }

    /**
     * The remaining contract callbacks are empty; this screen does not act on them.
     */
    @Override
    public void getQueryDTOSuccess(RentSellDataRes dataRes) {

    }

    @Override
    public void getQueryDTOFailure(HttpException e) {

    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> datas) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException e) {

    }

    /**
     * Fetches with false as the third argument, but only when canSlideRequest allows it.
     */
    @Override
    protected void getSlideData() {
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }

    /**
     * Only RESULT_OK results are handled. After the branch the list reloads, and this also happens
     * for request codes other than CHOSE_LOCATION.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null) {
                    if (data.hasExtra("choseBean")) {
                        // choseFilterArea2 runs even for a null bean; only a non-null bean arms
                        // the one-time empty-area toast.
                        CityBean choseBean = data.getParcelableExtra("choseBean");
                        if (choseBean != null) {
                            mIsFreshArea = true;
                        }
                        choseFilterArea2(choseBean);
                    } else if (data.hasExtra("distance")) {
                        UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                        if (distanceBean != null) {
                            // The distance goes straight into filter slot 8, the area option.
                            mListFilterView.putFilterData(8, distanceBean);
                        }
                    }
                }
            }
            refreshDataWithFilter(false);
        }
    }

    /**
     * data must be a ProjectDataBean, or this cast throws ClassCastException.
     */
    @Override
    protected LatLng getMarkerLatLng(Object data) {
        ProjectDataBean rentDataBean = (ProjectDataBean) data;
        return new LatLng(rentDataBean.getLat(), rentDataBean.getLng());
    }

    /**
     * Only the title is used; without one, the marker title is an empty string.
     */
    @Override
    protected String getMarkerTitle(Object data) {
        ProjectDataBean rentDataBean = (ProjectDataBean) data;
        if (!TextUtils.isEmpty(rentDataBean.getTitle())) {
            return rentDataBean.getTitle();
        }
        return "";
    }

    /**
     * Replaces the single card with a row bound by the list adapter's convert, then fills that
     * row's image grid in three columns.
     */
    @Override
    protected void setSingleView(Object data) {
        ProjectDataBean searchBean = (ProjectDataBean) data;
        mSinageChose.removeAllViews();
        View child = LayoutInflater.from(this).inflate(R.layout.project_info_item_view, null);
        BaseViewHolder holder = new BaseViewHolder(child);
        ((ProjectInfoAdapter) baseAdapter).convert(holder, searchBean);

        NonScrollGridView view = holder.getView(R.id.mImageList);
        view.setNumColumns(3);
        List list = new ArrayList();
        // at most three pictures are shown in the map card
        if (searchBean.getPictureVOs().size() > 0) {
            // For example, with 5 pictures the subList keeps indices 0 to 2, while 1 to 3 pictures
            // are all kept.
            if (searchBean.getPictureVOs().size() > 1) {
                if (searchBean.getPictureVOs().size() > 3) {
                    list.addAll(searchBean.getPictureVOs().subList(0, 3));
                } else {
                    list.addAll(searchBean.getPictureVOs());
                }
            } else {
                list.addAll(searchBean.getPictureVOs());
            }
            // The map with isMap set to true is passed to SimpleBaseAdapter along with
            // ListImageHolder. When there are no pictures, no grid adapter is set here.
            Map map = new HashMap();
            map.put("isMap", true);
            view.setAdapter(new SimpleBaseAdapter(list, ListImageHolder.class, map));
        }
        mSinageChose.addView(holder.itemView);

    }


    /**
     * Only option 8 is handled: tapping it opens AddressChooseActivity for CHOSE_LOCATION, and
     * clearing it calls resetLocation. Other ids do nothing.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean data) {
            if (data == null) {
                return;
            }
            switch (data.getId()) {

                case 8:
                    startActivityForResult(new Intent(MapProjectInfoActivity.this, AddressChooseActivity.class), CHOSE_LOCATION);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean data) {
            // Clearing an option requests no reload here; only id 8 has any effect.
            switch (data.getId()) {
                case 8:
                    resetLocation();
                    break;
            }
        }

        @Override
        public void onResetClick() {
            // Returns the map through backToLocation; no reload is requested here.
            backToLocation();
        }
    };


}
