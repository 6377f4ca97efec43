/*
 * Loads paged listings for the sell view and quick tags for a business type and category,
 * forwarding each result to the view. Each request passes through the repository, the shared
 * RxScheduler transformer and the view's bindAutoDispose binding, and a NetSubscriber chooses the
 * success or failure callback. A single PagerManager keeps the page position between requestData
 * calls; only successful loads move it.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.contract.SecSellContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class SecSellPresenter extends BasePresenter<SecSellContract.View>
    implements SecSellContract.Presenter {

  private SecMarketRepository mRepository = new SecMarketRepository();
  private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();
  /**
   * Paging state shared by every requestData call on this presenter.
   */
  private PagerManager mPager = new PagerManager();

  public SecSellPresenter(SecSellContract.View view) {
    super(view);
  }

  @Override public void getQuickTag(int businessType, long categoryId) {
    // Tags are requested independently of the list and pager. The result or error goes to the view
    // unchanged.
    mRelatedRepository.businessQuickTag(businessType, categoryId)
        .compose(RxScheduler.flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
          @Override protected void onSuccess(List<BusinessQuickTag> data) {
            mView.getQuickTagSuccess(data);
          }

          @Override protected void onFailure(HttpException ex) {
            mView.getQuickTagFailure(ex);
          }
        });
  }

  @Override public void requestData(boolean refresh, ApiParams params) {
    // Adds pageNum and pageSize to the caller's params, with refresh choosing which page the pager
    // supplies.
    params.fluentPut("pageNum", mPager.getPage(refresh))
        .fluentPut("pageSize", mPager.getPageSize());
    mRepository.getList(params)
        .compose(RxScheduler.flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new NetSubscriber<SecListData<SecListItem>>() {
          @Override protected void onSuccess(SecListData<SecListItem> data) {
            // The pager is notified only on success and before the view, so a failed load leaves
            // the page position untouched.
            mPager.onSuccess(refresh);
            mView.requestDataSuccess(refresh, data);
          }

          @Override protected void onFailure(HttpException ex) {
            // refresh travels with the error so the view can handle a failed reload and a failed
            // next-page load differently.
            mView.requestDataFailure(refresh, ex);
          }
        });
  }
}
