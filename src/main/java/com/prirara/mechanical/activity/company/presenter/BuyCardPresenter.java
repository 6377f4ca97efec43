/*
 * Fetches a member's purchase listing page by page for the view, filtered by location and by
 * optional type ids. A PagerManager field keeps the paging state across calls. queryList asks it
 * for the page number, and the success callback reports back so the next call can continue from
 * there.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.activity.company.contract.BuyCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class BuyCardPresenter extends BasePresenter<BuyCardContract.View> implements BuyCardContract.Presenter {

    private PagerManager mPager = new PagerManager();
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public BuyCardPresenter(BuyCardContract.View view) {
        super(view);
    }

    @Override
    public void queryList(boolean refresh, long memberId, long mechanicalTypeId, int businessTypeId, double latitude, double longitude) {
        ApiParams params = new ApiParams()
                .fluentPut("lat", latitude)
                .fluentPut("lng", longitude)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        // Zero or negative ids leave the key out, so the request is not filtered on that field.
        // For example, mechanicalTypeId 0 with businessTypeId 0 sends only lat, lng, pageNum and
        // pageSize.
        if (mechanicalTypeId > 0) {
            params.put("mechanicalTypeId", mechanicalTypeId);
        }

        if (businessTypeId > 0) {
            params.put("businessTypeId", businessTypeId);
        }

        mRepository.memberBuyList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<BuyCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<BuyCardItem> pageInfoBean) {
                        mView.queryListSuccess(refresh, pageInfoBean);
                        // The pager is updated only after a successful page reaches the view. A
                        // failure leaves it unchanged, so a retry requests the same page. No
                        // loading indicator is shown for this list.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryListFailure(ex);
                    }
                });
    }
}
