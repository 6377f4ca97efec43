/*
 * Contract for a home screen that the presenter fills from many separate requests: festival data,
 * two advert slots, business navigation, newsletter, four base listings, app version, system and
 * developer settings, per-city home config, hot keywords and hot merchant types, plus a
 * creatJpushToken call. Results come back to the view through callbacks named after each request.
 * Most of them come as success and failure pairs, but several requests have only a success
 * callback and creatJpushToken has none.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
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
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface HomeContract {

    interface Presenter extends IPresenter {

        void getHomeFestival();

        /**
         * Results go to setFirstAdverts. A failure here and a failure in getSecondAdverts both go
         * to setAdvertsFailure, and its position argument tells them apart.
         */
        void getFirstAdverts(ApiParams apiParams);

        void getSecondAdverts(ApiParams apiParams);

        void getHomeBusinessNav();

        void getNewsletter(String type);

        /**
         * This listing load and the next three report only success, through
         * setBaseConsumableDatas, setBaseRentDatas, setBaseSellDatas and setBaseSecondDatas.
         */
        void getConsumableDatas(ApiParams apiParams);

        void getRentDatas(ApiParams apiParams);

        void getSellDatas(ApiParams apiParams);

        void getSecondDatas(ApiParams apiParams);

        void getAppVersionInfo();

        /**
         * No view callback answers this call.
         */
        void creatJpushToken(ApiParams params);

        void getSystemSetting();

        void getDevelopSetting();

        /**
         * Takes a city code and answers through getHomeConfigSuccess or getHomeConfigFailure.
         */
        void getHomeConfig(String cityCode);

        void getKeyWordDatas();

        void getHotMerchantType();

    }

    interface View extends IView {

        void setHomeFestivalSuccess(HomeFestivalRes data);

        void setHomeFestivalFailure(HttpException e);

        void setFirstAdverts(List<AdvertBean> data);

        void setSecondAdverts(List<AdvertBean> data);

        void setAdvertsFailure(int position, HttpException e);

        void setHomeBusinessNavSuccess(List<HomeBusinessNavBean> datas);

        void setHomeBusinessNavFailure(HttpException e);

        /**
         * Newsletter results have no failure callback, so a failed getNewsletter is not reported
         * through this view.
         */
        void setNewsletter(List<MessageBean> data);

        void setBaseConsumableDatas(ConsumablePageInfoBean data);

        void setBaseRentDatas(RentPageInfoBean data);

        void setBaseSellDatas(SellDataPageInfoBean data);

        void setBaseSecondDatas(SecondHandPageInfoBean data);

        void getAppVersionInfoSuccess(AppVersionInfo data);

        void getAppVersionInfoFailure(HttpException e);

        void getSystemSettingSuccess(SystemSettingBean data);

        void getSystemSettingFailure(HttpException e);

        void getDevelopSettingSuccess(List<DevelopSettingBean> data);

        void getDevelopSettingFailure(HttpException e);

        void getHomeConfigSuccess(HomeConfig data);

        void getHomeConfigFailure(HttpException e);

        void setKeyWordSuccess(List<HotKeyWordBean> beans);

        void setKeyWordFailure(HttpException e);

        /**
         * Like setNewsletter, this has no failure callback.
         */
        void setHotMerchantType(List<MerchantTypeChildBean> merchantTypes);
    }
}
