/*
 * Shows the skills-enrolment list for the area passed in as a fragment argument, adding one page
 * of entries per load-more, and lets a logged-in user phone an entry's contact. Load-more
 * increments pageNum and calls refreshData, which builds parameters in getChoseData and hands them
 * to the presenter. Results come back through setTrainingDatasSuccess, which appends the page, or
 * through setTrainingDatasFailure, which undoes the page increment and shows a toast.
 */
package com.prirara.mechanical.fragment.homelist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.TrainingProjectAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.job.TrainingPageInfoBean;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.fragment.presenter.HomeTrainingPresenter;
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
 * 技能招生
 */
@EFragment(R.layout.home_list_fragment)
public class HomeTrainingFragment extends BaseMvpFragment<HomeTrainingPresenter> implements HomeListContract.TrainingView {

    /**
     * Backing list passed to the adapter; cleared directly when a request returns no result.
     */
    List datas = new ArrayList();
    TrainingProjectAdapter trainingProjectAdapter;

    /**
     * Page requested by the next call. Load-more moves it to 2, then 3; if page 3 fails it returns
     * to 2, and a request for page 1 that fails leaves it at 1.
     */
    int pageNum = 1;
    int pageSize = 20;

    @EFragmentArg
    UploadAreaBean area;

    @ViewById
    RecyclerView mDataList;
    @ViewById
    SmartRefreshLayout mRefreshView;

    @Override
    protected void initData() {

        mPresenter = new HomeTrainingPresenter(this);

        trainingProjectAdapter = new TrainingProjectAdapter(attachActivity, datas);
        trainingProjectAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(MyTools.getDividerItem(attachActivity,
                R.drawable.recycler_5_divider, LinearLayoutManager.VERTICAL));
        mDataList.setAdapter(trainingProjectAdapter);


        initRefreshView(mRefreshView);
        //点击拨打电话
        trainingProjectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Calls need a login; otherwise the login entry screen is opened instead.
            if (UserManager.getUser(attachActivity) == null) {
                LoginEntryActivity.start(attachActivity);
            } else {
                // The clicked view's tag holds the entry, whose id is recorded through the
                // presenter before its number is dialed.
                final TrainingDataBean bean = (TrainingDataBean) view.getTag();
                //记录拨号记录
                mPresenter.phoneCall(12, bean.getId());
                MyTools.callPhone(attachActivity, bean.getContactNumber());
            }
        });

        initRefreshView(mRefreshView);
        // Pull-to-refresh is disabled; requests come only from load-more.
        mRefreshView.setEnableRefresh(false);
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            refreshData(0);
        });

    }

    @Override
    protected void refreshData(int flag) {
        // The flag argument is unused; paging state lives in pageNum.
        mPresenter.getData(getChoseData());
    }

    /**
     * 获取页面数据请求参数
     */
    private ApiParams getChoseData() {

        // The area supplies the base parameters, memberId is added only when a user is logged in,
        // and the paging values come last.
        ApiParams params = area.assemblyData();
        if (UserManager.getUser(attachActivity) != null) {
            params.put("memberId", UserManager.getUser(attachActivity).getMember().getId());
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        return params;
    }

    @Override
    public void setTrainingDatasSuccess(TrainingPageInfoBean dataRes) {
        if (dataRes != null) {
            trainingProjectAdapter.addData(dataRes.getList());
            // Appends the page and marks the end of data when hasNextPage is false.
            finishRefresh(mRefreshView, false, !dataRes.isHasNextPage());
        } else {
            // A null response removes all shown rows and also marks the end of data.
            datas.clear();
            trainingProjectAdapter.notifyDataSetChanged();
            finishRefresh(mRefreshView, false, true);
        }
    }

    @Override
    public void setTrainingDatasFailure(HttpException ex) {
        if (pageNum > 1) {
            pageNum--;
        }
        // Ends the load-more indicator as failed and shows the exception's display message.
        mRefreshView.finishLoadMore(false);
        ToastKit.make(ex.getDisplayMessage()).show();
    }


}
