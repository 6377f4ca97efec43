/*
 * Fetches the project list one page at a time. queryList adds page size and page number from a
 * PagerManager to the caller's params, sends them through the repository, and unwraps the page
 * from the response wrapper. The refresh flag travels from the request to the view callback
 * unchanged.
 */
package com.prirara.mechanical.activity.project.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItemWrapper;
import com.prirara.mechanical.activity.project.contract.ProjectInfoListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.ProjectInfoRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ProjectInfoListPresenter extends BasePresenter<ProjectInfoListContract.View> implements ProjectInfoListContract.Presenter {
    
    private ProjectInfoRepository mRepository = new ProjectInfoRepository();
    /**
     * Held for the presenter's lifetime, so paging state carries over between queryList calls.
     */
    private PagerManager mPager = new PagerManager();
    
    public ProjectInfoListPresenter(ProjectInfoListContract.View pureView) {
        super(pureView);
    }
    
    @Override
    public void queryList(ApiParams params, boolean refresh) {
        // These puts change the caller's params object itself, so reused params carry the latest
        // page values.
        params.fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("pageNum", mPager.getPage(refresh));
        
        mRepository.queryList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ProjectInfoItemWrapper>() {
                    @Override
                    protected void onSuccess(ProjectInfoItemWrapper data) {
                        // The pager is told only about requests that succeeded; onFailure never
                        // calls it.
                        mPager.onSuccess(refresh);
                        // A null wrapper becomes a null page, and the view decides how to show it.
                        PageInfoBean<ProjectInfoItem> pageInfo = data != null ? data.getPageInfo() : null;
                        mView.queryListSuccess(pageInfo, refresh);
                    }
                    
                    @Override
                    protected void onFailure(HttpException e) {
                        mView.queryListFailure(e, refresh);
                    }
                });
    }
}
