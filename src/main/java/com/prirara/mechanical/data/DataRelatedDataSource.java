/*
 * Declares the remote calls behind the listing categories: sell, buy, second-hand equipment,
 * contracting projects, recruitment, job hunting, training, consumables, goods and vehicle
 * sources, rent wanted, rent and maintenance. It also covers likes, adverts, company lists,
 * certificate records, phone-call lookup and quick tags. Most categories follow one triple: a list
 * call and a map call take ApiParams and return the category's result type, and a detail call
 * takes a String id plus ApiParams and returns one bean. Every method returns an RxJava Flowable
 * of NetResponse.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.company.bean.CompanyListData;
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

import io.reactivex.Flowable;

import java.util.List;

public interface DataRelatedDataSource {
    /**
     * like and unLike share one signature, naming the item by int type and dataId alongside the
     * int member id; businessLike further down instead takes long values and returns an Integer.
     */
    Flowable<NetResponse<String>> like(int type, int dataId, int memberId);

    Flowable<NetResponse<String>> unLike(int type, int dataId, int memberId);

    /**
     * Returns the combined RentSellDataRes, the same type getRentSellMapData yields, not the
     * RentDataRes of the rent list.
     */
    Flowable<NetResponse<RentSellDataRes>> getRentMapFilterInfo(ApiParams params);


    /**
     * The sell list and map calls share SellDataRes and take only ApiParams, while the detail call
     * below returns a single SellDataBean.
     */
    Flowable<NetResponse<SellDataRes>> getSellDatas(ApiParams params);

    /**
     * The id goes as its own String argument, separate from the ApiParams carrying any further
     * query fields; every other detail call here has this shape.
     */
    Flowable<NetResponse<SellDataBean>> getSellDetail(String id, ApiParams params);

    Flowable<NetResponse<SellDataRes>> getSellMapData(ApiParams params);


    /**
     * Buy mirrors the sell triple, with BuyDataRes for list and map and BuyDataBean for detail.
     */
    Flowable<NetResponse<BuyDataRes>> getBuyDatas(ApiParams params);

    Flowable<NetResponse<BuyDataBean>> getBuyDetail(String id, ApiParams params);

    Flowable<NetResponse<BuyDataRes>> getBuyMapData(ApiParams params);

    /*********************************二手设备***********************************/

    Flowable<NetResponse<SecondHandRes>> getSecondDatas(ApiParams params);

    /**
     * Second-hand list and map results use SecondHandRes, and the detail returns
     * SecondHandDataBean.
     */
    Flowable<NetResponse<SecondHandDataBean>> getSecondDetail(String id, ApiParams params);

    Flowable<NetResponse<SecondHandRes>> getSecondMapData(ApiParams params);

    /*********************************总承包**********************************/

    Flowable<NetResponse<ProjectDataRes>> getProjectInfoDatas(ApiParams params);

    /**
     * Project detail returns ProjectDataBean, while list and map share ProjectDataRes.
     */
    Flowable<NetResponse<ProjectDataBean>> getProjectInfoDetail(String id, ApiParams params);

    Flowable<NetResponse<ProjectDataRes>> getProjectInfoMapData(ApiParams params);

    /********************************招聘**********************************/

    Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentDatas(ApiParams params);

    /**
     * Recruitment, job hunting and training each keep the same triple with their own Res and Bean
     * types from the job package.
     */
    Flowable<NetResponse<RecruitmentDataBean>> getRecruitmentDetail(String id, ApiParams params);

    Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentMapData(ApiParams params);

    /**********************************求职***********************************/

    Flowable<NetResponse<HuntJobDataRes>> getHuntJobDatas(ApiParams params);

    Flowable<NetResponse<HuntJobDataBean>> getHuntJobDetail(String id, ApiParams params);

    Flowable<NetResponse<HuntJobDataRes>> getHuntJobMapData(ApiParams params);

    /***********************************培训**********************************/

    Flowable<NetResponse<TrainingDataRes>> getTrainingDatas(ApiParams params);

    Flowable<NetResponse<TrainingDataBean>> getTrainingDetail(String id, ApiParams params);

    Flowable<NetResponse<TrainingDataRes>> getTrainingMapData(ApiParams params);

    /*********************************耗材配件*********************************/

    Flowable<NetResponse<ConsumableDataRes>> getConsumableDatas(ApiParams params);

    /**
     * Consumables follow the triple with ConsumableDataRes and ConsumableDataBean.
     */
    Flowable<NetResponse<ConsumableDataBean>> getConsumableDetail(String id, ApiParams params);

    Flowable<NetResponse<ConsumableDataRes>> getConsumableMapData(ApiParams params);

    /*********************************货源***********************************/

    Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarDatas(ApiParams params);

    /**
     * The goods and vehicle source categories each follow the triple with their own types from the
     * cargoods package.
     */
    Flowable<NetResponse<GoodsFindCarBean>> getGoodsFindCarDetail(String id, ApiParams params);

    Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarMapData(ApiParams params);

    /*********************************车源***********************************/

    Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsDatas(ApiParams params);

    Flowable<NetResponse<CarFindGoodsBean>> getCarFindGoodsDetail(String id, ApiParams params);

    Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsMapData(ApiParams params);

    /*********************************求租***********************************/

    Flowable<NetResponse<NeedRentDataRes>> getNeedRentDatas(ApiParams params);

    Flowable<NetResponse<NeedRentDataBean>> getNeedRentDetail(String id, ApiParams params);

    Flowable<NetResponse<NeedRentDataRes>> getNeedRentMapData(ApiParams params);

    /*********************************出租***********************************/

    Flowable<NetResponse<RentDataRes>> getRentDatas(ApiParams params);

    /**
     * Rent detail returns RentDataBean, but rent has two map calls: getRentSellMapData with the
     * combined RentSellDataRes and getRentMapData with RentDataRes, so a caller picks by the
     * result type it needs.
     */
    Flowable<NetResponse<RentDataBean>> getRentDetail(String id, ApiParams params);

    Flowable<NetResponse<RentSellDataRes>> getRentSellMapData(ApiParams params);

    Flowable<NetResponse<RentDataRes>> getRentMapData(ApiParams params);

    /*********************************维修保养***********************************/

    Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceDatas(ApiParams params);

    /**
     * MaintenanceDataBean comes from the bean package itself, while MaintenanceDataRes comes from
     * its maintenance subpackage.
     */
    Flowable<NetResponse<MaintenanceDataBean>> getMaintenanceDetail(String id, ApiParams params);

    Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceMapData(ApiParams params);

    /**
     * Same signature as getAdvertById in CommonDataSource.
     */
    Flowable<NetResponse<List<AdvertBean>>> getAdvertById(ApiParams params);

    Flowable<NetResponse<CompanyListData>> queryCompanyList(ApiParams params);

    /**
     * The business is named by an int type and a long id, matching the getPhoneCall shape in
     * CommonDataSource.
     */
    Flowable<NetResponse<String>> getPhoneCall(int businessType, long businessId);


    /**
     * Certificate records are listed by a long refId; one record's details come from
     * getCertRecordDetail using that record's own long id.
     */
    Flowable<NetResponse<List<CertRecordBean>>> getCertRecord(long refId);

    Flowable<NetResponse<CertRecordDetailBean>> getCertRecordDetail(long certRecordId);

    /**
     * The member name is sent as a String together with the long company id.
     */
    Flowable<NetResponse<String>> companyRequestTop(String memName, long companyId);
    // 申请置顶

    Flowable<NetResponse<Integer>> businessLike(long businessType, long id);

    /**
     * Returns the same DictionaryBean list type as CommonDataSource.getDictionaryById for an int
     * id.
     */
    Flowable<NetResponse<List<DictionaryBean>>> getDictionarys(int id);

    /**
     * cityId is a boxed Long, so the signature admits null, and the tag list also varies with the
     * int type.
     */
    Flowable<NetResponse<List<BusinessQuickTag>>> businessQuickTag(int type, Long cityId);

    /**
     * 新增证书上传类型
     */
    Flowable<NetResponse<String>> insertCertType(ApiParams params);
}
