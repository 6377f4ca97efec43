/*
 * Turns each data-source call into one request on the Retrofit service and returns that request's
 * Flowable without subscribing to it, so nothing is sent until the caller subscribes. Every
 * request carries a second value: an encrypted string computed from the same parameters, built in
 * one of three ways. These are a LinkedHashMap passed to MyTools.doGetEncrypt, an ApiParams whose
 * getEncrypt() or encrypt() is called, or ApiEncrypt.encrypt applied to a DTO. List queries pick a
 * keyword-search or a plain endpoint, and most other calls pass their params straight through. No
 * state is kept between calls.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiEncrypt;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.company.bean.CompanyListData;
import com.prirara.mechanical.activity.top.bean.BaseTopDTO;
import com.prirara.mechanical.activity.top.bean.BuyTopDetail;
import com.prirara.mechanical.activity.top.bean.NeedRentTopDetail;
import com.prirara.mechanical.activity.top.bean.RentTopDetail;
import com.prirara.mechanical.activity.top.bean.SellTopDetail;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.CertRecordBean;
import com.prirara.mechanical.bean.CertRecordDetailBean;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RetrofitServiceApi;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so methods can be called in any order and from any thread that may call the
 * service. The top-placement and called-detail groups reach the service through the inherited
 * getService(); all earlier methods go through RetrofitHttpUtil.getInstance().
 */
public class DataRelatedRepository extends AbsDataRepository implements DataRelatedDataSource {
    /**
     * typeId is used twice: as the service argument and under key "id" in the encrypted map, so
     * both describe the same number. For example, typeId 5 sends 5 and encrypts a map holding
     * id=5.
     */
    @Override
    public Flowable<NetResponse<List<DictionaryBean>>> getDictionarys(int typeId) {
        // A LinkedHashMap is iterated in insertion order, so any code walking it sees the keys in
        // the order they are put here. A HashMap would give no fixed order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", String.valueOf(typeId));
        return RetrofitHttpUtil.getInstance().getService()
                .getDictionarys(typeId, MyTools.doGetEncrypt(map));
    }

    /**
     * This int overload satisfies the interface. The widening casts keep the values unchanged (id
     * 42 becomes 42L), and the long overload builds the request, so both routes send and encrypt
     * identical values.
     */
    @Override
    public Flowable<NetResponse<String>> like(int businessTypeId, int id, int memberId) {
        return like(businessTypeId, (long) id, (long) memberId);
    }

    /**
     * Also public, for callers that already hold long ids. The three keys go in as businessTypeId,
     * id, memberId, and the same three raw values are passed to service.like next to the encrypted
     * map.
     */
    public Flowable<NetResponse<String>> like(int businessTypeId, long id, long memberId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("businessTypeId", String.valueOf(businessTypeId));
        map.put("id", String.valueOf(id));
        map.put("memberId", String.valueOf(memberId));
        return RetrofitHttpUtil.getInstance().getService()
                .like(businessTypeId, id, memberId, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<String>> unLike(int businessTypeId, int id, int memberId) {
        // The (long) casts make overload resolution pick the (int, long, long) method. Without
        // them this call would resolve to itself and recurse until the stack overflows.
        return this.unLike(businessTypeId, (long) id, (long) memberId);
    }

    /**
     * Mirrors like except for the service method. If a key name or the key order changes in one,
     * change it in the other so both stay built the same way.
     */
    public Flowable<NetResponse<String>> unLike(int businessTypeId, long id, long memberId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("businessTypeId", String.valueOf(businessTypeId));
        map.put("id", String.valueOf(id));
        map.put("memberId", String.valueOf(memberId));
        return RetrofitHttpUtil.getInstance().getService()
                .unLike(businessTypeId, id, memberId, MyTools.doGetEncrypt(map));
    }

    /**
     * Only businessTypeId and id go into the encrypted map; no member id is involved in this
     * request.
     */
    @Override
    public Flowable<NetResponse<String>> getPhoneCall(int businessTypeId, long id) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("businessTypeId", String.valueOf(businessTypeId));
        map.put("id", String.valueOf(id));
        return RetrofitHttpUtil.getInstance().getService()
                .getPhoneCall(businessTypeId, id, MyTools.doGetEncrypt(map));
    }

    /**
     * MyTools.isSearchByKeyword alone decides the endpoint: keyword queries go to the Es variant,
     * others to the plain list. Both branches send the same apiParams and its getEncrypt(), so
     * apiParams must not be null.
     */
    @Override
    public Flowable<NetResponse<NeedRentDataRes>> getNeedRentDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getNeedRentEsDatas(apiParams, apiParams.getEncrypt());
        }

        return service.getNeedRentDatas(apiParams, apiParams.getEncrypt());
    }

    /**
     * Map queries have no keyword split; the params go through unchanged.
     */
    @Override
    public Flowable<NetResponse<NeedRentDataRes>> getNeedRentMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getNeedRentMapData(apiParams, apiParams.getEncrypt());
    }

    /**
     * Same keyword/plain split as getNeedRentDatas, for rent listings.
     */
    @Override
    public Flowable<NetResponse<RentDataRes>> getRentDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getRentEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getRentDatas(apiParams, apiParams.getEncrypt());
    }

    /**
     * Pass-through map query for rent listings.
     */
    @Override
    public Flowable<NetResponse<RentDataRes>> getRentMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getRentMapData(apiParams, apiParams.getEncrypt());
    }

    /**
     * The combined rent-and-sell map query returns RentSellDataRes, the same response type as
     * getRentMapFilterInfo.
     */
    @Override
    public Flowable<NetResponse<RentSellDataRes>> getRentSellMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getRentSellMapData(apiParams, apiParams.getEncrypt());
    }

    /**
     * Accepts a null params. Both branches call encrypt() on the object that is then sent, so the
     * request and its encrypted value always come from one ApiParams instance.
     */
    @Override
    public Flowable<NetResponse<NeedRentDataBean>> getNeedRentDetail(String id, ApiParams params) {
        String encrypt = null;
        if (params != null) {
            encrypt = params.encrypt();
        } else {
            // Replaces null with an empty ApiParams, so the service never receives a null params
            // argument. Its encrypt value then reflects an object with no keys.
            params = new ApiParams();
            encrypt = params.encrypt();
        }
        return RetrofitHttpUtil.getInstance().getService()
                .getNeedRentDetail(id, params, encrypt);
    }

    /**
     * Same null fallback as getNeedRentDetail.
     */
    @Override
    public Flowable<NetResponse<RentDataBean>> getRentDetail(String id, ApiParams params) {
        String encrypt = null;
        if (params != null) {
            encrypt = params.encrypt();
        } else {
            params = new ApiParams();
            encrypt = params.encrypt();
        }
        return RetrofitHttpUtil.getInstance().getService()
                .getRentDetail(id, params, encrypt);
    }

    /**
     * Passes params through unchanged. It returns RentSellDataRes even though the name refers to
     * rent only.
     */
    @Override
    public Flowable<NetResponse<RentSellDataRes>> getRentMapFilterInfo(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getRentMapFilterInfo(apiParams, apiParams.getEncrypt());
    }

    /**
     * Same keyword/plain split as getNeedRentDatas, for sell listings.
     */
    @Override
    public Flowable<NetResponse<SellDataRes>> getSellDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getSellEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getSellDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<SellDataRes>> getSellMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getSellMapData(apiParams, apiParams.getEncrypt());
    }

    /**
     * Same null fallback as getNeedRentDetail.
     */
    @Override
    public Flowable<NetResponse<SellDataBean>> getSellDetail(String id, ApiParams params) {
        String encrypt = null;
        if (params != null) {
            encrypt = params.encrypt();
        } else {
            params = new ApiParams();
            encrypt = params.encrypt();
        }
        return RetrofitHttpUtil.getInstance().getService()
                .getSellDetail(id, params, encrypt);
    }

    /**
     * Same keyword/plain split, for buy listings.
     */
    @Override
    public Flowable<NetResponse<BuyDataRes>> getBuyDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getBuyEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getBuyDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<BuyDataRes>> getBuyMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getBuyMapData(apiParams, apiParams.getEncrypt());
    }

    /**
     * Same null fallback as getNeedRentDetail.
     */
    @Override
    public Flowable<NetResponse<BuyDataBean>> getBuyDetail(String id, ApiParams params) {
        String encrypt = null;
        if (params != null) {
            encrypt = params.encrypt();
        } else {
            params = new ApiParams();
            encrypt = params.encrypt();
        }
        return RetrofitHttpUtil.getInstance().getService()
                .getBuyDetail(id, params, encrypt);
    }

    /**
     * Same keyword/plain split, for second-hand listings.
     */
    @Override
    public Flowable<NetResponse<SecondHandRes>> getSecondDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getSecondEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getSecondDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<SecondHandRes>> getSecondMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getSecondMapData(apiParams, apiParams.getEncrypt());
    }

    /**
     * This detail method has no null fallback, unlike the rent, sell and buy ones.
     * params.getEncrypt() is called directly, so a null params throws NullPointerException before
     * any request is built. The same holds for every later detail method.
     */
    @Override
    public Flowable<NetResponse<SecondHandDataBean>> getSecondDetail(String id,
                                                                     ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getSecondDetail(id, params, params.getEncrypt());
    }

    /**
     * Same keyword/plain split, for recruitment.
     */
    @Override
    public Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getRecruitmentEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getRecruitmentDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getRecruitmentMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<RecruitmentDataBean>> getRecruitmentDetail(String id,
                                                                           ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getRecruitmentDetail(id, params, params.getEncrypt());
    }

    /**
     * Same keyword/plain split, for job hunting.
     */
    @Override
    public Flowable<NetResponse<HuntJobDataRes>> getHuntJobDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getHuntJobEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getHuntJobDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<HuntJobDataRes>> getHuntJobMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getHuntJobMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<HuntJobDataBean>> getHuntJobDetail(String id, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getHuntJobDetail(id, params, params.getEncrypt());
    }

    /**
     * There is no keyword branch here: training lists always use the plain endpoint, whatever
     * apiParams holds.
     */
    @Override
    public Flowable<NetResponse<TrainingDataRes>> getTrainingDatas(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getTrainingDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<TrainingDataRes>> getTrainingMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getTrainingMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<TrainingDataBean>> getTrainingDetail(String id, ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getTrainingDetail(id, params, params.getEncrypt());
    }

    /**
     * Same keyword/plain split, for project information.
     */
    @Override
    public Flowable<NetResponse<ProjectDataRes>> getProjectInfoDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getProjectInfoEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getProjectInfoDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<ProjectDataRes>> getProjectInfoMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getProjectInfoMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<ProjectDataBean>> getProjectInfoDetail(String id,
                                                                       ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getProjectInfoDetail(id, params, params.getEncrypt());
    }

    /**
     * There is no keyword branch; this always uses the plain endpoint. getCarFindGoodsDatas below
     * behaves the same way.
     */
    @Override
    public Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarDatas(
            ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getGoodsFindCarDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getGoodsFindCarMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<GoodsFindCarBean>> getGoodsFindCarDetail(String id,
                                                                         ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getGoodsFindCarDetail(id, params, params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsDatas(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getCarFindGoodsDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getCarFindGoodsMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<CarFindGoodsBean>> getCarFindGoodsDetail(String id,
                                                                         ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getCarFindGoodsDetail(id, params, params.getEncrypt());
    }

    /**
     * Same keyword/plain split, for consumables.
     */
    @Override
    public Flowable<NetResponse<ConsumableDataRes>> getConsumableDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getConsumableEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getConsumableDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<ConsumableDataRes>> getConsumableMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getConsumableMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<ConsumableDataBean>> getConsumableDetail(String id,
                                                                         ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getConsumableDetail(id, params, params.getEncrypt());
    }

    /**
     * Same keyword/plain split, for maintenance.
     */
    @Override
    public Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceDatas(ApiParams apiParams) {
        RetrofitServiceApi service = RetrofitHttpUtil.getInstance().getService();
        if (MyTools.isSearchByKeyword(apiParams)) {
            return service.getMaintenanceEsDatas(apiParams, apiParams.getEncrypt());
        }
        return service.getMaintenanceDatas(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceMapData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .getMaintenanceMapData(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MaintenanceDataBean>> getMaintenanceDetail(String id,
                                                                           ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getMaintenanceDetail(id, params, params.getEncrypt());
    }

    /**
     * The caller supplies all query keys in params, and params must be non-null.
     */
    @Override
    public Flowable<NetResponse<List<AdvertBean>>> getAdvertById(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .getAdvertById(params, params.getEncrypt());
    }

    /**
     * Sends the caller's params as-is. The response body is typed as a String.
     */
    @Override
    public Flowable<NetResponse<String>> insertCertType(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .insertCertType(params, params.getEncrypt());
    }

    /**
     * The map is declared as LinkedHashMap here rather than Map, but it is filled and encrypted
     * exactly like the others.
     */
    @Override
    public Flowable<NetResponse<List<CertRecordBean>>> getCertRecord(long memberId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("memberId", String.valueOf(memberId));
        return RetrofitHttpUtil.getInstance().getService()
                .getCertRecord(memberId, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<CertRecordDetailBean>> getCertRecordDetail(long id) {
        Map<String, String> map = new LinkedHashMap<>();
        // The id is stored under key "orderId" while the raw id is sent as the service argument.
        // Renaming the key changes the encrypted input even though the sent id stays the same.
        map.put("orderId", String.valueOf(id));
        return RetrofitHttpUtil.getInstance().getService()
                .getCertRecordDetail(id, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<CompanyListData>> queryCompanyList(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService()
                .queryCompanyList(params, params.getEncrypt());
    }

    /**
     * The request is built here from two values. cityName and modelId are stored under "cityName"
     * and "mechanicalTypeId", and the result of the chain is both sent and encrypted.
     */
    @Override
    public Flowable<NetResponse<String>> companyRequestTop(String cityName, long modelId) {
        ApiParams params = new ApiParams()
                .fluentPut("cityName", cityName)
                .fluentPut("mechanicalTypeId", modelId);
        return RetrofitHttpUtil.getInstance().getService()
                .companyRequestTop(params, params.getEncrypt());
    }

    /**
     * navigationId is a boxed Long so callers can pass null. businessTypeId is stored under
     * "businessId".
     */
    @Override
    public Flowable<NetResponse<List<BusinessQuickTag>>> businessQuickTag(int businessTypeId,
                                                                          Long navigationId) {
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessTypeId);
        // When navigationId is null, the key is left out entirely rather than stored as null. For
        // example, (3, null) yields only businessId=3, while (3, 7L) also adds navigationId=7.
        if (navigationId != null) {
            params.put("navigationId", navigationId);
        }

        return RetrofitHttpUtil.getInstance().getService()
                .businessQuickTag(params, params.getEncrypt());
    }

    /**
     * Only the encrypted string is kept from the ApiParams; the raw businessType and id go to the
     * service as arguments. The response is an Integer.
     */
    @Override
    public Flowable<NetResponse<Integer>> businessLike(long businessType, long id) {
        // ofGet() comes first in the chain, before any values are added. Both numbers are turned
        // into Strings before being stored, whereas priceDictionaryList stores its numbers
        // directly.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("businessTypeId", String.valueOf(businessType))
                .fluentPut("id", String.valueOf(id))
                .getEncrypt();

        return RetrofitHttpUtil.getInstance().getService()
                .businessLike(businessType, id, encrypt);
    }

    //****************************** 置顶模块 *********************************************

    public Flowable<NetResponse<RentTopDetail>> rentTopDetail(ApiParams params) {
        // Each top-placement group (rent, sell, need-rent, buy) has three calls: a detail query, a
        // points query and a submit. The queries use ApiParams.encrypt() rather than getEncrypt(),
        // and each call is independent, so the code enforces no order among them.
        return getService().rentTopDetail(params, params.encrypt());
    }

    public Flowable<NetResponse<Integer>> rentTopPoints(ApiParams params) {
        // Same pass-through as rentTopDetail, with an Integer response.
        return getService().rentTopPoints(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> rentTop(BaseTopDTO dto) {
        // The submit sends the BaseTopDTO itself and computes its encrypted value with
        // ApiEncrypt.encrypt on that same DTO. Fill in every field before calling, since the
        // string is computed at this point.
        return getService().rentTop(dto, ApiEncrypt.encrypt(dto));
    }

    public Flowable<NetResponse<List<Dict>>> priceDictionaryList(int dictionaryTypeId,
                                                                 long id) {
        // dictionaryTypeId is stored under its own name and id under "mechanicalTypeId", after
        // ofGet(). The same raw numbers are then passed to the service alongside the string.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("dictionaryTypeId", dictionaryTypeId)
                .fluentPut("mechanicalTypeId", id)
                .encrypt();
        return getService().priceDictionaryList(dictionaryTypeId, id, encrypt);
    }

    public Flowable<NetResponse<SellTopDetail>> sellTopDetail(ApiParams params) {
        // Sell counterpart of rentTopDetail.
        return getService().sellTopDetail(params, params.encrypt());
    }

    public Flowable<NetResponse<Integer>> sellTopPoints(ApiParams params) {
        // Sell counterpart of rentTopPoints.
        return getService().sellTopPoints(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> sellTop(BaseTopDTO dto) {
        // Sell submit, encrypted from the DTO in the same way as rentTop.
        return getService().sellTop(dto, ApiEncrypt.encrypt(dto));
    }

    public Flowable<NetResponse<NeedRentTopDetail>> needRentTopDetail(ApiParams params) {
        // Need-rent counterpart of rentTopDetail.
        return getService().needRentTopDetail(params, params.encrypt());
    }

    public Flowable<NetResponse<Integer>> needRentTopPoints(ApiParams params) {
        // Need-rent counterpart of rentTopPoints.
        return getService().needRentTopPoints(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> needRentTop(BaseTopDTO dto) {
        // Need-rent submit, encrypted from the DTO in the same way as rentTop.
        return getService().needRentTop(dto, ApiEncrypt.encrypt(dto));
    }

    public Flowable<NetResponse<BuyTopDetail>> buyTopDetail(ApiParams params) {
        // Buy counterpart of rentTopDetail.
        return getService().buyTopDetail(params, params.encrypt());
    }

    public Flowable<NetResponse<Integer>> buyTopPoints(ApiParams params) {
        // Buy counterpart of rentTopPoints.
        return getService().buyTopPoints(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> buyTop(BaseTopDTO dto) {
        // Buy submit, encrypted from the DTO in the same way as rentTop.
        return getService().buyTop(dto, ApiEncrypt.encrypt(dto));
    }

    // ****************************************************** 联系电话 *****************************************

    public Flowable<NetResponse<RentDataBean>> rentCalledDetail(long id) {
        // Each called-detail method builds this same GET-style ApiParams holding only id, keeps
        // just its encrypt() string and passes the raw id next to it. The six methods differ only
        // in the service method and the response type.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().rentCalledDetail(id, encrypt);
    }

    public Flowable<NetResponse<SellDataBean>> sellCalledDetail(long id) {
        // Same construction as rentCalledDetail; the response is a SellDataBean.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().sellCalledDetail(id, encrypt);
    }

    public Flowable<NetResponse<NeedRentDataBean>> needRentCalledDetail(long id) {
        // Same construction as rentCalledDetail; the response is a NeedRentDataBean.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().needRentCalledDetail(id, encrypt);
    }

    public Flowable<NetResponse<RecruitmentDetail>> recruitmentCalledDetail(long id) {
        // Same construction as rentCalledDetail. The response is a RecruitmentDetail from the job
        // package, not the RecruitmentDataBean that getRecruitmentDetail returns.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().recruitmentCalledDetail(id, encrypt);
    }

    public Flowable<NetResponse<FindJobDetail>> findjobCalledDetail(long id) {
        // Same construction as rentCalledDetail. The response is a FindJobDetail from the job
        // package, not the HuntJobDataBean that getHuntJobDetail returns.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().findjobCalledDetail(id, encrypt);
    }

    public Flowable<NetResponse<BuyDataBean>> buyCalledDetail(long id) {
        // Same construction as rentCalledDetail; the response is a BuyDataBean, as with
        // getBuyDetail.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().buyCalledDetail(id, encrypt);
    }
}
