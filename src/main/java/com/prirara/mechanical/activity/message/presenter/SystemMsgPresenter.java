/*
 * Loads system messages one page at a time for a SystemMsgContract view. A PagerManager supplies
 * the page number and size, and the request is tagged with SYS_MSG. It goes through
 * SystemMsgRepository on RxScheduler's threads and is bound through the view's bindAutoDispose.
 * The result or error is handed back with the caller's isRefresh flag.
 */
package com.prirara.mechanical.activity.message.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.message.MessageType;
import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.activity.message.contract.SystemMsgContract;
import com.prirara.mechanical.activity.message.data.SystemMsgRepository;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class SystemMsgPresenter extends BasePresenter<SystemMsgContract.View> implements SystemMsgContract.Presenter {

    private SystemMsgRepository mRepository;
    /**
     * Shared by refresh and load-more calls. It is read when each request is built and updated
     * only when a page arrives.
     */
    private PagerManager mPager;

    public SystemMsgPresenter(SystemMsgContract.View view) {
        super(view);
        mRepository = new SystemMsgRepository();
        mPager = new PagerManager();
    }


    @Override
    public void getMessage(boolean isRefresh) {
        ApiParams params = new ApiParams()
                .fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("type", MessageType.SYS_MSG);
        mRepository.getSystemMessage(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<SysMessage>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<SysMessage> data) {
                        // The pager learns of a successful load before the view does. On failure
                        // it is left untouched and only the view is told.
                        mPager.onSuccess(isRefresh);
                        mView.getMessageSuccess(isRefresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.getMessageFailure(isRefresh, e);
                    }
                });
    }
}
