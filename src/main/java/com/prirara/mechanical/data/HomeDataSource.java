/*
 * Declares the home-screen data operations. These include a festival resource, adverts, navigation
 * entries, hot merchant types and keywords, a newsletter per city, and a series of getBase*
 * listings, each with its own page-info type. The last two are a token-creation call and a
 * phone-call lookup by business type and id. Every operation returns a Flowable of NetResponse.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.HomeBusinessNavBean;
import com.prirara.mechanical.bean.HomeFestivalRes;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsPageInfoBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarPageInfoBean;
import com.prirara.mechanical.bean.consumable.ConsumablePageInfoBean;
import com.prirara.mechanical.bean.job.HuntJobPageInfoBean;
import com.prirara.mechanical.bean.job.RecruitmentPageInfoBean;
import com.prirara.mechanical.bean.job.TrainingPageInfoBean;
import com.prirara.mechanical.bean.maintenance.MaintenancePageInfoBean;
import com.prirara.mechanical.bean.project.ProjectPageInfoBean;
import com.prirara.mechanical.bean.rent.NeedRentPageInfoBean;
import com.prirara.mechanical.bean.rent.RentPageInfoBean;
import com.prirara.mechanical.bean.sell.BuyDataPageInfoBean;
import com.prirara.mechanical.bean.sell.SecondHandPageInfoBean;
import com.prirara.mechanical.bean.sell.SellDataPageInfoBean;

import io.reactivex.Flowable;

import java.util.List;

public interface HomeDataSource {
    Flowable<NetResponse<HomeFestivalRes>> getHomeFestival();

    Flowable<NetResponse<List<AdvertBean>>> getAdvertById(ApiParams  apiParams);

    Flowable<NetResponse<List<HomeBusinessNavBean>>> getHomeNavBeans();

    Flowable<NetResponse<List<MerchantTypeChildBean>>> getHotMerchantType();

    /**
     * pageSize arrives as a plain int rather than inside ApiParams, so the implementation
     * assembles the map for doGetEncrypt itself.
     */
    Flowable<NetResponse<List<HotKeyWordBean>>> getKeyWordDatas(int pageSize);

    /**
     * Takes only a city name, which the implementation sends with no encrypt value.
     */
    Flowable<NetResponse<List<MessageBean>>> getNewsletter(String cityName);

    /**
     * Each getBase* method takes a filled ApiParams and differs from the others only in endpoint
     * and page-info result type.
     */
    Flowable<NetResponse<NeedRentPageInfoBean>> getBaseNeedRents(ApiParams apiParams);

    Flowable<NetResponse<RentPageInfoBean>> getBaseRents(ApiParams apiParams);

    Flowable<NetResponse<SellDataPageInfoBean>> getBaseSells(ApiParams apiParams);

    Flowable<NetResponse<BuyDataPageInfoBean>> getBaseBuys(ApiParams apiParams);

    Flowable<NetResponse<SecondHandPageInfoBean>> getBaseSeconds(ApiParams apiParams);

    Flowable<NetResponse<RecruitmentPageInfoBean>> getBaseRecruitments(ApiParams apiParams);

    Flowable<NetResponse<HuntJobPageInfoBean>> getBaseHuntJobs(ApiParams apiParams);

    Flowable<NetResponse<TrainingPageInfoBean>> getBaseTrainings(ApiParams apiParams);

    Flowable<NetResponse<ProjectPageInfoBean>> getBaseProjectInfos(ApiParams apiParams);

    Flowable<NetResponse<GoodsFindCarPageInfoBean>> getBaseGoodsFindCars(ApiParams apiParams);

    Flowable<NetResponse<CarFindGoodsPageInfoBean>> getBaseCarFindGoods(ApiParams apiParams);

    Flowable<NetResponse<ConsumablePageInfoBean>> getBaseConsumables(ApiParams apiParams);

    Flowable<NetResponse<MaintenancePageInfoBean>> getBaseMaintenances(ApiParams apiParams);

    Flowable<NetResponse<String>> creatJpushToken(ApiParams params);

    /**
     * Takes two raw numbers instead of ApiParams, so the implementation builds the map to be
     * encrypted for them itself.
     */
    Flowable<NetResponse<String>> getPhoneCall(int businessTypeId, long id);
}
