/*
 * Runs a paged keyword search over moments. onSearch sends the key with a page number from a
 * PagerManager held by this presenter, so successive calls with refresh false continue the same
 * result list. Success updates the pager and then the view; failure only reports to the view.
 */
package com.prirara.mechanical.activity.friend.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.friend.contract.FriendSearchContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class FriendSearchPresenter
        extends BasePresenter<FriendSearchContract.View>
        implements FriendSearchContract.Presenter {

    private FriendRepository mRepository = new FriendRepository();
    private PagerManager mPager = new PagerManager();

    public FriendSearchPresenter(FriendSearchContract.View view) {
        super(view);
    }

    @Override
    public void onSearch(boolean refresh, String key) {
        ApiParams params = new ApiParams()
                .fluentPut("searchKey", key)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        addDisposable(mRepository.getSearchData(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendMomentPageInfoBean>() {
                    @Override
                    protected void onSuccess(FriendMomentPageInfoBean data) {
                        // Recording the page count only on success means a failed load-more does
                        // not advance the pager, and retrying asks for the same page again.
                        mPager.onSuccess(data.getPages());
                        mView.onSearchSuccess(refresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // refresh is passed back so the view can tell a failed first load from a
                        // failed load-more.
                        mView.onSearchFailure(e, refresh);
                    }
                }));

    }
}
