/*
 * Loads region data for an address picker and passes it to the view. getProvinceData turns a map
 * from CommonDataRepository into a list of letter groups. getCityData forwards one province's
 * cities unchanged. Both requests are composed with RxScheduler.Flo_io_main(), bound through the
 * view's bindAutoDispose() and registered with addDisposable from BasePresenter. Each request
 * shows loading in onStart and hides it before reporting success or failure.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.alibaba.fastjson.JSONArray;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.CityGroupBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.fragment.contract.AddressProvinceContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressProvincePresenter extends BasePresenter<AddressProvinceContract.View> implements AddressProvinceContract.Presenter {

    /**
     * Each presenter builds its own instance, and both requests below go through it.
     */
    CommonDataRepository repository = new CommonDataRepository();

    public AddressProvincePresenter(AddressProvinceContract.View view) {
        super(view);
    }

    /**
     * The list the view receives has the hot group first, if there is one, then the letter groups
     * in the order parsed. Example: hots=[A,B] and letters=[X,Y] yield [hot group (全国, A, B), X,
     * Y]. If both keys are missing or null, getProvinceSuccess still receives an empty list rather
     * than a failure.
     */
    @Override
    public void getProvinceData() {
        addDisposable(
                repository.getProvince()
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<Map>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(Map map) {
                                mView.hideLoading();
                                List<CityGroupBean> cityGroupBeans = new ArrayList<>();

                                // hot
                                if (map.containsKey("hots")) {
                                    // A key that is present but holds null counts as missing, so
                                    // no hot group and no nationwide entry are added.
                                    Object hotObj = map.get("hots");
                                    if (hotObj != null) {
                                        // The untyped map value is written back to JSON and parsed
                                        // again, which turns it into typed CityBean objects.
                                        List<CityBean> hotCityVos = JSONArray.parseArray(JSONArray.toJSONString(hotObj), CityBean.class);
                                        // This guard lets the nationwide entry still be inserted
                                        // when parsing yields null.
                                        if (hotCityVos == null) {
                                            hotCityVos = new ArrayList<>();
                                        }
                                        // country
                                        CityBean city = new CityBean();
                                        city.setName("全国");
                                        city.setId(-1);
                                        // Inserting at index 0 puts the synthetic entry with id -1
                                        // at the head of the hot group, even when the parsed hot
                                        // list is empty.
                                        hotCityVos.add(0, city);

                                        CityGroupBean hotCity = new CityGroupBean();
                                        hotCity.setLetter("热门");
                                        hotCity.setCityVos(hotCityVos);
                                        cityGroupBeans.add(hotCity);
                                    }
                                }

                                // letter
                                if (map.containsKey("letters")) {
                                    Object lettersObj = map.get("letters");
                                    if (lettersObj != null) {
                                        // This is the same JSON round trip as for hots, but each
                                        // element becomes a CityGroupBean with its own letter and
                                        // city list.
                                        List<CityGroupBean> cityGroupBeanList = JSONArray.parseArray(JSONArray.toJSONString(lettersObj), CityGroupBean.class);
                                        // A null or empty result adds nothing, which leaves only
                                        // the hot group if there was one.
                                        if (cityGroupBeanList != null && cityGroupBeanList.size() > 0) {
                                            cityGroupBeans.addAll(cityGroupBeanList);
                                        }
                                    }
                                }

                                mView.getProvinceSuccess(cityGroupBeans);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.getProvinceFailure(exception);
                            }
                        })
        );
    }

    /**
     * Cities for the given province id are forwarded as received, with no grouping and no
     * nationwide entry added.
     */
    @Override
    public void getCityData(String provinceId) {
        addDisposable(
                repository.getCites(provinceId)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<CityBean>>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(List<CityBean> cityBeans) {
                                mView.hideLoading();
                                mView.getCitySuccess(cityBeans);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.getCityFailure(exception);
                            }
                        }));
    }
}
