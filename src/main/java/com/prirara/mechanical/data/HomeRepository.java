/*
 * Implements HomeDataSource as a stateless pass-through to the service from
 * RetrofitHttpUtil.getInstance().getService(). Calls come in three input shapes. ApiParams calls
 * pass the params and their getEncrypt() value. Raw-argument calls first copy their arguments as
 * strings into a LinkedHashMap and pass MyTools.doGetEncrypt of that map. Calls with no
 * parameters, or only a city name, pass no encrypt value at all.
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
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeRepository extends AbsDataRepository implements HomeDataSource {

    @Override
    public Flowable<NetResponse<String>> getPhoneCall(int businessTypeId, long id) {
        // LinkedHashMap makes doGetEncrypt iterate businessTypeId, then id, in the order they are
        // put; a plain HashMap would leave that iteration order unspecified.
        Map<String, String> map = new LinkedHashMap<>();
        // Values are stringified only for the map: businessTypeId 3 and id 42 become "3" and "42"
        // there, while the service still receives the original int and long.
        map.put("businessTypeId", String.valueOf(businessTypeId));
        map.put("id", String.valueOf(id));
        return RetrofitHttpUtil.getInstance().getService().getPhoneCall(businessTypeId,id,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<HomeFestivalRes>> getHomeFestival() {
        // There are no parameters, so nothing is put through doGetEncrypt and no encrypt value is
        // passed.
        return RetrofitHttpUtil.getInstance().getService().getHomeFestival();
    }

    @Override
    public Flowable<NetResponse<List<AdvertBean>>> getAdvertById(ApiParams apiParams) {
        // The advert lookup fields travel inside ApiParams, not as a raw id, so the
        // params-plus-getEncrypt() pattern applies.
        return RetrofitHttpUtil.getInstance().getService().getAdvertById(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<HomeBusinessNavBean>>> getHomeNavBeans() {
        return RetrofitHttpUtil.getInstance().getService().getHomeNavBeans();
    }

    @Override
    public Flowable<NetResponse<List<MessageBean>>> getNewsletter(String cityName) {
        // The city name goes to the service as is, with no encrypt value.
        return RetrofitHttpUtil.getInstance().getService().getNewsletter(cityName);
    }

    @Override
    public Flowable<NetResponse<NeedRentPageInfoBean>> getBaseNeedRents(ApiParams apiParams) {
        // From here through getBaseMaintenances every listing has the same shape: the params
        // object is sent with its getEncrypt() value, computed when this method runs rather than
        // on subscription.
        return RetrofitHttpUtil.getInstance().getService().getBaseNeedRents(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<RentPageInfoBean>> getBaseRents(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseRents(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<SellDataPageInfoBean>> getBaseSells(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseSells(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<BuyDataPageInfoBean>> getBaseBuys(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseBuys(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<SecondHandPageInfoBean>> getBaseSeconds(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseSeconds(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<RecruitmentPageInfoBean>> getBaseRecruitments(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseRecruitments(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<HuntJobPageInfoBean>> getBaseHuntJobs(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseHuntJobs(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<TrainingPageInfoBean>> getBaseTrainings(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseTrainings(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<ProjectPageInfoBean>> getBaseProjectInfos(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseProjectInfos(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<GoodsFindCarPageInfoBean>> getBaseGoodsFindCars(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseGoodsFindCars(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<CarFindGoodsPageInfoBean>> getBaseCarFindGoods(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseCarFindGoods(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<ConsumablePageInfoBean>> getBaseConsumables(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseConsumables(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MaintenancePageInfoBean>> getBaseMaintenances(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getBaseMaintenances(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<MerchantTypeChildBean>>> getHotMerchantType() {
        // Like getHomeFestival and getHomeNavBeans, this call carries no parameters and no encrypt
        // value.
        return RetrofitHttpUtil.getInstance().getService().getHotMerchantType();
    }

    @Override
    public Flowable<NetResponse<List<HotKeyWordBean>>> getKeyWordDatas(int pageSize) {
        // Keys go in the order businessTypeId, then pageSize. pageSize is stringified only for the
        // map, so 10 becomes "10" there while the service receives the int 10.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("businessTypeId", "");
        map.put("pageSize", String.valueOf(pageSize));
        // The first argument, businessTypeId, is null on every call from this method, so pageSize
        // is the only caller-supplied value in the request.
        return RetrofitHttpUtil.getInstance().getService().getKeyWordDatas(null, pageSize, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<String>> creatJpushToken(ApiParams params) {
        // Follows the same ApiParams pattern as the listings: the params plus their getEncrypt()
        // value.
        return RetrofitHttpUtil.getInstance().getService().creatJpushToken(params, params.getEncrypt());
    }
}
