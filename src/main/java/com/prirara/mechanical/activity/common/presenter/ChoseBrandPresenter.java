/*
 * Loads the brands for a machine type and reshapes the raw map response into one list of
 * MerchantBrandBean groups. The "hots" entry becomes a single group labelled 热门 placed first, and
 * the "letters" entry adds the per-letter groups after it. Loading shows from start until success
 * or failure. The subscription is bound with bindAutoDispose and registered through addDisposable.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.alibaba.fastjson.JSONArray;
import com.prirara.mechanical.activity.common.contract.ChoseBrandContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MerchantBrandBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoseBrandPresenter extends BasePresenter<ChoseBrandContract.View>
    implements ChoseBrandContract.Presenter {

  @Override
  public void getBrandList(String mechanicalTypeId) {
    addDisposable(
        dataRepository.getChoseBrands(mechanicalTypeId)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribeWith(new NetSubscriber<Map>() {

              @Override
              protected void onStart() {
                super.onStart();
                mView.showLoading();
              }

              @Override
              protected void onSuccess(Map data) {
                mView.hideLoading();

                // Example: 2 hot brands and 3 letter groups give a list of 4, with the hot group
                // first. A missing, null or empty key just drops its part, so the view can receive
                // an empty list.
                List<MerchantBrandBean> brandList = new ArrayList<>();

                // hots
                if (data.containsKey("hots")) {
                  Object hots = data.get("hots");
                  if (hots != null) {
                    // The raw value is written back to JSON and parsed with fastjson, which turns
                    // the untyped map content into typed beans.
                    List<MerchantBrandChildBean> arr = JSONArray.parseArray(JSONArray.toJSONString(hots), MerchantBrandChildBean.class);
                    if (arr != null) {
                      if (arr.size() > 0) {
                        MerchantBrandBean topBrandBean = new MerchantBrandBean();
                        topBrandBean.setLetter("热门");
                        topBrandBean.setBrandVos(arr);
                        brandList.add(topBrandBean);
                      }
                    }
                  }
                }

                // 字母项

                if (data.containsKey("letters")) {
                  Object letters = data.get("letters");
                  if (letters != null) {
                    // Each element of "letters" is parsed as a whole MerchantBrandBean group and
                    // appended in server order after the hot group.
                    List<MerchantBrandBean> letterArr = JSONArray.parseArray(JSONArray.toJSONString(letters), MerchantBrandBean.class);
                    if (letterArr != null) {
                      if (letterArr.size() > 0) {
                        brandList.addAll(letterArr);
                      }
                    }
                  }
                }

                mView.getBrandListSuccess(brandList);
              }

              @Override
              protected void onFailure(HttpException ex) {
                mView.hideLoading();
                mView.getBrandListFailure(ex);
              }
            })
    );
  }

  /**
   * Declared after the method but set in the constructor, so it exists before getBrandList can
   * run.
   */
  CommonDataRepository dataRepository;

  public ChoseBrandPresenter(ChoseBrandContract.View view) {
    super(view);
    dataRepository = new CommonDataRepository();
  }
}
