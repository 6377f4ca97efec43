/*
 * Contract for the main home screen. The presenter resolves the IP, loads the home list of search
 * result items, the user's business merchant types, app version, system and developer settings,
 * per-city home config and hot keywords, calls creatJpushToken, and saves channel info. Most
 * requests report through a success and failure pair on the view.
 */
package com.prirara.mechanical.fragment.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.MerchantTypeCache;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.job.common.bean.IpAddress;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public interface MainHomeContract {

    interface Presenter extends IPresenter {

        /**
         * Answers through setIpJsonSuccess with an IpAddress, or through setIpJsonFailure.
         */
        void getIp();

        /**
         * getHomeListSuccess also gets an isRefresh flag, so refresh and next-page results share
         * one callback; the failure callback has no such flag.
         */
        void getHomeList(boolean isRefresh, ApiParams params);

        void getBusinessMerchantType(long userId);

        void getAppVersionInfo();

        /**
         * No view callback answers this call.
         */
        void creatJpushToken(ApiParams params);

        void getSystemSetting();

        void getDevelopSetting();

        void getHomeConfig(String cityCode);

        void getKeyWordDatas();

        /**
         * Only success is reported, through saveSmsChannelInfoSuccess, which carries no data.
         */
        void saveChannelInfo(String imei, OceanEngineParams params, String cityCode);
    }

    interface View extends IView {

        void getHomeListSuccess(boolean isRefresh, PageInfoBean<SearchResultItem> data);

        void getHomeListFailure(HttpException e);

        void getBusinessMerchantTypeSuccess(MerchantTypeCache data);

        void getBusinessMerchantTypeFailure(HttpException e);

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

        void setIpJsonSuccess(IpAddress ip);

        void setIpJsonFailure(HttpException e);

        void saveSmsChannelInfoSuccess();
    }
}
