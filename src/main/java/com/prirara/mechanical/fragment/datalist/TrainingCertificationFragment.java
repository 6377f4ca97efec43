/*
 * Shows a paged list of training and certification entries under a filter bar. Tapping the first
 * filter opens a location picker and tapping the second opens a type dropdown. Each choice is
 * stored in the tags map, drawn as removable chips in a header, and turned into request parameters
 * by getChoseData. A refresh resets to page 1 and calls the presenter's getData; load-more
 * advances pageNum and calls loadMore; the presenter answers through the success and failure
 * callbacks, which fill the adapter, headers and refresh state. initData must run first, and area
 * must be set before any request is built.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.TrainingProjectAdapter;
import com.prirara.mechanical.adapter.listener.DataTopFilterListener;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.fragment.contract.TrainingContract;
import com.prirara.mechanical.fragment.presenter.TrainingPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTopChosedFilterView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.globalview.DataTopFilterView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EFragment(R.layout.common_data_list_fragment)
public class TrainingCertificationFragment extends BaseMvpFragment<TrainingPresenter>
        implements TrainingContract.View, DataTopFilterListener, TagFlowLayout.OnTagClickListener, BusinessListAction {

    /**
     * Header slots for the adapter: chip row, recommend banner and result total; the total header
     * is also placed at the literal slot 2 in setTrainingDataSuccess.
     */
    final private int HEADER_FILTER = 0;
    final private int HEADER_RECOMMEND = 1;
    final private int HEADER_TOTAL = 2;
    @ViewById
    RecyclerView mDataList;

    @ViewById
    DataTopFilterView mDataTopFilterView;

    DataListTopChosedFilterView filterView;

    @ViewById
    SmartRefreshLayout mRefreshView;

    private TrainingProjectAdapter mListAdapter;

    @EFragmentArg
    String content;
    @EFragmentArg
    UploadAreaBean area;

    private DataListRecommendHeaderView mRecommendHeader;

    @ViewById
    ViewGroup mFrameLay; // 注意 此对象和XML对应控件id 必须一样 不然无法自动赋值
    private FilterDropDownDialog mTypeFilterDropDownDialog;

    /**
     * Name of the synthetic "all types" entry; getChoseData sends no typeId when this entry is
     * selected.
     */
    private static final String MULTIPLE_TYPE_NAME = "培训及办证";

    /**
     * Page to request next; 1-based, reset to 1 on every full refresh.
     */
    private int pageNum = 1;
    /**
     * Active filters keyed by kind: 0 is the area (UploadAreaBean), 1 is the distance
     * (UploadDistanceBean), 2 is the type (DictionaryBean); insertion order fixes the chip order.
     */
    Map<Integer, AssemblyData> tags = new LinkedHashMap<>();
    @EFragmentArg
    boolean isAll = false;

    @Override
    protected void initData() {
        // The presenter is created first because the dropdown, item and refresh listeners all call
        // it.
        mPresenter = new TrainingPresenter(this);
        mDataTopFilterView.setData(getResources().getStringArray(R.array.training_filter_text));
        mDataTopFilterView.setListener(this);

        // The dialog keeps mTypeDic, which getTypeDicSuccess later fills in place before notifying
        // the dialog.
        mTypeFilterDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, mTypeDic, false);
        mTypeFilterDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<DictionaryBean>) bean -> {
            if (mTypeFilterDropDownDialog.isHasShow()) {
                mTypeFilterDropDownDialog.dismiss();
            }
            // A new type selection replaces the previous one, because slot 2 holds only one value.
            tags.put(2, bean);
            setTags(true);
        });
        mPresenter.getTypeDic();
        filterView = new DataListTopChosedFilterView(getContext());
        mTotalView = new DataListTotalView(getContext());
        mListAdapter = new TrainingProjectAdapter(attachActivity, null);
        mListAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(MyTools.getDividerItem(attachActivity, R.drawable.recycler_5_divider, RecyclerView.VERTICAL));
        mDataList.setAdapter(mListAdapter);
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A signed-out user is sent to login instead of dialling.
            if (UserManager.getUser(attachActivity) == null) {
                LoginEntryActivity.start(attachActivity);
            } else {
                TrainingDataBean mData = (TrainingDataBean) view.getTag();
                MemberBean mBean = UserManager.getMember(getContext());
                if (mBean != null) {
                    // Records the call with the presenter and then dials the entry's contact
                    // number; nothing happens when no member profile is stored, even for a
                    // signed-in user.
                    mPresenter.phoneCall(12, mData.getId(), mBean.getId().intValue());
                    MyTools.callPhone(attachActivity, mData.getContactNumber());
                }
            }
        });
        mListAdapter.setHeaderView(filterView, HEADER_FILTER);
        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and loadMoreDataFailure steps it back
                // so that the same page is retried.
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshData(1);
            }
        });
        // Draws the empty chip row without triggering a request.
        setTags(false);
    }

    @Override
    public void onRefreshAction() {
        pageNum = 1;
        // Type 0 also shows the loading indicator; pull-to-refresh passes 1 and relies on the
        // layout's own animation instead.
        refreshData(0);
    }

    @Override
    public void setParamsIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        area = intent.getParcelableExtra("areaBean");
        content = intent.getStringExtra("content");
    }

    /**
     * Request code for the location picker; onActivityResult only reads extras for this code.
     */
    public static int CHOSE_LOCATION = 3001;

    private List<DictionaryBean> mTypeDic = new ArrayList<>();
    private DataListTotalView mTotalView;

    @Override
    protected void refreshData(int type) {
        if (type == 0) {
            showLoading();
        }
        mPresenter.getData(getChoseData());
    }

    public void refreshWithAnim() {
        mRefreshView.autoRefresh();
    }

    /**
     * Builds the query for both refresh and load-more from the current tags, area, member and
     * page.
     */
    private ApiParams getChoseData() {
        ApiParams mParams = new ApiParams();
        if (tags != null && tags.size() > 0) {
            for (int key : tags.keySet()) {
                Object v = tags.get(key);
                // The cases have no break, so the code falls through to the next case. Each value
                // still adds only its own fields, because the following case fails its type check
                // and continues. For example, key 1 holding a distance bean puts "distance", then
                // fails the UploadAreaBean check in case 0 and skips to the next key.
                switch (key) {
                    case 1:
                        if (v instanceof UploadDistanceBean) {
                            mParams.put("distance", ((UploadDistanceBean) v).getDistance());
                        } else {
                            continue;
                        }
                    case 0:
                        if (v instanceof UploadAreaBean) {
                            UploadAreaBean bean = (UploadAreaBean) v;
                            mParams.put("cityName", bean.getCityName());
                            mParams.put("cityId", bean.getCityId());
                        } else {
                            continue;
                        }
                    case 2:
                        if (v instanceof DictionaryBean) {
                            DictionaryBean bean = (DictionaryBean) v;
                            if (!bean.getName().equals(MULTIPLE_TYPE_NAME)) {
                                mParams.put("typeId", bean.getId());
                            }
                        } else {
                            continue;
                        }
                }
            }
        }
        // No tag writes "lat", so coordinates always come from area; area must be non-null here.
        if (!mParams.containsKey("lat")) {
            mParams.put("lat", area.getLat());
            mParams.put("lng", area.getLng());
        }
        MemberBean mMember = UserManager.getMember(getContext());
        if (mMember != null) {
            mParams.put("memberId", mMember.getId());
        }
        mParams.put("pageNum", pageNum);
        // Fixed page size of 20 items.
        mParams.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            mParams.put("content", content);
        }
        return mParams;
    }

    /**
     * Rebuilds the chip row from the current tag values. When isRefresh is true, autoRefresh fires
     * onRefresh, which resets to page 1 and reloads.
     */
    private void setTags(boolean isRefresh) {
        filterView.initTagLay(new ArrayList<>(tags.values()), this);
        if (isRefresh) {
            mRefreshView.autoRefresh();
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Position 0 is the location filter and position 1 is the type filter, in the order of
        // R.array.training_filter_text.
        switch (position) {
            case 0:
                Intent mIntent = new Intent(attachActivity, ChooseNearByLocationActivity.class);
                startActivityForResult(mIntent, CHOSE_LOCATION);
                mTypeFilterDropDownDialog.dismiss();
                break;
            case 1:
                // The dropdown is bound to the tapped label only once, on its first opening.
                if (!mTypeFilterDropDownDialog.isSetTextView()) {
                    mTypeFilterDropDownDialog.setTextView((TextView) v);
                }
                mTypeFilterDropDownDialog.dragShow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean mBean = data.getParcelableExtra("choseBean");
                    if (mBean != null) {
                        // The picked city is written into the shared area object, so later
                        // requests keep its lat/lng and send the new city fields.
                        area.setCityName(mBean.getName());
                        area.setCityId(mBean.getId());
                        tags.put(0, area);
                    }
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean mBean = data.getParcelableExtra("distance");
                    if (mBean != null) {
                        tags.put(1, mBean);
                    }
                }
            }
            // This runs for any RESULT_OK result, even one carrying neither extra, and causes a
            // reload.
            setTags(true);
        }
    }

    @Override
    public void setTrainingDataSuccess(TrainingDataRes data) {
        if (data != null) {
            List<TrainingDataBean> mList = data.getPageInfo().getList();
            if (mList != null && mList.size() > 0) {
                TrainingDataBean mData = mList.get(0);
                // Only the first item's recommend flag decides whether the banner header is shown.
                if (mData.isRecommend()) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                }
            } else {
                mListAdapter.removeHeaderView(mRecommendHeader);
            }
            mListAdapter.setNewData(mList);
            mTotalView.setTotal(data.getPageInfo().getTotal());
            DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, 2);
            // Passes whether the response reports no next page, so the layout can stop offering
            // load-more.
            finishRefresh(mRefreshView, true, !data.getPageInfo().isHasNextPage());
        } else {
            // A null response clears the list.
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDataSuccess(TrainingDataRes data) {
        if (data != null) {
            // New items are appended to the already loaded pages.
            mListAdapter.addData(data.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !data.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void loadMoreDataFailure(HttpException data) {
        pageNum -= 1;
        finishRefresh(mRefreshView, false, false);
    }

    @Override
    public void setTrainingDataFailure(HttpException data) {
        finishRefresh(mRefreshView, true, false);
        ToastKit.make(data.getDisplayMessage()).show();
    }

    @Override
    public void getTypeDicSuccess(List<DictionaryBean> dicData) {
        mTypeDic.clear();
        // Puts the "all types" entry at the head of the received list, which the call also
        // modifies, and then copies that list into the dialog's backing list.
        dicData.add(0, createMultipleDictionary());
        mTypeDic.addAll(dicData);
        mTypeFilterDropDownDialog.notifyDataSet();
    }

    /**
     * The entry gets only a name and no id; getChoseData recognises it by that name.
     */
    private DictionaryBean createMultipleDictionary() {
        DictionaryBean mBean = new DictionaryBean();
        mBean.setName(TrainingCertificationFragment.MULTIPLE_TYPE_NAME);
        return mBean;
    }

    @Override
    public void getTypeDicFailure(HttpException data) {
        ToastKit.make(data.getDisplayMessage()).show();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // A position equal to the tag count is the one past the last tag chip and clears every
        // filter, including the dropdown's selection. Any other position removes that chip's value
        // from the map by equality.
        if (position == tags.size()) {
            tags.clear();
            mTypeFilterDropDownDialog.clearSelect();
        } else {
            Object mData = ((TagFlowLayout) parent).getAdapter().getItem(position);
            tags.values().remove(mData);
        }
        setTags(true);
        // Returns false, so the click is not consumed.
        return false;
    }
}
