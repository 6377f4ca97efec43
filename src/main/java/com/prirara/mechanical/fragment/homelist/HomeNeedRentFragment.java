/*
 * Shows a paged list of rental requests for the area passed in as an argument, loading further
 * pages only when the user pulls up. initData sets up the adapter, a tap handler that records and
 * places a call, and the load-more listener. Each pull raises pageNum and calls refreshData, which
 * sends getChoseData's parameters to the presenter. The presenter's success callback appends the
 * page, and its failure callback rolls pageNum back.
 */
package com.prirara.mechanical.fragment.homelist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.NeedRentListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.NeedRentPageInfoBean;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.fragment.presenter.HomeNeedRentPresenter;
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
 * 首页求租
 */
@EFragment(R.layout.home_list_fragment)
public class HomeNeedRentFragment extends BaseMvpFragment<HomeNeedRentPresenter> implements HomeListContract.NeedRentView {

    /**
     * Typed row list shared with the adapter's constructor; it is cleared when a null page comes
     * back.
     */
    List<NeedRentDataBean> datas = new ArrayList();
    NeedRentListAdapter rentListAdapter;
    @EFragmentArg
    UploadAreaBean area;
    @ViewById
    RecyclerView mDataList;
    @ViewById
    SmartRefreshLayout mRefreshView;
    /**
     * Next page to ask for, starting at 1; failure lowers it only while it is above 1.
     */
    int pageNum = 1;
    int pageSize = 20;

    @Override
    protected void initData() {
        mPresenter = new HomeNeedRentPresenter(this);

        // This adapter takes the list before the context.
        rentListAdapter = new NeedRentListAdapter(datas, attachActivity);
        rentListAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(MyTools.getDividerItem(attachActivity, R.drawable.recycler_5_divider, 1));
        mDataList.setAdapter(rentListAdapter);
        // A guest is routed to login and nothing else happens. For a logged-in user the tapped
        // view's tag must be a NeedRentDataBean, whose id is recorded with first argument 2 before
        // its contact number is dialed.
        rentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(UserManager.getUser(attachActivity)==null){
                LoginEntryActivity.start(attachActivity);
            }else{
                NeedRentDataBean rentBean = (NeedRentDataBean) view.getTag();
                mPresenter.phoneCall(2,rentBean.getId());
                MyTools.callPhone(attachActivity,rentBean.getContactNumber());
            }
        });
        initRefreshView(mRefreshView);
        //禁用下拉刷新，只允许上拉加载更多
        mRefreshView.setEnableRefresh(false);
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so getChoseData sends the next page number.
            pageNum++;
            refreshData(0);
        });
    }

    @Override
    protected void refreshData(int flag) {
        mPresenter.getData(getChoseData());
    }

    /**
     * Built fresh from area.assemblyData on every call. memberId is included only for a logged-in
     * user, and then pageNum and pageSize are set; the third page goes out as pageNum=3 and
     * pageSize=20.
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
    public void setBaseNeedRentSuccess(NeedRentPageInfoBean dataRes) {
        // A non-null page is appended, and the last finishRefresh argument is true exactly when
        // hasNextPage is false. A null page empties the list and passes true.
        if(dataRes!=null){
            rentListAdapter.addData(dataRes.getList());
            finishRefresh(mRefreshView, false, !dataRes.isHasNextPage());
        }else{
            datas.clear();
            rentListAdapter.notifyDataSetChanged();
            finishRefresh(mRefreshView, false, true);
        }
    }

    @Override
    public void setBaseNeedRentFailure(HttpException response) {
        // Returns pageNum to the last page that loaded, so the next pull repeats the failed
        // request; at 1 nothing changes.
        if (pageNum > 1) {
            pageNum--;
        }
        finishRefresh(mRefreshView, false, false);
    }
}
