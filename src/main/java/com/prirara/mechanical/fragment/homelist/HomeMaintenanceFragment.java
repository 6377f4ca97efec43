/*
 * Shows a paged list of repair and maintenance posts for the area passed as a fragment argument,
 * growing by pull-up only. Each pull raises pageNum and calls refreshData, which sends
 * getChoseData's parameters to the presenter. The presenter reports back through
 * setMaintenanceDatasSuccess, which appends rows, or setMaintenanceDatasFailure, which lowers
 * pageNum again. Tapping a row's child view records and then dials the contact for a logged-in
 * user.
 */
package com.prirara.mechanical.fragment.homelist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.MaintenanceListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.maintenance.MaintenancePageInfoBean;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.fragment.presenter.HomeMaintenancePresenter;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 首页维修保养
 */
@EFragment(R.layout.home_list_fragment)
public class HomeMaintenanceFragment extends BaseMvpFragment<HomeMaintenancePresenter> implements HomeListContract.MaintenanceView {
    MaintenanceListAdapter maintenanceListAdapter;
    /**
     * Holds the rows; this list is passed to the adapter and cleared when a null page arrives.
     */
    List datas = new ArrayList();
    @EFragmentArg
    UploadAreaBean area;
    @ViewById
    RecyclerView mDataList;
    @ViewById
    SmartRefreshLayout mRefreshView;
    /**
     * One-based page for the next request, raised by load-more and lowered on failure while it is
     * above 1.
     */
    int pageNum = 1;
    int pageSize = 20;

    @Override
    protected void initData() {
        mPresenter = new HomeMaintenancePresenter(this);
        maintenanceListAdapter = new MaintenanceListAdapter(attachActivity, datas);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(MyTools.getDividerItem(attachActivity, R.drawable.recycler_1_divider, 1));
        mDataList.setAdapter(maintenanceListAdapter);
        initRefreshView(mRefreshView);

        // Guests are sent to login. A logged-in tap reads a MaintenanceDataBean from the view tag,
        // which the adapter must have set, reports its id with first argument 10, then dials its
        // number.
        maintenanceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(UserManager.getUser(attachActivity)==null){
                LoginEntryActivity.start(attachActivity);
            }else{
                MaintenanceDataBean maintenanceListBean = (MaintenanceDataBean) view.getTag();
                mPresenter.phoneCall(10,maintenanceListBean.getId());
                MyTools.callPhone(attachActivity,maintenanceListBean.getContactNumber());
            }
        });
        initRefreshView(mRefreshView);
        //禁用下拉刷新，只允许上拉加载更多
        mRefreshView.setEnableRefresh(false);
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before refreshData so the new request fetches the following page.
            pageNum++;
            refreshData(0);
        });
    }

    @Override
    protected void refreshData(int flag) {
        mPresenter.getData(getChoseData());
    }

    /**
     * Starts from the area's parameters, adds memberId only for a logged-in user, then the paging
     * values; after one load-more it sends pageNum=2 and pageSize=20.
     */
    private ApiParams getChoseData() {
        ApiParams apiParams;
        apiParams = area.assemblyData();
        if (UserManager.getUser(attachActivity) != null) {
            apiParams.put("memberId", UserManager.getUser(attachActivity).getMember().getId());
        }
        apiParams.put("pageNum", pageNum);
        apiParams.put("pageSize", pageSize);
        return apiParams;
    }

    @Override
    public void setMaintenanceDatasSuccess(MaintenancePageInfoBean dataRes) {
        // A null page clears datas and passes true as finishRefresh's last argument, the same
        // value a page reporting no next page produces.
        if(dataRes!=null){
            maintenanceListAdapter.addData(dataRes.getList());
            finishRefresh(mRefreshView, false, !dataRes.isHasNextPage());
        }else{
            datas.clear();
            maintenanceListAdapter.notifyDataSetChanged();
            finishRefresh(mRefreshView, false, true);
        }
    }

    @Override
    public void setMaintenanceDatasFailure(HttpException response) {
        // Undoes the load-more step, so a failed page 2 sets pageNum back to 1 and the next pull
        // asks for page 2 again.
        if (pageNum > 1) {
            pageNum--;
        }
        // Only the load-more state is ended, and it is marked as failed.
        mRefreshView.finishLoadMore(false);
    }
}
