/*
 * Drives the home screen: each public method sends a request through HomeRepository or
 * CommonDataRepository, composes it with an RxScheduler transformer, binds it to the view's
 * lifecycle with bindAutoDispose, and forwards the result to a matching success or failure method
 * on mView. A single PagerManager keeps the paging state for the home list across calls. Location
 * lookup is a chain of two requests: getIp pulls a client IP out of a raw string response, then
 * getIpJson queries a second endpoint with that IP. parseIpAddressJson and getCenterLatLng then
 * turn the JSON into an IpAddress whose coordinates are the centre of the returned rectangle.
 */
package com.prirara.mechanical.fragment.presenter;

import android.text.TextUtils;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.MerchantTypeCache;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.common.DeviceType;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.MainHomeContract;
import com.prirara.mechanical.job.common.bean.IpAddress;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class MainHomePresenter extends BasePresenter<MainHomeContract.View> implements MainHomeContract.Presenter {
    /**
     * Only creatJpushToken and getKeyWordDatas use this repository; every other request goes
     * through mRepository.
     */
    private final HomeRepository repository = new HomeRepository();
    private final CommonDataRepository mRepository = new CommonDataRepository();
    /**
     * Holds paging state shared by all getHomeList calls; it supplies the page before each request
     * and is told about a response only when that response succeeds.
     */
    private final PagerManager mPager = new PagerManager();

    public MainHomePresenter(MainHomeContract.View view) {
        super(view);
    }

    @Override
    public void getHomeConfig(String cityName) {
        mRepository.getHomeConfig(cityName, DeviceType.getDefault())
                .compose(RxScheduler.<HomeConfig>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<HomeConfig>() {
                    @Override
                    protected void onSuccess(HomeConfig data) {
                        mView.getHomeConfigSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getHomeConfigFailure(ex);
                    }
                });
    }

    @Override
    public void getHomeList(final boolean refresh, ApiParams params) {
        // pageNum and pageSize are written into the caller's own params object, so an ApiParams
        // reused across calls always carries the values from the latest call.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        mRepository.homeSearch(params)
                .compose(RxScheduler.<PageInfoBean<SearchResultItem>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<SearchResultItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<SearchResultItem> data) {
                        mView.getHomeListSuccess(refresh, data);
                        // The pager hears about the result only after the view has the data; on
                        // failure mPager.onSuccess is not called, so a failed request does not
                        // advance the pager's state.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getHomeListFailure(ex);
                    }
                });
    }

    @Override
    public void getAppVersionInfo() {
        mRepository.getAppVersionInfo()
                .compose(RxScheduler.<AppVersionInfo>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<AppVersionInfo>() {
                    @Override
                    protected void onSuccess(AppVersionInfo data) {
                        mView.getAppVersionInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getAppVersionInfoFailure(ex);
                    }
                });
    }

    @Override
    public void getSystemSetting() {
        mRepository.systemSetting()
                .compose(RxScheduler.<SystemSettingBean>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SystemSettingBean>() {
                    @Override
                    protected void onSuccess(SystemSettingBean data) {
                        mView.getSystemSettingSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getSystemSettingFailure(ex);
                    }
                });
    }

    @Override
    public void getDevelopSetting() {
        mRepository.developSetting()
                .compose(RxScheduler.<List<DevelopSettingBean>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<DevelopSettingBean>>() {
                    @Override
                    protected void onSuccess(List<DevelopSettingBean> data) {
                        mView.getDevelopSettingSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getDevelopSettingFailure(ex);
                    }
                });
    }

    @Override
    public void creatJpushToken(ApiParams params) {
        repository.creatJpushToken(params)
                .compose(RxScheduler.<String>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // The bind result only goes to standard output; the view is not notified
                        // on either path.
                        System.out.println("bindToken:" + data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        System.out.println("bindToken:" + ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public void getKeyWordDatas() {
        repository.getKeyWordDatas(20).compose(RxScheduler.<List<HotKeyWordBean>>Flo_io_main())
                .as(this.mView.bindAutoDispose()).subscribe(new NetSubscriber<List<HotKeyWordBean>>() {
            protected void onSuccess(List<HotKeyWordBean> data) {
                ((MainHomeContract.View) mView).setKeyWordSuccess(data);
            }

            protected void onFailure(HttpException ex) {
                ((MainHomeContract.View) mView).setKeyWordFailure(ex);
            }
        });
    }

    @Override
    public void saveChannelInfo(String key, OceanEngineParams params, String phoneParams) {
        ApiParams mParams = new ApiParams()
                .fluentPut("channel", key)
                .fluentPut("deviceName", phoneParams);
        // checkDTO is added only when OceanEngineParams are given; with null params the request
        // carries just channel and deviceName.
        if (params != null) {
            mParams.put("checkDTO", params);
        }
        mRepository.saveChannelInfo(mParams)
                .compose(RxScheduler.<String>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        mView.saveSmsChannelInfoSuccess();
                    }

                    // Failures are dropped here; the view learns only of success, through
                    // saveSmsChannelInfoSuccess, which receives no data.
                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                });
    }

    @Override
    public void getIp() {
        // This request sets its threads explicitly, doing the work on the io scheduler and
        // delivering callbacks on the Android main thread, and it reads the raw String body with a
        // plain DisposableSubscriber.
        mRepository.getIp()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // A body that is empty or has no '{' cannot contain the JSON. Passing an
                        // empty string to getIpJson sends the chain down its failure branch.
                        if (TextUtils.isEmpty(s) || !s.contains("{")) {
                            getIpJson("");
                            return;
                        }
                        // The JSON is cut from the first '{' up to, but not including, the body's
                        // last character; a body such as 'var r = {"cip":"x"};' yields
                        // '{"cip":"x"}'.
                        JSONObject temp = JSON.parseObject(s.substring(s.indexOf("{"), s.length() - 1));
                        // If there is no cip key, the IP is treated as unknown and the chain
                        // reports failure.
                        if (temp == null || !temp.containsKey("cip")) {
                            getIpJson("");
                            return;
                        }
                        String ip = temp.getString("cip");
                        getIpJson(ip);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A network error also ends in setIpJsonFailure, through the empty-ip
                        // branch of getIpJson.
                        getIpJson("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param ip 如果传空值代表，失败
     */
    private void getIpJson(final String ip) {
        // getIp uses an empty ip to signal failure, so no second request is made and the view
        // receives setIpJsonFailure(null) at once.
        if (TextUtils.isEmpty(ip)) {
            mView.setIpJsonFailure(null);
            return;
        }
        // This subscription is kept through addDisposable as well as bound with bindAutoDispose,
        // which is why subscribeWith is used to get the Disposable back.
        addDisposable(mRepository.getIpJson("YOUR_API_KEY", ip, "JSON")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.<String>bindAutoDispose())
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        // parseIpAddressJson can return null, and in that case the success method
                        // receives null; the failure method is not called.
                        mView.setIpJsonSuccess(parseIpAddressJson(json, ip));
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.setIpJsonFailure(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private IpAddress parseIpAddressJson(String json, String ip) {
        // Returns null for an empty body, for a status of "0" and for any infocode other than
        // "10000", so callers must accept a null result.
        if (TextUtils.isEmpty(json)) return null;
        JSONObject data = JSON.parseObject(json);
        if ("0".equals(data.getString("status"))) {//失败的。
            return null;
        }
        if (!"10000".equals(data.getString("infocode"))) return null;
        // If rectangle is missing or malformed, getCenterLatLng returns null and both coordinates
        // fall back to 0, while city, province and ip are still filled in.
        double[] latLng = getCenterLatLng(data.getString("rectangle"));
        double lat = latLng != null ? latLng[0] : 0, lng = latLng != null ? latLng[1] : 0;
        IpAddress ipAddress = new IpAddress();
        ipAddress.setCity(data.getString("city"));
        ipAddress.setProvince(data.getString("province"));
        ipAddress.setIp(ip);
        ipAddress.setLat(lat);
        ipAddress.setLng(lng);
        return ipAddress;
    }

    /**
     * @return double[0] 是 纬度 lat；double[1] 是 经度 lng；
     */
    private double[] getCenterLatLng(String rectangle) {
        // Expects exactly two corners separated by ';', each made of exactly two comma-separated
        // numbers. An empty part, a wrong count or a number that will not parse returns null.
        if (TextUtils.isEmpty(rectangle)) return null;
        String[] corners = rectangle.split(";");
        if (corners.length != 2) return null;
        double[][] latLngs = new double[2][2];
        for (int i = 0; i < 2; i++) {
            String temp = corners[i];
            if (TextUtils.isEmpty(temp)) return null;
            String[] split = temp.split(",");
            if (split.length != 2) return null;
            for (int j = 0; j < 2; j++) {
                String coordinate = split[j];
                if (TextUtils.isEmpty(coordinate)) return null;
                try {
                    latLngs[i][j] = Double.parseDouble(coordinate);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        // Within each pair, index 0 is the first value and index 1 the second; lat is taken from
        // the second values and lng from the first. For '116.0,39.0;117.0,40.0' this gives lat
        // (40.0-39.0)/2+39.0 = 39.5 and lng (117.0-116.0)/2+116.0 = 116.5.
        double lat = (latLngs[1][1] - latLngs[0][1]) / 2 + latLngs[0][1],
                lng = (latLngs[1][0] - latLngs[0][0]) / 2 + latLngs[0][0];
        return new double[]{lat, lng};
    }

    @Override
    public void getBusinessMerchantType(long time) {
        ApiParams apiParams = new ApiParams();
        // cacheTime is sent only when time is positive; 0 or a negative value sends empty params.
        if (time > 0) {
            apiParams.put("cacheTime", time);
        }
        mRepository.getBusinessMerchantType(apiParams)
                .compose(RxScheduler.<MerchantTypeCache>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<MerchantTypeCache>() {
                    @Override
                    protected void onSuccess(MerchantTypeCache data) {
                        mView.getBusinessMerchantTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getBusinessMerchantTypeFailure(ex);
                    }
                });
    }
}
