/*
 * Shows a paged, filterable list of maintenance records and passes every request through
 * MaintenanceListPresenter, whose callbacks fill the adapter and end the refresh animation.
 * initData wires up the filter bar, the shop-type and service-type drop-down dialogs, the adapter
 * and the pull-to-refresh layout. Any refresh or filter change ends in getChoseData, which builds
 * the request parameters from the filter bar, the area, the member, the page number and the
 * keyword. pageNum is reset to 1 on refresh, raised before load-more and lowered again if
 * load-more fails. Filter ids 8, 9 and 10 are the region, shop-type and service-type slots in the
 * filter view.
 */
package com.prirara.mechanical.fragment.datalist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.RealNameAuthResultActivity;
import com.prirara.mechanical.adapter.MaintenanceListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.fragment.contract.MaintenanceListContract;
import com.prirara.mechanical.fragment.presenter.MaintenanceListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.widget.ChooseRegionDrawer;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 维修列表
 */
@EFragment(R.layout.common_data_list_fragment)
@Deprecated
public class MaintenanceListFragment extends BaseMvpFragment<MaintenanceListPresenter>
        implements MaintenanceListContract.View, BusinessListAction, IFilterMethod {

    //头部布局
    private final int HEADER_RECOMMEND = 0;
    /**
     * Header slot indices: the recommendation header goes in slot 0 and the total-count header in
     * slot 1.
     */
    private final int HEADER_TOTAL = 1;

    @ViewById
    RecyclerView mDataList;
    @ViewById
    ViewGroup mFrameLay;
    @ViewById
    SmartRefreshLayout mRefreshView;
    @ViewById
    ImageView mPublish;

    @ViewById(R.id.list_filter_view)
    ListFilterView mListFilterView;

    /**
     * One-based page number sent as "pageNum" by getChoseData; it must match the page the adapter
     * last received, because load-more builds on it.
     */
    private int pageNum = 1;

    /**
     * Backing lists for the two drop-down dialogs. They start empty and are only appended to by
     * setShopTypeSuccess and setServiceTypeSuccess, which then call notifyDataSet on the matching
     * dialog.
     */
    private List<DictionaryBean> shopTypeData = new ArrayList<>();
    private List<DictionaryBean> serviceTypeData = new ArrayList<>();

    private MaintenanceListAdapter mListAdapter;
    private FilterDropDownDialog mShopTypeDropDownDialog;
    private FilterDropDownDialog mServiceTypeDropDownDialog;

    private DataListRecommendHeaderView mRecommendHeader;
    //列表总数
    private DataListTotalView mTotalView;


    /**
     * The area whose latitude and longitude are sent whenever the filter bar gives no "lat".
     * setParamsIntent and updateCity replace it.
     */
    @EFragmentArg
    UploadAreaBean area;
    @EFragmentArg
    boolean isAll = false;
    @EFragmentArg
    String content;

    @Override
    protected void initData() {
        // The presenter must exist before refreshData or any listener below runs, because they all
        // call it.
        mPresenter = new MaintenanceListPresenter(this);

        mListFilterView.setData(
                ListFilterHelper.getByType(10),
                ListFilterHelper.getVisibleData(10));

        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        // Both dialogs are built over their still-empty lists, so they show nothing until the
        // dictionary requests in refreshData(0) succeed.
        mShopTypeDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, shopTypeData, false);
        mShopTypeDropDownDialog.setListener(shopListener);

        mServiceTypeDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, serviceTypeData, false);
        mServiceTypeDropDownDialog.setListener(serviceListener);

        // 区域
        if (area == null) {
            // Falls back to the located area so that getChoseData has coordinates when no area was
            // passed in.
            area = LocationUtils.getAreaBean();
        }
        mListFilterView.putFilterData(8, area);

        // 列表总数
        mTotalView = new DataListTotalView(getContext());

        mListAdapter = new MaintenanceListAdapter(attachActivity, null);
        mListAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));

        mDataList.addItemDecoration(MyTools.getDividerItem(attachActivity, R.drawable.recycler_1_divider, 1));
        mDataList.setAdapter(mListAdapter);

        initRefreshView(mRefreshView);
        // On a child-view tap: a visitor is sent to login, and a logged-in user with a member
        // record dials the item through DialHelper using the item id. A logged-in user without a
        // member record gets no response.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MaintenanceDataBean bean = (MaintenanceDataBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (UserManager.getUser(attachActivity) == null) {
                LoginEntryActivity.start(attachActivity);
            } else if (UserManager.getMember(getActivity()) != null) {
                DialHelper.getInstance().dial(attachActivity, 10, bean.getId());
            }
        });
        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request so that getChoseData asks for the next
                // page. loadMoreDatasFailure lowers it again.
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again at page 1 and passes flag 1, so the dictionaries are
                // not fetched again, only the list.
                pageNum = 1;
                refreshData(1);
            }
        });
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
        updateCity(region);
    }

    /**
     * Moves the region into area and into filter slot 8, then starts an animated refresh, which
     * resets to page 1 through onRefresh.
     */
    private void updateCity(Region region) {
        area = RegionUtil.region2Area(region);
        mListFilterView.putFilterData(8, area);
        refreshWithAnim();
    }

    @Override
    public void onRefreshAction() {
        refreshWithAnim();
    }

    // 设置参数
    @Override
    public void setParamsIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // getParcelableExtra returns null when "areaBean" is missing, and getChoseData reads
        // area.getLat() whenever the filters give no "lat". So area must be set again before the
        // next request.
        area = intent.getParcelableExtra("areaBean");
        content = intent.getStringExtra("content");
    }

    @Override
    public void setSearchKey(String key) {
        content = key;
    }

    @Override
    public void setDictionaryFailure(HttpException ex) {
    }

    @Override
    protected void refreshData(int flag) {
        // Flag 0 is the full load: it shows the loading view and requests both dictionaries as
        // well as the list. Any other flag requests only the list.
        if (flag == 0) {
            showLoading();
            mPresenter.getShopType();
            mPresenter.getServiceType();
        }
        mPresenter.getData(getChoseData());
    }

    public void refreshWithAnim() {
        // autoRefresh fires onRefresh in the listener set in initData, so each animated refresh
        // resets pageNum to 1.
        mRefreshView.autoRefresh();
    }

    /**
     * Builds the request parameters. The filter bar's own params go in first. Then come the
     * dictionary ids from slots 9 and 10, coordinates from area only if "lat" is still missing,
     * memberId when a member exists, paging, and the keyword only when it is non-empty. Example:
     * page 3 with keyword "pump" adds pageNum=3, pageSize=20, content=pump.
     */
    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();
        params.putAll(mListFilterView.getFilterApiParams());

        DictionaryBean shopType = mListFilterView.getFilterDictData(9);
        DictionaryBean serviceType = mListFilterView.getFilterDictData(10);

        if (shopType != null) {
            params.put("shopType", shopType.getId());
        }

        if (serviceType != null) {
            params.put("serviceType", serviceType.getId());
        }

        // Only "lat" is checked, so "lng" is taken from area too whenever the filter bar supplied
        // no "lat".
        if (!params.containsKey("lat")) {
            params.put("lat", area.getLat());
            params.put("lng", area.getLng());
        }

        MemberBean member = UserManager.getMember(attachActivity);
        if (member != null) {
            params.put("memberId", member.getId());
        }

        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    @Click(R.id.mPublish)
    public void mPublish() {
        // Without a member the user is sent to login. Otherwise the presenter checks the member's
        // verification, and getMemberVerifySuccess handles the result.
        MemberBean bean = UserManager.getMember(ctx);
        if (bean == null) {
            LoginEntryActivity.start(getContext());
        } else {
            mPresenter.getMemberVerify(true, bean.getId());
        }
    }

    @Override
    public void setMaintenanceDatasSuccess(MaintenanceDataRes result) {
        if (result != null) {
            List<MaintenanceDataBean> list = result.getPageInfo().getList();
            if (list != null && list.size() > 0) {
                // Only the first item decides the header. If it is recommended, the recommendation
                // header (created once and reused) takes slot 0. Otherwise that header is removed
                // and, when the total is above 0, the count header takes slot 1.
                if (list.get(0).isRecommend()) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    //列表总数
                    if (result.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(result.getPageInfo().getTotal());
                        DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
                    }
                }
            }
            mListAdapter.setNewData(list);
            // The second argument marks this as a refresh rather than a load-more. The third marks
            // that no more data is left when hasNextPage is false.
            finishRefresh(mRefreshView, true, !result.getPageInfo().isHasNextPage());
        } else {
            // A null result ends the refresh and empties the list.
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDatasSuccess(MaintenanceDataRes result) {
        if (result != null) {
            // Load-more appends the page to the rows already shown instead of replacing them.
            mListAdapter.addData(result.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !result.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setMaintenanceDatasFailure(HttpException ex) {
        finishRefresh(mRefreshView, true, false);
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void loadMoreDatasFailure(HttpException ex) {
        // Lowers the page number again so that the next load-more asks for the same page that just
        // failed.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }

    @Override
    public void setShopTypeSuccess(List<DictionaryBean> result) {
        shopTypeData.addAll(result);
        mShopTypeDropDownDialog.notifyDataSet();
    }

    @Override
    public void setServiceTypeSuccess(List<DictionaryBean> result) {
        serviceTypeData.addAll(result);
        mServiceTypeDropDownDialog.notifyDataSet();
    }

    @Override
    public void getMemberVerifySuccess(MemberVerifyBean result) {
        // Verification info is saved only while the user is logged in. Verify types 2 and 3 open
        // the result screen, and any other type does nothing more.
        if (result != null && !UserManager.isNotLogin()) {
            UserManager.saveVerifyInfo(result);
            int type = result.getVerifyType();
            switch (type) {
                case 2:
                case 3:
                    RealNameAuthResultActivity.start(getContext(), result);
                    break;
            }
        }
    }

    @Override
    public void getMemberVerifyFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        return mListFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }

    /**
     * Filter bar callbacks. Tapping any option first closes whichever dialog does not belong to
     * it. For example, tapping 10 while the shop-type dialog is open closes that dialog and then
     * opens the service-type dialog.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean filterBean) {
            if (filterBean == null) {
                return;
            }

            if (mShopTypeDropDownDialog.isHasShow() && filterBean.getId() != 9) {
                mShopTypeDropDownDialog.dismiss();
            }

            if (mServiceTypeDropDownDialog.isHasShow() && filterBean.getId() != 10) {
                mServiceTypeDropDownDialog.dismiss();
            }

            switch (filterBean.getId()) {
                case 8://城市
                    Region region = RegionUtil.area2Region(area);
                    // The drawer callback is a Kotlin function, so each path returns
                    // Unit.INSTANCE. A null selection changes nothing.
                    ChooseRegionDrawer.Companion.start(attachActivity, region, selected -> {
                        if (selected == null) {
                            return Unit.INSTANCE;
                        }
                        updateCity(selected);
                        return Unit.INSTANCE;
                    });
                    break;
                case 9://店铺类型
                    mShopTypeDropDownDialog.dragShow();
                    break;
                case 10://服务类型
                    mServiceTypeDropDownDialog.dragShow();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean filterBean) {
            // Clearing slot 9 or 10 also clears the matching dialog's selection. Any clear then
            // triggers a refresh.
            if (filterBean.getId() == 9) {
                mShopTypeDropDownDialog.clearSelect();
            } else if (filterBean.getId() == 10) {
                mServiceTypeDropDownDialog.clearSelect();
            }
            mRefreshView.autoRefresh();
        }

        @Override
        public void onResetClick() {
            // Reset clears both dialog selections and refreshes. Region slot 8 is not touched
            // here.
            mShopTypeDropDownDialog.clearSelect();
            mServiceTypeDropDownDialog.clearSelect();
            mRefreshView.autoRefresh();
        }
    };

    /**
     * On a shop-type pick: close the dialog, store the pick in slot 9 so that getChoseData sends
     * it as "shopType", then refresh from page 1.
     */
    private FilterDropDownDialog.OnItemSelectListener<DictionaryBean> shopListener = selectedValue -> {
        if (mShopTypeDropDownDialog.isHasShow()) {
            mShopTypeDropDownDialog.dismiss();
        }

        mListFilterView.putFilterData(9, selectedValue);

        refreshWithAnim();
    };

    /**
     * Same flow as shopListener, using slot 10 and the "serviceType" parameter.
     */
    private FilterDropDownDialog.OnItemSelectListener<DictionaryBean> serviceListener = selectedValue -> {
        if (mServiceTypeDropDownDialog.isHasShow()) {
            mServiceTypeDropDownDialog.dismiss();
        }

        mListFilterView.putFilterData(10, selectedValue);

        refreshWithAnim();
    };
}
