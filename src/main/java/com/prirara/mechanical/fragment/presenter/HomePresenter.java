/*
 * Drives the home screen: each public method starts one independent network request and routes the
 * result to a HomeContract.View callback. Settings, version info and home config come from
 * CommonDataRepository; festival, adverts, listings, newsletter, navigation, merchant types,
 * keywords and token binding come from HomeRepository. All but getHomeConfig share one chain: the
 * repository call, the RxScheduler.Flo_io_main transformer, the view's bindAutoDispose converter,
 * a NetSubscriber, and addDisposable. Failures fall into three kinds: a dedicated view failure
 * callback with the exception, only mView.hideLoading(), or printing to standard output. No method
 * depends on another having run first.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.HomeBusinessNavBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HomeFestivalRes;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.bean.consumable.ConsumablePageInfoBean;
import com.prirara.mechanical.bean.rent.RentPageInfoBean;
import com.prirara.mechanical.bean.sell.SecondHandPageInfoBean;
import com.prirara.mechanical.bean.sell.SellDataPageInfoBean;
import com.prirara.mechanical.common.DeviceType;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Handles the home-content requests; each presenter builds its own instance, with
     * package-private access.
     */
    HomeRepository repository = new HomeRepository();

    /**
     * Handles the system, develop and version settings and the home config, separately from the
     * home-content repository above.
     */
    private CommonDataRepository mCommonRepository = new CommonDataRepository();

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void getSystemSetting() {
        // Success and failure each go to their own view method, so the view always learns the
        // outcome of this request.
        addDisposable(mCommonRepository.systemSetting()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SystemSettingBean>() {
                    @Override
                    protected void onSuccess(SystemSettingBean data) {
                        mView.getSystemSettingSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getSystemSettingFailure(ex);
                    }
                }));
    }

    @Override
    public void getDevelopSetting() {
        // The list of develop settings is handed over as received; no filtering or empty-list
        // check happens here.
        addDisposable(mCommonRepository.developSetting()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DevelopSettingBean>>() {
                    @Override
                    protected void onSuccess(List<DevelopSettingBean> data) {
                        mView.getDevelopSettingSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getDevelopSettingFailure(ex);
                    }
                }));
    }

    @Override
    public void getAppVersionInfo() {
        // The version info is passed straight to the view; this presenter makes no version
        // comparison.
        addDisposable(mCommonRepository.getAppVersionInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<AppVersionInfo>() {
                    @Override
                    protected void onSuccess(AppVersionInfo data) {
                        mView.getAppVersionInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getAppVersionInfoFailure(ex);
                    }
                }));
    }

    @Override
    public void getHomeFestival() {
        // The festival response goes to setHomeFestivalSuccess, and any HttpException to
        // setHomeFestivalFailure.
        addDisposable(repository.getHomeFestival()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HomeFestivalRes>() {
                    @Override
                    protected void onSuccess(HomeFestivalRes data) {
                        mView.setHomeFestivalSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.setHomeFestivalFailure(ex);
                    }
                }));
    }

    @Override
    public void getFirstAdverts(ApiParams params) {
        // A fresh ApiParams is built, so the caller's params object is only read here; the
        // position id is put before the caller's entries are merged in, so the merge order decides
        // which value wins if params also carries advertPositionId.
        ApiParams apiParams = new ApiParams();
        apiParams.put("advertPositionId", 3);
        apiParams.putAll(params);
        addDisposable(repository.getAdvertById(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<AdvertBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertBean> data) {
                        mView.setFirstAdverts(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Only this first advert slot hides the loading indicator on failure; the
                        // leading argument 1 tells the view which slot failed, whereas
                        // getSecondAdverts reports 2 and does not call hideLoading.
                        mView.hideLoading();
                        mView.setAdvertsFailure(1, ex);
                    }
                }));
    }

    @Override
    public void getSecondAdverts(ApiParams params) {
        ApiParams apiParams = new ApiParams();
        // Same merge as getFirstAdverts, with position id 4 set before the caller's params are
        // merged.
        apiParams.put("advertPositionId", 4);
        apiParams.putAll(params);
        addDisposable(repository.getAdvertById(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<AdvertBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertBean> data) {
                        mView.setSecondAdverts(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Slot 2 is reported so the view can tell this failure apart from the
                        // first advert slot.
                        mView.setAdvertsFailure(2, ex);
                    }
                }));
    }

    @Override
    public void getRentDatas(ApiParams params) {
        // The caller's params are forwarded unchanged to the rent request.
        addDisposable(repository.getBaseRents(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RentPageInfoBean>() {
                    @Override
                    protected void onSuccess(RentPageInfoBean data) {
                        mView.setBaseRentDatas(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // On failure only the loading indicator is hidden; the HttpException is
                        // not passed on, so the view gets no error details. The sell, second-hand,
                        // consumable, newsletter and hot merchant type requests below follow the
                        // same pattern.
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void getSellDatas(ApiParams params) {
        // Sell listings use the caller's params unchanged and report only success to the view.
        addDisposable(repository.getBaseSells(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SellDataPageInfoBean>() {
                    @Override
                    protected void onSuccess(SellDataPageInfoBean data) {
                        mView.setBaseSellDatas(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void getSecondDatas(ApiParams params) {
        // Second-hand listings: the page bean goes to setBaseSecondDatas, and failure only hides
        // loading.
        addDisposable(repository.getBaseSeconds(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SecondHandPageInfoBean>() {
                    @Override
                    protected void onSuccess(SecondHandPageInfoBean data) {
                        mView.setBaseSecondDatas(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void getConsumableDatas(ApiParams params) {
        // Consumable listings: success delivers the page bean, failure only hides loading.
        addDisposable(repository.getBaseConsumables(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ConsumablePageInfoBean>() {
                    @Override
                    protected void onSuccess(ConsumablePageInfoBean data) {
                        mView.setBaseConsumableDatas(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void getNewsletter(String cityName) {
        // cityName is the only input; the message list is delivered as is.
        addDisposable(repository.getNewsletter(cityName)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<MessageBean>>() {
                    @Override
                    protected void onSuccess(List<MessageBean> data) {
                        mView.setNewsletter(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void getHomeBusinessNav() {
        // Unlike the listing requests, the business navigation failure goes to its own callback
        // along with the exception.
        addDisposable(repository.getHomeNavBeans()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<HomeBusinessNavBean>>() {
                    @Override
                    protected void onSuccess(List<HomeBusinessNavBean> data) {
                        mView.setHomeBusinessNavSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.setHomeBusinessNavFailure(ex);
                    }
                }));
    }

    @Override
    public void getHotMerchantType() {
        // The hot merchant types take no input; failure only hides loading.
        addDisposable(repository.getHotMerchantType()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<MerchantTypeChildBean>>() {
                    @Override
                    protected void onSuccess(List<MerchantTypeChildBean> data) {
                        mView.setHotMerchantType(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void getKeyWordDatas() {
        // The count 20 is fixed here rather than taken from the caller.
        addDisposable(repository.getKeyWordDatas(20)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<HotKeyWordBean>>() {
                    @Override
                    protected void onSuccess(List<HotKeyWordBean> data) {
                        mView.setKeyWordSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Keyword failures reach the view together with the exception.
                        mView.setKeyWordFailure(ex);
                    }
                }));
    }

    @Override
    public void creatJpushToken(ApiParams params) {
        // The caller's params go to the token request unchanged; the view is never called,
        // whatever the outcome.
        addDisposable(repository.creatJpushToken(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {

                    @Override
                    protected void onSuccess(String data) {
                        // The response is only printed to standard output, prefixed with
                        // bindToken:.
                        System.out.println("bindToken:" + data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Only the exception's display message is printed; the view is not told of
                        // the failure.
                        System.out.println("bindToken:" + ex.getDisplayMessage());
                    }
                }));
    }

    @Override
    public void getHomeConfig(String cityName) {
        // This chain differs from the rest: it uses flo_io_main, a separate member from
        // Flo_io_main since Java names are case-sensitive, and subscribe instead of subscribeWith,
        // and nothing is handed to addDisposable. DeviceType.getDefault() supplies the second
        // argument.
        mCommonRepository.getHomeConfig(cityName, DeviceType.getDefault())
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<HomeConfig>() {
                    @Override
                    protected void onSuccess(HomeConfig data) {
                        // The home config goes to the view's success method, and any HttpException
                        // to getHomeConfigFailure.
                        mView.getHomeConfigSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getHomeConfigFailure(ex);
                    }
                });
    }
}
