/*
 * Loads the machine-type tree for the chooser page, optionally filtered by business type. findList
 * builds the parameters, fetches through CommonDataRepository, and shows loading until
 * findListSuccess or findListFailure is called on ChooseTypeContract.View.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.ChooseTypeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MechanicalTypeDTO;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

/** 选择分类的页面P层 */
public class ChooseTypePresenter extends BasePresenter<ChooseTypeContract.View>
    implements ChooseTypeContract.Presenter {

  private final CommonDataRepository mRepository;

  public ChooseTypePresenter(ChooseTypeContract.View view) {
    super(view);
    mRepository = new CommonDataRepository();
  }

  @Override
  public void findList(int businessType) {
    ApiParams params = new ApiParams();
    // Only a positive business type is sent; 0 or a negative value fetches the tree without
    // businessTypeId.
    if (businessType > 0) {
      params.put("businessTypeId", businessType);
    }
    // This call uses flo_io_main and subscribe, and the subscription is bound only through
    // bindAutoDispose; it is not passed to addDisposable.
    mRepository
        .getChooseTypesTree(params)
        .compose(RxScheduler.flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(
            new NetSubscriber<MechanicalTypeDTO>() {
              @Override
              protected void onStart() {
                super.onStart();
                mView.showLoading();
              }

              @Override
              protected void onSuccess(MechanicalTypeDTO data) {
                mView.hideLoading();
                mView.findListSuccess(data);
              }

              @Override
              protected void onFailure(HttpException ex) {
                mView.hideLoading();
                mView.findListFailure(ex);
              }
            });
  }
}
