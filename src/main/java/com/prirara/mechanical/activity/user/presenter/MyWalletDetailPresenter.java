/*
 * Loads a member's wallet records page by page, filtered by a type value, and reports each page to
 * the view. getWalletList takes paging values from a pager held across calls, sends them with the
 * member id and type, and runs the request on an IO thread with results on the main thread, bound
 * to the view's lifecycle. A successful response passes its page count back to the pager before
 * the view sees the bean. Both callbacks pass the refresh flag first, so the view knows whether to
 * replace or append.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.MyWalletDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.WalletDetailPageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyWalletDetailPresenter extends BasePresenter<MyWalletDetailContract.View> implements MyWalletDetailContract.Presenter {

    private UserBusinessRepository mRepository;
    private PagerManager mPager;

    public MyWalletDetailPresenter(MyWalletDetailContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getWalletList(boolean refresh, Long memberId, int type) {
        ApiParams apiParams = new ApiParams();
        apiParams.fluentPut("memberId", memberId);
        // The type is passed through unchecked, so the caller must supply a value the server
        // accepts.
        apiParams.fluentPut("type", type);
        apiParams.fluentPut("pageNum", mPager.getPage(refresh));
        apiParams.fluentPut("pageSize", mPager.getPageSize());
        this.addDisposable(mRepository.walletList(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<WalletDetailPageInfoBean>() {
                    @Override
                    protected void onSuccess(WalletDetailPageInfoBean bean) {
                        // Unlike the friends presenter, only the bean is null-checked, so getPages
                        // is handed to the pager even when it returns null.
                        if (bean != null) {
                            mPager.onSuccess(bean.getPages());
                        }
                        mView.getWalletListSuccess(refresh, bean);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getWalletListFailure(refresh, ex);
                    }
                }));
    }
}
