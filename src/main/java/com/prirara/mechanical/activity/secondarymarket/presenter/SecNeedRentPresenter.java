/*
 * Loads paged listings for the need-rent view and quick tags for a business type and category,
 * forwarding each outcome to the view. Both requests run through the repository, the shared
 * RxScheduler transformer and the view's bindAutoDispose binding. A NetSubscriber picks the
 * success or failure callback. One PagerManager keeps the page position across requestData calls
 * and is advanced only by successful loads.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.contract.SecNeedRentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class SecNeedRentPresenter extends BasePresenter<SecNeedRentContract.View>
    implements SecNeedRentContract.Presenter {

  private SecMarketRepository mRepository = new SecMarketRepository();
  private DataRelatedRepository mRelatedRepository = new DataRelatedRepository();
  /**
   * Paging state shared by all requestData calls on this presenter.
   */
  private PagerManager mPager = new PagerManager();

  public SecNeedRentPresenter(SecNeedRentContract.View view) {
    super(view);
  }

  @Override public void getQuickTag(int businessType, long categoryId) {
    // Quick tags are fetched independently of paging. The list or the error goes straight to the
    // view.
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
    // Puts pageNum and pageSize into the caller's params. The refresh flag decides which page the
    // pager returns.
    params.fluentPut("pageNum", mPager.getPage(refresh))
        .fluentPut("pageSize", mPager.getPageSize());
    mRepository.getList(params)
        .compose(RxScheduler.flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new NetSubscriber<SecListData<SecListItem>>() {
          @Override protected void onSuccess(SecListData<SecListItem> data) {
            // The pager is notified before the view and only on success. A failed load leaves it
            // as it was after the last success.
            mPager.onSuccess(refresh);
            mView.requestDataSuccess(refresh, data);
          }

          @Override protected void onFailure(HttpException ex) {
            // refresh accompanies the error so the view can treat a failed reload and a failed
            // next-page load differently.
            mView.requestDataFailure(refresh, ex);
          }
        });
  }
}
