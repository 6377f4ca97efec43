/*
 * Declares the app's HTTP endpoints for Retrofit: each method maps one verb and one path to a
 * Flowable that runs the request when subscribed and emits the decoded reply. Most replies are
 * wrapped in NetResponse<T>, where T is the payload type for that endpoint; a few return a raw
 * String or ResponseBody and skip that wrapper. Most calls send an ApiParams JSON body or query
 * values, plus a "sign" header the caller supplies. Paths that begin with "/" resolve from the
 * host root, and the rest resolve relative to the base URL's path. The business categories (buy,
 * sell, rentOut, rent, carFindGoods, goodsFindCar, project, vulnerableAccessory,
 * maintenanceService, training, jobHunting, recruitment, secondHandAccessory) repeat one pattern:
 * list, detail, search, map, publish, update and per-member lists.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.widget.tagview.TagBean;

import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.activity.company.bean.AgentCard;
import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.activity.company.bean.CompanyListData;
import com.prirara.mechanical.activity.company.bean.NeedRentCardItem;
import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.activity.company.bean.RentCardItem;
import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.refresh.bean.RefreshPointConfig;
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshDetail;
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem;
import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.activity.top.bean.BaseTopDTO;
import com.prirara.mechanical.activity.top.bean.BuyTopDetail;
import com.prirara.mechanical.activity.top.bean.NeedRentTopDetail;
import com.prirara.mechanical.activity.top.bean.RentTopDetail;
import com.prirara.mechanical.activity.top.bean.SellTopDetail;
import com.prirara.mechanical.activity.top.bean.TopGivePrivacyPhone;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.user.bean.AutoRefreshData;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.AgreementWrapperBean;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.BillDetailBean;
import com.prirara.mechanical.bean.BusinessCommentItem;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.bean.CertRecordBean;
import com.prirara.mechanical.bean.CertRecordDetailBean;
import com.prirara.mechanical.bean.ChoseCertResultBean;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.EquipmentPageInfoBean;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.FaqItemBean;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLatestInfoBean;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.bean.HomeBusinessNavBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HomeFestivalRes;
import com.prirara.mechanical.bean.HomeRentSellPageInfo;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.InviteRebateBean;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.MechanicalTypeDTO;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.MemberVerifyFeeBean;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.MerchantTypeCache;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.bean.MessagePageInfoBean;
import com.prirara.mechanical.bean.MessageTipBean;
import com.prirara.mechanical.bean.MyLikeBean;
import com.prirara.mechanical.bean.MyReplyBean;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.bean.RefreshDetailBean;
import com.prirara.mechanical.bean.RefreshOpenCloseBean;
import com.prirara.mechanical.bean.RegionBean;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.SearchBusinessItem;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.bean.UserDetailTagBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.UserMomentPageInfoBean;
import com.prirara.mechanical.bean.WalletDetailPageInfoBean;
import com.prirara.mechanical.bean.WithdrawPageInfoBean;
import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsPageInfoBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarPageInfoBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.bean.consumable.ConsumablePageInfoBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.bean.job.HuntJobPageInfoBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.bean.job.RecruitmentPageInfoBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.bean.job.TrainingPageInfoBean;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.bean.maintenance.MaintenancePageInfoBean;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.bean.project.ProjectPageInfoBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
import com.prirara.mechanical.bean.rent.NeedRentPageInfoBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.rent.RentDataRes;
import com.prirara.mechanical.bean.rent.RentPageInfoBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.BuyDataPageInfoBean;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SecondHandPageInfoBean;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.bean.sell.SellDataPageInfoBean;
import com.prirara.mechanical.bean.sell.SellDataRes;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 项目涉及到的所有接口均声明在此
 *
 */
public interface RetrofitServiceApi {
    /**
     * buyTop, needRentTop, rentTop and sellTop all post the same BaseTopDTO and read a String
     * payload, and they differ only in path prefix. Any field added to BaseTopDTO is therefore
     * sent by all four. The parameter is spelled sgin, but Retrofit names the header from the
     * annotation value, so the request still carries "sign".
     */
    @POST("/buy/top")
    Flowable<NetResponse<String>> buyTop(@Body BaseTopDTO topDto,
                                         @Header("sign") String sgin);

    /**
     * Reads an Integer payload under the /buy/top prefix. If the server leaves the data field
     * empty, a caller that unboxes it into an int gets a NullPointerException, so check for null
     * first.
     */
    @POST("/buy/top/score")
    Flowable<NetResponse<Integer>> buyTopPoints(@Body ApiParams params,
                                                @Header("sign") String sgin);

    /**
     * In this interface the "/rent" prefix carries the need-rent types (NeedRentTopDetail,
     * NeedRentDataRes, NeedRentDataBean), and "/rentOut" carries the rent-out types. Mixing up the
     * two prefixes sends a request to the other category.
     */
    @POST("/rent/top")
    Flowable<NetResponse<String>> needRentTop(@Body BaseTopDTO topDto,
                                              @Header("sign") String sgin);

    /**
     * Same shape as buyTopPoints, under the need-rent prefix. A null Integer payload has to be
     * checked before it is unboxed.
     */
    @POST("/rent/top/score")
    Flowable<NetResponse<Integer>> needRentTopPoints(@Body ApiParams params,
                                                     @Header("sign") String sgin);

    /**
     * Rent-out counterpart of buyTop. It posts the shared BaseTopDTO to the "/rentOut" prefix that
     * the rent-out list and detail endpoints also use.
     */
    @POST("/rentOut/top")
    Flowable<NetResponse<String>> rentTop(@Body BaseTopDTO topDto,
                                          @Header("sign") String sgin);

    /**
     * Integer payload for the rent-out top flow. It mirrors the other three *TopPoints methods, so
     * a change to one of them usually has to be made in all four.
     */
    @POST("/rentOut/top/score")
    Flowable<NetResponse<Integer>> rentTopPoints(@Body ApiParams params,
                                                 @Header("sign") String sgin);

    /**
     * Sell counterpart of buyTop. The String payload is passed through undecoded, so any structure
     * inside it is left for the caller to parse.
     */
    @POST("/sell/top")
    Flowable<NetResponse<String>> sellTop(@Body BaseTopDTO topDto,
                                          @Header("sign") String sgin);

    /**
     * Integer payload for the sell top flow, shaped like the other *TopPoints calls. A missing
     * value arrives as null, not as zero.
     */
    @POST("/sell/top/score")
    Flowable<NetResponse<Integer>> sellTopPoints(@Body ApiParams params,
                                                 @Header("sign") String sgin);

    /**
     * Each of the four *TopDetail methods decodes into its own detail class (BuyTopDetail here),
     * even though the request shape is identical across them.
     */
    @POST("/buy/top/detail")
    Flowable<NetResponse<BuyTopDetail>> buyTopDetail(@Body ApiParams params,
                                                     @Header("sign") String sgin);

    /**
     * Decodes into NeedRentTopDetail from the "/rent" prefix, which matches the need-rent mapping
     * used across the rest of this interface.
     */
    @POST("/rent/top/detail")
    Flowable<NetResponse<NeedRentTopDetail>> needRentTopDetail(@Body ApiParams params,
                                                               @Header("sign") String sgin);

    /**
     * Decodes into RentTopDetail from the "/rentOut" prefix. Swapping this with needRentTopDetail
     * would parse one category's reply into the other's class.
     */
    @POST("/rentOut/top/detail")
    Flowable<NetResponse<RentTopDetail>> rentTopDetail(@Body ApiParams params,
                                                       @Header("sign") String sgin);

    /**
     * Decodes into SellTopDetail. The body and the sign header are both required in the signature,
     * but Retrofit omits the header when a null sign is passed.
     */
    @POST("/sell/top/detail")
    Flowable<NetResponse<SellTopDetail>> sellTopDetail(@Body ApiParams params,
                                                       @Header("sign") String sgin);

    /**
     * 检查版本更新信息
     *
     * @return {@link AppVersionInfo}
     */
    @GET("version/get")
    Flowable<NetResponse<AppVersionInfo>> getAppVersionInfo();

    /**
     * Returns a raw String, not NetResponse, so this reply never passes through the NetResponse
     * wrapper. Retrofit only attaches BASE_URL as a static request header here, and the path is
     * still resolved against the client's base URL. Reaching the other host therefore depends on
     * how the HTTP client handles that header.
     */
    @Headers(value = {"BASE_URL:http://pv.sohu.com"})
    @POST("/cityjson")
    Flowable<String> getIp();

    @Headers(value = {"BASE_URL:https://restapi.amap.com"})//请求指定地址
    @GET("/v3/ip")
    Flowable<String> getIpJson(@Query("key") String key,
                               @Query("ip") String ip,
                               @Query("output") String output);


    /**
     * 下载安装包
     */
    @GET
    @Streaming
    Flowable<ResponseBody> downloadApk(@Url String filterFile);

    /**
     * The id is a String query value, so a null id drops the parameter entirely. Compare
     * findCityByParent, whose primitive long is always sent and decodes into RegionBean, not
     * CityBean.
     */
    @GET("/city/queryByPid")
    Flowable<NetResponse<List<CityBean>>> getCities(@Query("id") String id,
                                                    @Header("sign") String sign);

    /**
     * The primitive long means parentId is always present, so a default value such as 0 is sent as
     * "parentId=0" and is never omitted.
     */
    @GET("/city/findByParent")
    Flowable<NetResponse<List<RegionBean>>> findCityByParent(@Query("parentId") long cityId,
                                                             @Header("sign") String sign);

    /**
     * 获取新闻内容
     */
    @POST("/systemMessage/list")
    Flowable<NetResponse<List<MessageBean>>> getNewsletter(@Query("cityName") String cityName);

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Flowable<ResponseBody> downloadFile(@Url String filterFile);

    /**
     * A GET with no parameters and no sign header. The String payload comes back inside
     * NetResponse.
     */
    @GET("/share/appShare")
    Flowable<NetResponse<String>> appShare();

    /* 首页接口 */
    @POST("/home/QueryTogetherSellAndRentOut")
    Flowable<NetResponse<HomeRentSellPageInfo<RentSellDataBean>>> getHomeList(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Reads RentSellDataRes, the same type as getRentSellMapData, though from a different path.
     */
    @POST("/rentOut/getROSMapFilterInfo")
    Flowable<NetResponse<RentSellDataRes>> getRentMapFilterInfo(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Posts ApiParams with a sign header and decodes HomeConfig. Like every method here, nothing
     * is sent until the returned Flowable is subscribed.
     */
    @POST("/home/getHomeConfig")
    Flowable<NetResponse<HomeConfig>> getHomeConfig(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * A POST with no parameters, so Retrofit sends an empty request body and no sign header.
     */
    @POST("/festival/festivalInfo")
    Flowable<NetResponse<HomeFestivalRes>> getHomeFestival();

    /**
     * Each *MapData method posts ApiParams to a "listByConditionForMap" path and decodes into that
     * category's own *DataRes type. Here that is RentDataRes under "/rentOut".
     */
    @POST("/rentOut/listByConditionForMap")
    Flowable<NetResponse<RentDataRes>> getRentMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Sell map query. It decodes SellDataRes, the same wrapper as getSellDatas, so list and map
     * screens can share parsing.
     */
    @POST("/sell/listByConditionForMap")
    Flowable<NetResponse<SellDataRes>> getSellMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Need-rent map query under "/rent". It decodes NeedRentDataRes.
     */
    @POST("/rent/listByConditionForMap")
    Flowable<NetResponse<NeedRentDataRes>> getNeedRentMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Buy map query. It reuses BuyDataRes from the buy list endpoints.
     */
    @POST("/buy/listByConditionForMap")
    Flowable<NetResponse<BuyDataRes>> getBuyMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Second-hand map query under "/secondHandAccessory". It decodes SecondHandRes.
     */
    @POST("/secondHandAccessory/listByConditionForMap")
    Flowable<NetResponse<SecondHandRes>> getSecondMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Maintenance map query. It reuses MaintenanceDataRes, the same type as getMaintenanceDatas.
     */
    @POST("/maintenanceService/listByConditionForMap")
    Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Shares the "/rentOut" prefix but uses the "MergeMap" path and decodes RentSellDataRes, not
     * RentDataRes, unlike getRentMapData.
     */
    @POST("/rentOut/listByConditionForMergeMap")
    Flowable<NetResponse<RentSellDataRes>> getRentSellMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /* 商家分类 */

    @POST("/mechanicalType/queryAllTypes")
    Flowable<NetResponse<List<MerchantTypeBean>>> getChoseTypes();

    /**
     * Unlike getChoseTypes, which reads a flat List<MerchantTypeBean> with no body, this one posts
     * ApiParams with a sign and decodes a single MechanicalTypeDTO.
     */
    @POST("/mechanicalType/queryAllTypesTree")
    Flowable<NetResponse<MechanicalTypeDTO>> getChooseTypesTree(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * The payload is a raw Map, so no key or value types are checked at compile time and callers
     * must cast each entry themselves. A null typeId leaves the query parameter out.
     */
    @GET("/mechanicalBrand/queryHotLetterBrands")
    Flowable<NetResponse<Map>> getChoseBrand(
            @Query("typeId") String typeId, @Header("sign") String sign);

    /**
     * Both typeId and brandId are String query values, and each one is dropped from the URL
     * independently when it is null.
     */
    @GET("/mechanicalModel/queryLetterModels")
    Flowable<NetResponse<List<MerchantModelBean>>> getChoseModel(
            @Query("typeId") String typeId, @Query("brandId") String brandId,
            @Header("sign") String sign);

    /**
     * Decodes into MerchantTypeCache from a POST with a signed body.
     */
    @POST("/mechanicalType/getBusinessMechanicalTypeVO")
    Flowable<NetResponse<MerchantTypeCache>> getBusinessMerchantType(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * No body and no sign header; the POST goes out with an empty body.
     */
    @POST("/mechanicalType/queryHotMechanicalTypes")
    Flowable<NetResponse<List<MerchantTypeChildBean>>> getHotMerchantType();

    /**
     * Decodes into Region from the job.common.bean package, not RegionBean, which is a different
     * type from findCityByParent's.
     */
    @GET("/ipCity/getCity")
    Flowable<NetResponse<Region>> getCityByIp(
            @Query("ip") String ip, @Header("sign") String sign);

    /* 工作类型 */
//region
    @Deprecated
    @POST("/workType/queryAllTypes")
    Flowable<NetResponse<List<WorkTypeBean>>> getWorkTypes();

    /**
     * The body is a bare long[] and not ApiParams, so the configured converter serializes it
     * directly as the request body.
     */
    @POST("/dictionary/queryDictionaryList")
    Flowable<NetResponse<List<Dict>>> getDicts(@Body long[] ids, @Header("sign") String sign);

    @POST("/workType/queryAllTypesNewVersion")
    Flowable<NetResponse<List<WorkTypeBean>>> getWorkTypes(@Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 招工分类 */
//region
    @POST("/recruitment/listByCondition")
    Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * A detail call sends the item id as a query parameter and also posts an ApiParams body.
     * Passing a null id drops the query value, though Retrofit rejects a null body.
     */
    @POST("/recruitment/detail")
    Flowable<NetResponse<RecruitmentDataBean>> getRecruitmentDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * The "Es" search path decodes the same RecruitmentDataRes as getRecruitmentDatas, so both
     * results can feed the same list code.
     */
    @POST("/recruitment/listEsByCondition")
    Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Recruitment map query. It decodes RecruitmentDataRes, like the other recruitment list calls.
     */
    @POST("/recruitment/listByConditionForMap")
    Flowable<NetResponse<RecruitmentDataRes>> getRecruitmentMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Unlike most publish calls here, which read a String, this one decodes the created
     * RecruitmentDataBean.
     */
    @POST("/recruitment/member/insert")
    Flowable<NetResponse<RecruitmentDataBean>> publishRecruitment(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Update also returns a RecruitmentDataBean, matching publishRecruitment's payload type.
     */
    @POST("/recruitment/member/update")
    Flowable<NetResponse<RecruitmentDataBean>> updateRecruitment
            (@Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 常用品牌 */
    @GET("/systemKeyword/list")
    Flowable<NetResponse<List<HotKeyWordBean>>> getKeyWordDatas(
            @Query("businessTypeId") String businessTypeId,
            @Query("pageSize") int pageSize,
            @Header("sign") String sign);

    /* 消息通知 */
    @GET("/system/getUnreadCount")
    Flowable<NetResponse<Integer>> getUnreadCount();

    /* 消息中心 */
    @POST("/systemMessage/myMsg/list")
    Flowable<NetResponse<MessagePageInfoBean>> getMessageList(
            @Query("cityName") String cityName, @Body ApiParams params,
            @Header("sign") String sign);

    /* 获取展示广告 */
    @POST("/advert/festivalInfo")
    Flowable<NetResponse<List<AdvertBean>>> getAdvertById(
            @Body ApiParams params, @Header("sign") String sign);

    /* 上传和保存图片以及视频 */
    @POST("/upload/pictureUpload")
    Flowable<NetResponse<List<String>>> uploadImage(@Body MultipartBody body);

    /**
     * Retrofit passes a MultipartBody through as-is, not through the JSON converter, so the part
     * boundaries and content type come from the body itself. No sign header is sent. The payload
     * is a list of Strings, just as with uploadImage.
     */
    @POST("/upload/vedioUpload")
    Flowable<NetResponse<List<String>>> uploadVideo(@Body MultipartBody body);

    /* 二手设备 */
//region
    @POST("/secondHandAccessory/listByCondition")
    Flowable<NetResponse<SecondHandRes>> getSecondDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Detail for a second-hand item: the id goes in the query, with a signed ApiParams body
     * alongside it.
     */
    @POST("/secondHandAccessory/detail")
    Flowable<NetResponse<SecondHandDataBean>> getSecondDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads the same SecondHandRes as getSecondDatas.
     */
    @POST("/secondHandAccessory/listEsByCondition")
    Flowable<NetResponse<SecondHandRes>> getSecondEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Second-hand publishing uses "member/create" where most other categories use "member/insert".
     * The path must match exactly.
     */
    @POST("/secondHandAccessory/member/create")
    Flowable<NetResponse<String>> publishSecondHand(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Updates a second-hand item and reads a String payload.
     */
    @POST("/secondHandAccessory/member/update")
    Flowable<NetResponse<String>> updateSecondHand
            (@Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备出售 */
//region
    @POST("/sell/QueryListByEs")
    Flowable<NetResponse<SellDataRes>> getSellDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Sell detail: the id goes as a query value alongside the signed body, and the reply decodes
     * into SellDataBean.
     */
    @POST("/sell/detail")
    Flowable<NetResponse<SellDataBean>> getSellDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Sends to the same "/sell/QueryListByEs" path as getSellDatas and decodes the same
     * SellDataRes, so at the HTTP level the two methods are identical.
     */
    @POST("/sell/QueryListByEs")
    Flowable<NetResponse<SellDataRes>> getSellEsDatas(
            @Body ApiParams params, @Header("sign") String sign);


    /**
     * Sell publish uses a rooted path, so it resolves from the host root whatever path the base
     * URL carries.
     */
    @POST("/sell/member/insert")
    Flowable<NetResponse<String>> publishSell(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root. With a base URL whose path is only "/", the result matches
     * "/sell/member/update"; with a deeper base path, it does not.
     */
    @POST("sell/member/update")
    Flowable<NetResponse<String>> updateSell
            (@Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备租赁 */
//region
    @POST("/rentOut/QueryListByEs")
    Flowable<NetResponse<RentDataRes>> getRentDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Rent-out detail. It decodes RentDataBean, the element type that also appears in the rent-out
     * member lists.
     */
    @POST("/rentOut/detail")
    Flowable<NetResponse<RentDataBean>> getRentDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);


    /**
     * Same path and type as getRentDatas, so the two methods send identical requests.
     */
    @POST("/rentOut/QueryListByEs")
    Flowable<NetResponse<RentDataRes>> getRentEsDatas(
            @Body ApiParams params, @Header("sign") String sign);


    /**
     * Rent-out publish reads a String payload, unlike publishRecruitment, which reads the created
     * bean.
     */
    @POST("/rentOut/member/insert")
    Flowable<NetResponse<String>> publishRent(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Rent-out update under the rooted "/rentOut" prefix.
     */
    @POST("/rentOut/member/update")
    Flowable<NetResponse<String>> updateRent(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备求购 */
//region
    @POST("/buy/QueryListByEs")
    Flowable<NetResponse<BuyDataRes>> getBuyDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Buy detail: the id goes as a query value, alongside the signed body, and the reply decodes
     * into BuyDataBean.
     */
    @POST("/buy/detail")
    Flowable<NetResponse<BuyDataBean>> getBuyDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Same "/buy/QueryListByEs" path and BuyDataRes as getBuyDatas.
     */
    @POST("/buy/QueryListByEs")
    Flowable<NetResponse<BuyDataRes>> getBuyEsDatas(
            @Body ApiParams params, @Header("sign") String sign);


    /**
     * Buy publish. It uses "member/insert" with a String payload.
     */
    @POST("/buy/member/insert")
    Flowable<NetResponse<String>> publishBuy(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Buy update. The shape is identical to updateRent apart from the prefix.
     */
    @POST("/buy/member/update")
    Flowable<NetResponse<String>> updateBuy
            (@Body ApiParams params, @Header("sign") String sign);
//endregion


    /* 设备租赁(需租) */
//region
    @POST("/rent/QueryListByEs")
    Flowable<NetResponse<NeedRentDataRes>> getNeedRentDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Need-rent detail under "/rent". It decodes NeedRentDataBean.
     */
    @POST("/rent/detail")
    Flowable<NetResponse<NeedRentDataBean>> getNeedRentDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Same path and type as getNeedRentDatas, so either method yields the same request.
     */
    @POST("/rent/QueryListByEs")
    Flowable<NetResponse<NeedRentDataRes>> getNeedRentEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Need-rent publish. The "/rent" prefix here means need-rent, not rent-out.
     */
    @POST("/rent/member/insert")
    Flowable<NetResponse<String>> publishNeedRent(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Need-rent update. It reads a String payload.
     */
    @POST("/rent/member/update")
    Flowable<NetResponse<String>> updateNeedRent(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备物流(车找货 货找车) */
//region
    @POST("/carFindGoods/listByCondition")
    Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * The carFindGoods and goodsFindCar groups mirror each other in structure. Each decodes into
     * its own bean (CarFindGoodsBean here), so their replies are not interchangeable.
     */
    @POST("/carFindGoods/detail")
    Flowable<NetResponse<CarFindGoodsBean>> getCarFindGoodsDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * The search path decodes the same CarFindGoodsDataRes as the plain list call.
     */
    @POST("/carFindGoods/listEsByCondition")
    Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Uses "member/create", as the second-hand group does, rather than "member/insert".
     */
    @POST("/carFindGoods/member/create")
    Flowable<NetResponse<String>> publishCarFindGoods(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Updates a car-find-goods post and returns a String payload.
     */
    @POST("/carFindGoods/member/update")
    Flowable<NetResponse<String>> updateCarFindGoods
            (@Body ApiParams params, @Header("sign") String sign);


    /**
     * goodsFindCar list. Same pattern as getCarFindGoodsDatas, but it decodes GoodsFindCarDataRes.
     */
    @POST("/goodsFindCar/listByCondition")
    Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * goodsFindCar detail: the id goes as a query value, plus a signed body.
     */
    @POST("/goodsFindCar/detail")
    Flowable<NetResponse<GoodsFindCarBean>> getGoodsFindCarDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads GoodsFindCarDataRes.
     */
    @POST("/goodsFindCar/listEsByCondition")
    Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Also "member/create", matching the car-find-goods publish path.
     */
    @POST("/goodsFindCar/member/create")
    Flowable<NetResponse<String>> publishGoodsFindCar(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Updates a goods-find-car post.
     */
    @POST("/goodsFindCar/member/update")
    Flowable<NetResponse<String>> updateGoodsFindCar
            (@Body ApiParams params, @Header("sign") String sign);

    /**
     * Map query for goodsFindCar. It decodes the same wrapper as its list calls.
     */
    @POST("/goodsFindCar/listByConditionForMap")
    Flowable<NetResponse<GoodsFindCarDataRes>> getGoodsFindCarMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Map query for carFindGoods. It reuses CarFindGoodsDataRes.
     */
    @POST("/carFindGoods/listByConditionForMap")
    Flowable<NetResponse<CarFindGoodsDataRes>> getCarFindGoodsMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Project map query. It sits in this block but belongs to the "/project" prefix and decodes
     * ProjectDataRes.
     */
    @POST("/project/listByConditionForMap")
    Flowable<NetResponse<ProjectDataRes>> getProjectInfoMapData(
            @Body ApiParams params, @Header("sign") String sign);
//endregion


    /* 项目信息 */
//region
    @POST("/project/listByCondition")
    Flowable<NetResponse<ProjectDataRes>> getProjectInfoDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Project detail decodes ProjectDataBean. The per-member project lists decode ProjectInfoItem
     * instead.
     */
    @POST("/project/detail")
    Flowable<NetResponse<ProjectDataBean>> getProjectInfoDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads the same ProjectDataRes as getProjectInfoDatas.
     */
    @POST("/project/listEsByCondition")
    Flowable<NetResponse<ProjectDataRes>> getProjectInfoEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Project publish. It uses "member/insert" with a String payload.
     */
    @POST("/project/member/insert")
    Flowable<NetResponse<String>> publishProjectInfo(
            @Body ApiParams params, @Header("sign") String sign);
    /**
     * Project update under the rooted "/project" prefix.
     */
    @POST("/project/member/update")
    Flowable<NetResponse<String>> updateProjectInfo(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备易损件(设备配件) */
//region
    @POST("/vulnerableAccessory/listByCondition")
    Flowable<NetResponse<ConsumableDataRes>> getConsumableDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Vulnerable-accessory detail posts a body with the id in the query. queryConsumableDetail
     * reads the same bean through a GET at "detailForUpdate".
     */
    @POST("/vulnerableAccessory/detail")
    Flowable<NetResponse<ConsumableDataBean>> getConsumableDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads ConsumableDataRes.
     */
    @POST("/vulnerableAccessory/listEsByCondition")
    Flowable<NetResponse<ConsumableDataRes>> getConsumableEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Vulnerable-accessory publish. It returns a String payload.
     */
    @POST("/vulnerableAccessory/member/insert")
    Flowable<NetResponse<String>> publishConsumableParts(
            @Body ApiParams params, @Header("sign") String sign);
    /**
     * Vulnerable-accessory update. It mirrors publishConsumableParts apart from the path.
     */
    @POST("/vulnerableAccessory/member/update")
    Flowable<NetResponse<String>> updateConsumableParts(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Map query that reuses ConsumableDataRes.
     */
    @POST("/vulnerableAccessory/listByConditionForMap")
    Flowable<NetResponse<ConsumableDataRes>> getConsumableMapData(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备维修 */
//region
    @POST("/maintenanceService/listByCondition")
    Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Maintenance detail decodes MaintenanceDataBean. The newer "repair" member lists use
     * MaintenanceItem instead.
     */
    @POST("/maintenanceService/detail")
    Flowable<NetResponse<MaintenanceDataBean>> getMaintenanceDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads MaintenanceDataRes.
     */
    @POST("/maintenanceService/listEsByCondition")
    Flowable<NetResponse<MaintenanceDataRes>> getMaintenanceEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * No leading slash, so the path resolves relative to the base URL's path, unlike the rooted
     * maintenance list paths above. The group has no matching update method.
     */
    @POST("maintenanceService/member/insert")
    Flowable<NetResponse<String>> addMaintenanceService(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 设备培训 */
//region
    @POST("/training/listByCondition")
    Flowable<NetResponse<TrainingDataRes>> getTrainingDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Training detail: the id goes as a query value, alongside the signed body.
     */
    @POST("/training/detail")
    Flowable<NetResponse<TrainingDataBean>> getTrainingDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads TrainingDataRes.
     */
    @POST("/training/listEsByCondition")
    Flowable<NetResponse<TrainingDataRes>> getTrainingEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Map query for training. It decodes TrainingDataRes.
     */
    @POST("/training/listByConditionForMap")
    Flowable<NetResponse<TrainingDataRes>> getTrainingMapData(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Training publish. It reads a String payload.
     */
    @POST("/training/member/insert")
    Flowable<NetResponse<String>> publishTraining(
            @Body ApiParams params, @Header("sign") String sign);
    /**
     * Training update. It has the same shape as publishTraining.
     */
    @POST("/training/member/update")
    Flowable<NetResponse<String>> updateTraining(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 找活用工 */
//region
    @POST("/jobHunting/listByCondition")
    Flowable<NetResponse<HuntJobDataRes>> getHuntJobDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Job-hunting detail. It decodes HuntJobDataBean.
     */
    @POST("/jobHunting/detail")
    Flowable<NetResponse<HuntJobDataBean>> getHuntJobDetail(
            @Query("id") String id, @Body ApiParams params,
            @Header("sign") String sign);

    /**
     * Search variant that reads HuntJobDataRes.
     */
    @POST("/jobHunting/listEsByCondition")
    Flowable<NetResponse<HuntJobDataRes>> getHuntJobEsDatas(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Like publishRecruitment, and unlike most publish calls, this decodes the created
     * HuntJobDataBean rather than a String.
     */
    @POST("/jobHunting/member/insert")
    Flowable<NetResponse<HuntJobDataBean>> publishHuntJob(
            @Body ApiParams params, @Header("sign") String sign);
    /**
     * Update also returns a HuntJobDataBean.
     */
    @POST("/jobHunting/member/update")
    Flowable<NetResponse<HuntJobDataBean>> updateHuntJob(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * Map query for job hunting. It decodes HuntJobDataRes.
     */
    @POST("/jobHunting/listByConditionForMap")
    Flowable<NetResponse<HuntJobDataRes>> getHuntJobMapData(
            @Body ApiParams params, @Header("sign") String sign);
//endregion

    /* 微信接口 */
    @GET("/system/getWeChatNum")
    Flowable<NetResponse<String>> getWechatNum(
            @Query("cityName") String cityName, @Header("sign") String sign);

    /**
     * Posts an ApiParams body built by the caller to the error-report path, with a sign header.
     */
    @POST("/system/errorReport")
    Flowable<NetResponse<String>> reportApiException(@Body ApiParams params, @Header("sign") String sign);

    /**
     * The primitive int id is always sent as a query value.
     */
    @GET("/system/test")
    Flowable<NetResponse<String>> reportTest(@Query("id") int id, @Header("sign") String sign);

    /* 发布增值服务相关 */
//region

    @POST("/quickChooseConfig/queryHotKeyList")
    Flowable<NetResponse<List<BusinessQuickTag>>> businessQuickTag(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Same request and reply shape as businessQuickTag, at a different path.
     */
    @POST("/quickChooseConfig/queryHotKeysForRelease")
    Flowable<NetResponse<List<BusinessQuickTag>>> quickPublishCategory(@Body ApiParams body, @Header("sign") String sign);

    /**
     * A no-body POST whose payload is a raw Map, so callers must cast its entries.
     */
    @POST("/city/queryLetterCitys")
    Flowable<NetResponse<Map>> getProvinces();

    /**
     * The reply decodes as the libcommon PublishTagBean, as does getPublishTagData. getBusinessTag
     * reads the same path into another type, so a server-side change to the tag fields reaches
     * all three.
     */
    @GET("/businessTag/list")
    Flowable<NetResponse<List<PublishTagBean>>> getPublishTag(@Query("businessTypeId") String typeId,
                                                              @Query("size") String size,
                                                              @Header("sign") String sign);

    //获取所有的证书类型
    @POST("certificatType/queryAllTypes")
    Flowable<NetResponse<ChoseCertResultBean>> queryAllCertTypes();

    /**
     * Three methods read the dictionary-by-type path: this deprecated one (rooted, int id,
     * DictionaryBean), getDictionaryById (unrooted, int id, DictionaryBean) and getDict (rooted,
     * long id, Dict). Only the rooted forms are guaranteed to hit the same URL under a base URL
     * that carries a path.
     */
    @Deprecated
    @GET("/dictionary/queryByTypeId")
    Flowable<NetResponse<List<DictionaryBean>>> getDictionarys(@Query("id") int id,@Header("sign") String sign);

    //按名称查询城市
    @GET("/city/queryByChat")
    Flowable<NetResponse<List<CityBean>>> queryCityName(@Query(value = "name", encoded = true) String cityName, @Header("sign") String sign);
//endregion

    /* 会员相关接口 */
//region
    @POST("certRecord/insert")
    Flowable<NetResponse<String>> insertCertType(@Body ApiParams body, @Header("sign") String sign);

    /**
     * The primitive long memberId is always sent, so 0 goes out as a real value instead of being
     * omitted.
     */
    @GET("certRecord/getlist")
    Flowable<NetResponse<List<CertRecordBean>>> getCertRecord(
            @Query("memberId") long memberId, @Header("sign") String sign);

    /**
     * Decodes a PaymentBean from a signed body.
     */
    @POST("certRecord/getSign")
    Flowable<NetResponse<PaymentBean>> getCertPaySign(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Same reply type as getCertPaySign, at a different path.
     */
    @POST("certRecord/tobePayGetSign")
    Flowable<NetResponse<PaymentBean>> tobeCertPayGetSign(@Body ApiParams body, @Header("sign") String sign);

    /**
     * The rooted path differs from the unrooted "certRecord/..." siblings, which matters only if
     * the base URL has a path.
     */
    @GET("/certRecord/getOrderDetail")
    Flowable<NetResponse<CertRecordDetailBean>> getCertRecordDetail(
            @Query("orderId") long orderId, @Header("sign") String sign);

    /**
     * A GET with no parameters and no sign header.
     */
    @GET("member/memberInvite/select")
    Flowable<NetResponse<InviteRebateBean>> inviteSetting();

    /**
     * The boxed Long memberId lets a null value drop the query parameter, unlike the primitive
     * long in getCertRecord.
     */
    @GET("member/getMemberVerify")
    Flowable<NetResponse<MemberVerifyBean>> getMemberVerify(@Query("memberId") Long memberId,
                                                            @Header("sign") String sign);

    /**
     * Same memberId and sign handling as getMemberVerify, but it decodes MemberVerifyFeeBean.
     */
    @GET("member/getMemberVerifyFee")
    Flowable<NetResponse<MemberVerifyFeeBean>> getMemberVerifyFee(@Query("memberId") Long memberId,
                                                                  @Header("sign") String sign);


    /**
     * The payload type is Object, so the converter chooses its runtime form and callers cannot
     * rely on a specific class.
     */
    @POST("memberPay/insertMemberVerifyRefund")
    Flowable<NetResponse<Object>> integrityVerifyRefund(@Body ApiParams body,
                                                        @Header("sign") String sign);

    /**
     * A POST with only a query value, so Retrofit sends an empty body. There is no sign header.
     * The Double payload may be null and must be checked before unboxing.
     */
    @POST("memberPay/getBalance")
    Flowable<NetResponse<Double>> getBalance(@Query("memberId") Long memberId);

    /**
     * A no-argument POST sent with an empty body and no sign header. It decodes the same
     * UserInfoBean as the login calls.
     */
    @POST("/member/getUserInfo")
    Flowable<NetResponse<UserInfoBean>> getMemberInfo();

    /**
     * The profile update decodes a UserInfoBean, so the reply carries the updated user fields in
     * the same type as login.
     */
    @POST("member/updateByBaseInfo")
    Flowable<NetResponse<UserInfoBean>> updateProfileInfo(@Body ApiParams body, @Header("sign") String sign);
//endregion

    /* 用户登录相关接口 */
//region
    @POST("memberLogin/login")
    Flowable<NetResponse<UserInfoBean>> login(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Same body and reply types as login, at a different login path.
     */
    @POST("memberLogin/loginByNumAuth")
    Flowable<NetResponse<UserInfoBean>> loginByNumAuth(@Body ApiParams body, @Header("sign") String sign);

    /**
     * The Object payload means only success or failure matters to callers that do not inspect it.
     */
    @POST("memberLogin/resetPwd")
    Flowable<NetResponse<Object>> resetPwd(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Both phone and captchaCode go as query values, and either is dropped when it is null.
     */
    @GET("memberLogin/verificationCode")
    Flowable<NetResponse<Object>> verificationCode(@Query("phone") String phone,
                                                   @Query("captchaCode") String captchaCode,
                                                   @Header("sign") String sign);

    /**
     * Sends ip, phone and token as separate query values, and each one is omitted independently
     * when it is null.
     */
    @GET("memberLogin/getVerificationCode")
    Flowable<NetResponse<Object>> getVcode(@Query("ip") String ip,
                                           @Query("phone") String phone,
                                           @Query("token") String token,
                                           @Header("sign") String sign);

    /**
     * The body is a fastjson JSONObject, not ApiParams, so it is serialized by the configured
     * converter as a plain map of whatever keys the caller puts in.
     */
    @POST("memberLogin/loginByPwd")
    Flowable<NetResponse<UserInfoBean>> loginByPwd(
            @Body JSONObject object,
            @Header("sign") String sign);

    /**
     * Same JSONObject body and UserInfoBean reply as loginByPwd.
     */
    @POST("memberLogin/loginByThirdParty")
    Flowable<NetResponse<UserInfoBean>> loginByThirdParty(
            @Body JSONObject object,
            @Header("sign") String sign);

    /**
     * Binding a phone returns a UserInfoBean, the same type that login returns.
     */
    @POST("memberLogin/bindingPhone")
    Flowable<NetResponse<UserInfoBean>> bindingPhone(@Body ApiParams body, @Header("sign") String sign);

    /**
     * A no-body POST with no sign header that reads a String payload.
     */
    @POST("/memberLogin/logoff")
    Flowable<NetResponse<String>> deleteAccount();
//endregion

    /* 获取字典相关 */

    @GET("dictionary/queryByTypeId")
    Flowable<NetResponse<List<DictionaryBean>>> getDictionaryById(@Query("id") int id,
                                                                  @Header("sign") String sign);

    /* 钱包与列表 */
//region
    @POST("memberWithdrawal/member/insert")
    Flowable<NetResponse<String>> addWithdraw(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Paged wallet entries are decoded into WalletDetailPageInfoBean.
     */
    @POST("memberWithdrawal/member/walletList")
    Flowable<NetResponse<WalletDetailPageInfoBean>> walletList(@Body ApiParams body
            , @Header("sign") String sign);

    /**
     * Paged withdrawal records are decoded into WithdrawPageInfoBean.
     */
    @POST("memberWithdrawal/member/cashRecordList")
    Flowable<NetResponse<WithdrawPageInfoBean>> withdrawRecord(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Both ids are boxed Longs, so either one is omitted from the URL when it is null.
     */
    @GET("memberWithdrawal/member/cashRecordById")
    Flowable<NetResponse<BillDetailBean>> billDetail(@Query("id") Long id
            , @Query("memberId") Long memberId
            , @Header("sign") String sign);

    /**
     * Each getBase* method posts a signed ApiParams to a category's plain "/list" path and decodes
     * that category's own page-info type (BuyDataPageInfoBean here).
     */
    @POST("/buy/list")
    Flowable<NetResponse<BuyDataPageInfoBean>> getBaseBuys(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Sell plain list that reads SellDataPageInfoBean.
     */
    @POST("/sell/list")
    Flowable<NetResponse<SellDataPageInfoBean>> getBaseSells(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Rent-out plain list that reads RentPageInfoBean.
     */
    @POST("/rentOut/list")
    Flowable<NetResponse<RentPageInfoBean>> getBaseRents(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Need-rent plain list under "/rent". It reads NeedRentPageInfoBean.
     */
    @POST("/rent/list")
    Flowable<NetResponse<NeedRentPageInfoBean>> getBaseNeedRents(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Project plain list that reads ProjectPageInfoBean.
     */
    @POST("/project/list")
    Flowable<NetResponse<ProjectPageInfoBean>> getBaseProjectInfos(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Car-find-goods plain list that reads CarFindGoodsPageInfoBean.
     */
    @POST("/carFindGoods/list")
    Flowable<NetResponse<CarFindGoodsPageInfoBean>> getBaseCarFindGoods(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Vulnerable-accessory plain list that reads ConsumablePageInfoBean.
     */
    @POST("/vulnerableAccessory/list")
    Flowable<NetResponse<ConsumablePageInfoBean>> getBaseConsumables(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Maintenance plain list that reads MaintenancePageInfoBean.
     */
    @POST("/maintenanceService/list")
    Flowable<NetResponse<MaintenancePageInfoBean>> getBaseMaintenances(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Training plain list that reads TrainingPageInfoBean.
     */
    @POST("/training/list")
    Flowable<NetResponse<TrainingPageInfoBean>> getBaseTrainings(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Job-hunting plain list that reads HuntJobPageInfoBean.
     */
    @POST("/jobHunting/list")
    Flowable<NetResponse<HuntJobPageInfoBean>> getBaseHuntJobs(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Recruitment plain list that reads RecruitmentPageInfoBean.
     */
    @POST("/recruitment/list")
    Flowable<NetResponse<RecruitmentPageInfoBean>> getBaseRecruitments(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Second-hand plain list that reads SecondHandPageInfoBean.
     */
    @POST("/secondHandAccessory/list")
    Flowable<NetResponse<SecondHandPageInfoBean>> getBaseSeconds(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Goods-find-car plain list that reads GoodsFindCarPageInfoBean.
     */
    @POST("/goodsFindCar/list")
    Flowable<NetResponse<GoodsFindCarPageInfoBean>> getBaseGoodsFindCars(@Body ApiParams body, @Header("sign") String sign);

    /**
     * userPublishBuy sends to the same "buy/listByMemberId" path but decodes
     * UserListPageInfoBean<BuyDataBean>. Here the reply is read as PageInfoBean<BuyCardItem>, so a
     * server change to that reply affects two decoders.
     */
    @POST("buy/listByMemberId")
    Flowable<NetResponse<PageInfoBean<BuyCardItem>>> memberBuyList(@Query("memberId") Long memberId,
                                                                   @Body ApiParams body,
                                                                   @Header("sign") String sign);

    /**
     * The "sell/listByMemberId" path is shared with userPublishSell, which decodes into
     * UserListPageInfoBean<SellDataBean> instead of SellCardItem pages.
     */
    @POST("sell/listByMemberId")
    Flowable<NetResponse<PageInfoBean<SellCardItem>>> memberSellList(@Query("memberId") Long memberId,
                                                                     @Body ApiParams body,
                                                                     @Header("sign") String sign);

    /**
     * The "rentOut/listByMemberId" path is shared with userPublishRents, which decodes into a
     * different wrapper and element type.
     */
    @POST("rentOut/listByMemberId")
    Flowable<NetResponse<PageInfoBean<RentCardItem>>> memberRentList(@Query("memberId") Long memberId,
                                                                     @Body ApiParams body,
                                                                     @Header("sign") String sign);

    /**
     * The "rent/listByMemberId" path is shared with userPublishNeedRents. Here it decodes
     * NeedRentCardItem pages.
     */
    @POST("rent/listByMemberId")
    Flowable<NetResponse<PageInfoBean<NeedRentCardItem>>> memberNeedRentList(@Query("memberId") Long memberId,
                                                                             @Body ApiParams body,
                                                                             @Header("sign") String sign);

    /**
     * Reads from "/secondHandMarket", not "/secondHandAccessory", the prefix userPublishSecondHand
     * uses. It decodes SecCardDto rather than a page wrapper.
     */
    @POST("/secondHandMarket/listByMemberId")
    Flowable<NetResponse<SecCardDto>> memberSecList(@Query("memberId") Long memberId,
                                                    @Body ApiParams body,
                                                    @Header("sign") String sign);

    /**
     * The listByMemberRelease variants take no memberId query value and rely on the body and sign
     * alone.
     */
    @POST("buy/listByMemberRelease")
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> memberBuyListRelease(@Body ApiParams body,
                                                                                  @Header("sign") String sign);

    /**
     * This path is rooted while its three siblings are not, so the four resolve the same way only
     * when the base URL's path is "/".
     */
    @POST("/sell/listByMemberRelease")
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> memberSellListRelease(@Body ApiParams body,
                                                                                    @Header("sign") String sign);

    /**
     * Rent-out release list that reads UserListPageInfoBean<RentDataBean>.
     */
    @POST("rentOut/listByMemberRelease")
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> memberRentListRelease(@Body ApiParams body,
                                                                                    @Header("sign") String sign);

    /**
     * Need-rent release list that reads UserListPageInfoBean<NeedRentDataBean>.
     */
    @POST("rent/listByMemberRelease")
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> memberNeedRentListRelease(@Body ApiParams body,
                                                                                            @Header("sign") String sign);
//endregion

    /* 用户历史记录和本机信息 */
//region
    @GET("business/member/deleteBrowse")
    Flowable<NetResponse<String>> deleteBrowseHistory(@Query("id") Long id,
                                                      @Query("memberId") Long memberId,
                                                      @Query("businessTypeId") int businessTypeId,
                                                      @Header("sign") String sign);

    /**
     * memberId goes in the query and the paging data in the body. A null memberId leaves only the
     * body and sign.
     */
    @POST("member/memberDevice/listByMemberId")
    Flowable<NetResponse<EquipmentPageInfoBean>> deviceList(
            @Query("memberId") Long memberId,
            @Body ApiParams body,
            @Header("sign") String sign);

    /**
     * Adds a device and reads a String payload.
     */
    @POST("member/memberDevice/insert")
    Flowable<NetResponse<String>> addDevice(
            @Body ApiParams body,
            @Header("sign") String sign);

    /**
     * Same shape as addDevice, at the update path.
     */
    @POST("member/memberDevice/update")
    Flowable<NetResponse<String>> updateDevice(
            @Body ApiParams body,
            @Header("sign") String sign);

    /**
     * The query name is memberDeviceId even though the parameter is called id. A null id drops the
     * value from the URL.
     */
    @GET("member/memberDevice/delete")
    Flowable<NetResponse<String>> deleteDevice(
            @Query("memberDeviceId") Long id,
            @Header("sign") String sign);
//endregion

//region
    @POST("businessComplaint/member/insert")
    Flowable<NetResponse<String>> report(@Body ApiParams body,
                                         @Header("sign") String sign);

    /**
     * A rooted member path, unlike report, which is unrooted and posts to a business complaint
     * path.
     */
    @POST("/member/report")
    Flowable<NetResponse<String>> memberReport(@Body ApiParams body,
                                               @Header("sign") String sign);

    /**
     * Posts feedback as a signed ApiParams body.
     */
    @POST("feedback/insert")
    Flowable<NetResponse<String>> submitFeedback(@Body ApiParams body,
                                                 @Header("sign") String sign);

    /**
     * This is the same endpoint as getPublishTag, read into the same PublishTagBean.
     */
    @GET("/businessTag/list")
    Flowable<NetResponse<List<PublishTagBean>>> getPublishTagData(@Query("businessTypeId") String businessTypeId,
                                                                                            @Query("size") String size,
                                                                                            @Header("sign") String sign);

    /**
     * Same path as getPublishTag and getPublishTagData, but the typeId is a long and the size an
     * int, and the reply decodes into the widget TagBean. Retrofit converts both numbers with
     * toString, so the query strings match the String variants.
     */
    @GET("/businessTag/list")
    Flowable<NetResponse<List<TagBean>>> getBusinessTag(@Query("businessTypeId") long businessTypeId,
                                                        @Query("size") int size,
                                                        @Header("sign") String sign);


    /**
     * The boxed memberId is dropped from the URL when it is null.
     */
    @GET("/business/listByPost")
    Flowable<NetResponse<List<BusinessTypeBean>>> userPublishTypes(@Query("memberId") Long memberId,
                                                                   @Header("sign") String sign);

    //获取用户各类业务的发布数量
    @GET("business/listByCount")
    Flowable<NetResponse<List<UserDetailTagBean>>> getBusinessPublishNum(@Query("memberId") Long memberId,
                                                                         @Header("sign") String sign);

    //获取用户的浏览历史分类
    @GET("business/listByBrowse")
    Flowable<NetResponse<List<BusinessTypeBean>>> userBrowseHistoryTypes(@Query("memberId") Long memberId,
                                                                         @Header("sign") String sign);

    //获取用户的收藏分类
    @GET("business/listByFavourite")
    Flowable<NetResponse<List<BusinessTypeBean>>> userFavoriteTypes(@Query("memberId") Long memberId,
                                                                    @Header("sign") String sign);


    /**
     * Shares its path with memberBuyList but decodes full BuyDataBean rows inside
     * UserListPageInfoBean.
     */
    @POST("buy/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userPublishBuy(@Query("memberId") Long memberId,
                                                                            @Body ApiParams body,
                                                                            @Header("sign") String sign);

    /**
     * Car-find-goods per-member list that reads UserListPageInfoBean<CarFindGoodsBean>.
     */
    @POST("carFindGoods/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userPublishCarFindGoods(@Query("memberId") Long memberId,
                                                                                          @Body ApiParams body,
                                                                                          @Header("sign") String sign);

    /**
     * Vulnerable-accessory per-member list that reads ConsumableDataBean rows.
     */
    @POST("vulnerableAccessory/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userPublishConsumable(@Query("memberId") Long memberId,
                                                                                          @Body ApiParams body,
                                                                                          @Header("sign") String sign);

    /**
     * The deprecated maintenance list. userPublishMaintenanceNew reads the "repair" prefix into
     * MaintenanceItem instead.
     */
    @Deprecated
    @POST("maintenanceService/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceDataBean>>> userPublishMaintenance(@Query("memberId") Long memberId,
                                                                                            @Body ApiParams body,
                                                                                            @Header("sign") String sign);

    /**
     * Unlike the deprecated form, memberId is a primitive long here, so it is always sent.
     */
    @POST("repair/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userPublishMaintenanceNew(@Query("memberId") long memberId,
                                                                                           @Body ApiParams body,
                                                                                           @Header("sign") String sign);

    //删除
    @GET("business/member/delete")
    Flowable<NetResponse<String>> userBusinessDelete(@Query("memberId") Long memberId,
                                                     @Query("id") Long id,
                                                     @Query("businessTypeId") int businessTypeId,
                                                     @Header("sign") String sign);

    //下架
    @GET("business/member/deactivate")
    Flowable<NetResponse<String>> userBusinessOutAway(@Query("memberId") Long memberId,
                                                      @Query("id") Long id,
                                                      @Query("businessTypeId") int businessTypeId,
                                                      @Header("sign") String sign);

    /**
     * Mirrors userBusinessOutAway at the "activate" path, with the same query names and types.
     */
    @GET("business/member/activate")
    Flowable<NetResponse<String>> userBusinessPutAway(@Query("memberId") Long memberId,
                                                      @Query("id") Long id,
                                                      @Query("businessTypeId") int businessTypeId,
                                                      @Header("sign") String sign);

    //刷新
    @GET("business/member/refresh")
    Flowable<NetResponse<UserBusinessRefreshBean>> userBusinessRefresh(@Query("id") Long id,
                                                                       @Query("businessTypeId") int businessTypeId,
                                                                       @Header("sign") String sign);


    /**
     * Job-hunting per-member list that reads HuntJobDataBean rows.
     */
    @POST("jobHunting/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userPublishHuntJob(@Query("memberId") Long memberId,
                                                                                    @Body ApiParams body,
                                                                                    @Header("sign") String sign);

    /**
     * Browse history for job hunting. It uses the same wrapper as the publish list.
     */
    @POST("jobHunting/browseList")
    Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userBrowseHistoryHuntJob(@Query("memberId") Long memberId,
                                                                                          @Body ApiParams body,
                                                                                          @Header("sign") String sign);

    /**
     * Favourites for job hunting. It uses the same wrapper as the publish list.
     */
    @POST("jobHunting/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<HuntJobDataBean>>> userFavoriteHuntJob(@Query("memberId") Long memberId,
                                                                                     @Body ApiParams body,
                                                                                     @Header("sign") String sign);

    /**
     * Recruitment per-member list under a "member/recruitment" path, not the bare "recruitment"
     * prefix.
     */
    @POST("member/recruitment/queryMemberRecruitmentList")
    Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userPublishRecruitment(@Query("memberId") Long memberId,
                                                                                            @Body ApiParams body,
                                                                                            @Header("sign") String sign);

    /**
     * Reads "secondHandAccessory" rows, while the browse and favourite lists read
     * "/secondHandMarket" into SecCardDto.
     */
    @POST("secondHandAccessory/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<SecondHandDataBean>>> userPublishSecondHand(@Query("memberId") Long memberId,
                                                                                          @Body ApiParams body,
                                                                                          @Header("sign") String sign);
    /**
     * The deprecated browse list. userBrowseHistoryMaintenanceNew reads "repair/browseList" into
     * MaintenanceItem.
     */
    @Deprecated
    @POST("maintenanceService/browseList")
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceDataBean>>> userBrowseHistoryMaintenance(@Query("memberId") Long memberId,
                                                                                                  @Body ApiParams body,
                                                                                                  @Header("sign") String sign);

    /**
     * Replaces the deprecated maintenance browse list with the "repair" prefix and MaintenanceItem
     * rows.
     */
    @POST("repair/browseList")
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userBrowseHistoryMaintenanceNew(@Query("memberId") Long memberId,
                                                                                                 @Body ApiParams body,
                                                                                                 @Header("sign") String sign);
    /**
     * The deprecated favourites list. userFavoriteMaintenanceNew is the "repair" counterpart.
     */
    @Deprecated
    @POST("maintenanceService/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceDataBean>>> userFavoriteMaintenance(@Query("memberId") Long memberId,
                                                                                             @Body ApiParams body,
                                                                                             @Header("sign") String sign);

    /**
     * Reads "repair/favouriteList" into MaintenanceItem, the same element type as the other
     * "repair" lists.
     */
    @POST("repair/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<MaintenanceItem>>> userFavoriteMaintenanceNew(@Query("memberId") Long memberId,
                                                                                            @Body ApiParams body,
                                                                                            @Header("sign") String sign);

    /* 公司认证或者个人认证的成功 以及失败 */
    @POST("memberVerifyPersonal/insert")
    Flowable<NetResponse<String>> personalRealNameAuth(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Company verification insert. Same shape as personalRealNameAuth.
     */
    @POST("memberVerifyCompany/insert")
    Flowable<NetResponse<String>> companyRealNameAuth(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Rooted path under the same "memberVerifyCompany" prefix that companyRealNameAuth uses
     * without a root.
     */
    @POST("/memberVerifyCompany/topApply")
    Flowable<NetResponse<String>> companyRequestTop(@Body ApiParams body, @Header("sign") String sign);

    @GET("memberVerifyCompany/get/{id}")
    Flowable<NetResponse<String>> getCompanyRealNameAuthInfo(@Path("id") Long id, @Header("sign") String sign);

    @GET("memberVerifyPersonal/get/{id}")
    Flowable<NetResponse<String>> getPersonalRealNameAuthInfo(@Path("id") Long id, @Header("sign") String sign);

    /**
     * A GET with no parameters and no sign header. The Boolean payload may be null.
     */
    @GET("/member/updateRealPhoneAuth")
    Flowable<NetResponse<Boolean>> updateRealPhoneAuth();

    /**
     * Posts to the company verification update path, and only that path, even though personal
     * verification has a lookup method of its own.
     */
    @POST("memberVerifyCompany/update")
    Flowable<NetResponse<String>> updateRealNameAuthInfo(@Body ApiParams body, @Header("sign") String sign);
//endregion

    @POST("/system/saveSMSRegister")
    Flowable<NetResponse<String>> saveChannelInfo(
            @Body ApiParams body, @Header("sign") String sign);

    /**
     * A GET with no parameters and no sign header. It decodes SystemSettingBean.
     */
    @GET("systemSetting/get")
    Flowable<NetResponse<SystemSettingBean>> systemSetting();

    /**
     * A no-body POST that decodes a list of DevelopSettingBean.
     */
    @POST("developSetting/queryAllSetting")
    Flowable<NetResponse<List<DevelopSettingBean>>> developSetting();

    /**
     * Returns a raw String outside NetResponse, so the caller parses whatever the server sends.
     */
    @GET("systemSetting/getCityName")
    Flowable<String> getLocationByServer();

    /**
     * Same raw String handling as getLocationByServer, at a different path.
     */
    @GET("systemSetting/getCityNamebyAmap")
    Flowable<String> getLocationByServerAmap();

    /**
     * A no-body POST. The agreements arrive wrapped in AgreementWrapperBean.
     */
    @POST("privacyAgreement/list")
    Flowable<NetResponse<AgreementWrapperBean>> getPrivacyAgreement();

    /* 帮助中心 */
    @POST("help/list")
    Flowable<NetResponse<List<FaqItemBean>>> getFaqList();

    /**
     * A POST with only a path value, so Retrofit sends an empty body. The primitive int id is
     * always substituted.
     */
    @POST("help/detail/{id}")
    Flowable<NetResponse<FaqChildItemBean>> getFaqContent(@Path("id") int id);

    /* 刷新相关的接口 */
//region
    @POST("/task/save")
    Flowable<NetResponse<String>> saveRefreshSetting(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Same body and sign shape as saveRefreshSetting, at the delete path.
     */
    @POST("/task/delete")
    Flowable<NetResponse<String>> deleteRefreshSetting(@Body ApiParams body, @Header("sign") String sign);

    /**
     * The primitive int businessTypeId is always sent as a query value.
     */
    @GET("/task/listByRefresh")
    Flowable<NetResponse<AutoRefreshData>> listByRefresh
            (@Query("businessTypeId") int businessTypeId, @Header("sign") String sign);

    /**
     * The primitive long goes into the path, so it can never be null. The POST has an empty body
     * and no sign header.
     */
    @POST("/task/detail/{memberId}")
    Flowable<NetResponse<RefreshDetailBean>> getRefreshSetting(@Path("memberId") long memberId);

    /**
     * Posts a signed ApiParams body to "saveMemberRefresh" and reads a String payload.
     */
    @POST("/task/saveMemberRefresh")
    Flowable<NetResponse<String>> timedRefresh(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Posts to "saveMemberTimeRefreshConfig"; only the path differs from timedRefresh.
     */
    @POST("/task/saveMemberTimeRefreshConfig")
    Flowable<NetResponse<String>> timedRefreshNew(@Body ApiParams body, @Header("sign") String sign);

    /**
     * A GET with no parameters and no sign header. It decodes RefreshPointConfig.
     */
    @GET("/task/getRefreshIntegralConfig")
    Flowable<NetResponse<RefreshPointConfig>> getRefreshPointConfig();

    /**
     * Reads a RefreshOpenCloseBean, not a bare String.
     */
    @POST("/task/openOrClose")
    Flowable<NetResponse<RefreshOpenCloseBean>> openOrCloseRefresh(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Decodes a list of TimingRefreshItem from a signed body.
     */
    @POST("/business/getMemberAllBusinessData")
    Flowable<NetResponse<List<TimingRefreshItem>>> getMemberAllBusinessData(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Batch refresh. Only the path differs from refreshNowNew.
     */
    @POST("/task/batchRefresh")
    Flowable<NetResponse<String>> refreshNow(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Posts to "batchRefreshBusiness" with the same body, sign and String reply as refreshNow.
     */
    @POST("/task/batchRefreshBusiness")
    Flowable<NetResponse<String>> refreshNowNew(@Body ApiParams body, @Header("sign") String sign);

    /**
     * A no-body POST that decodes TimingRefreshDetail.
     */
    @POST("/task/getNewMemberTimeRefreshConfig")
    Flowable<NetResponse<TimingRefreshDetail>> getTimingRefreshDetail();

    /**
     * A GET with no parameters. It decodes the same BusinessTypeBean list as userPublishTypes.
     */
    @GET("/business/listByRefresh")
    Flowable<NetResponse<List<BusinessTypeBean>>> getBusinessTypeByRefresh();
//endregion

    @GET("/phonePrivacyProtection/queryTopGavePrivacyConfig")
    @Deprecated
    Flowable<NetResponse<TopGivePrivacyPhone>> topGivePrivacyConfig(@Query("businessTypeId") int businessTypeId, @Header("sign") String sign);

    /**
     * The Long payload may be null, so check it before unboxing to a long.
     */
    @GET("/business/getNewBusinessId")
    Flowable<NetResponse<Long>> getNewBusinessId(@Query("businessTypeId") int businessTypeId, @Header("sign") String sign);

    /* 求购-未消聊 */
    @GET("/buy/called/detail")
    Flowable<NetResponse<BuyDataBean>> buyCalledDetail(@Query("id") long id, @Header("sign") String sign);

    /* 租赁-未消聊 */
    @GET("/rentOut/called/detail")
    Flowable<NetResponse<RentDataBean>> rentCalledDetail(@Query("id") long id, @Header("sign") String sign);

    /* 需租-未消聊 */
    @GET("/rent/called/detail")
    Flowable<NetResponse<NeedRentDataBean>> needRentCalledDetail(@Query("id") long id, @Header("sign") String sign);

    /* 出售-未消聊 */
    @GET("/sell/called/detail")
    Flowable<NetResponse<SellDataBean>> sellCalledDetail(@Query("id") long id, @Header("sign") String sign);

    /* 招工-未消聊 */
    @GET("/member/recruitment/called/detail")
    Flowable<NetResponse<RecruitmentDetail>> recruitmentCalledDetail(@Query("id") long id, @Header("sign") String sign);

    /* 找活-未消聊 */
    @GET("/member/newJobHunting/called/detail")
    Flowable<NetResponse<FindJobDetail>> findjobCalledDetail(@Query("id") long id, @Header("sign") String sign);

    //拨打电话
    @GET("/business/member/call")
    Flowable<NetResponse<String>> getPhoneCall(@Query("businessTypeId") int businessTypeId,
                                               @Query("id") long id,
                                               @Query("phone") String bussPhone,
                                               @Header("sign") String sign);

    //拨打电话
    @GET("/business/member/call")
    Flowable<NetResponse<String>> getPhoneCall(@Query("businessTypeId") int businessTypeId,
                                               @Query("id") long id,
                                               @Header("sign") String sign);

    //获得真实手机号
    @GET("/business/getBusinessRealPhone")
    Flowable<NetResponse<String>> businessRealPhone(@Query("businessId") long id,
                                                    @Query("businessTypeId") int businessTypeId,
                                                    @Header("sign") String sign);

    //是否允许评论
    @GET("/business/allowComment")
    Flowable<NetResponse<String>> allowComment(@Query("businessId") long id,
                                               @Query("businessTypeId") int businessTypeId,
                                               @Header("sign") String sign);

    //邀请开启真实手机号权限
    @GET("/business/inviteOpenRealPhoneAuth")
    Flowable<NetResponse<String>> inviteOpenRealPhoneAuth(@Query("businessId") long id,

                                                          @Query("businessTypeId") int businessTypeId,
                                                          @Header("sign") String sign);

    /**
     * Posts to "/noLoginMember/listAllByMemberId". It decodes UserMomentPageInfoBean, not the
     * FriendMomentPageInfoBean that momentPage uses.
     */
    @POST("/noLoginMember/listAllByMemberId")
    Flowable<NetResponse<UserMomentPageInfoBean>> getMemberMoment(@Body ApiParams body, @Header("sign") String sign);

    /**
     * A null memberId drops the query value. The reply is a MemberBean.
     */
    @GET("noLoginMember/getMemberSmallVO")
    Flowable<NetResponse<MemberBean>> getMember(@Query("memberId") Long id, @Header("sign") String sign);

    /**
     * momentLike and momentReplyLike both decode FriendLikeRetBean, at different paths.
     */
    @POST("moment/member/like")
    Flowable<NetResponse<FriendLikeRetBean>> momentLike(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Paged moments decode into FriendMomentPageInfoBean, the same type as momentSearch.
     */
    @POST("moment/page")
    Flowable<NetResponse<FriendMomentPageInfoBean>> momentPage(@Body ApiParams body,
                                                               @Header("sign") String sign
    );

    /**
     * Search reuses momentPage's reply type, so both can feed the same list code.
     */
    @POST("moment/search")
    Flowable<NetResponse<FriendMomentPageInfoBean>> momentSearch(@Body ApiParams body,
                                                                 @Header("sign") String sign
    );

    /**
     * Creates a moment and reads a String payload.
     */
    @POST("moment/member/create")
    Flowable<NetResponse<String>> momentCreate(@Body ApiParams body,
                                               @Header("sign") String sign
    );

    /**
     * The id goes in the path and must not be null. The POST sends an empty body with no sign
     * header.
     */
    @POST("moment/detail/{id}")
    Flowable<NetResponse<FriendMomentBean>> momentDetail(@Path("id") Long id);

    /**
     * A POST with only a query value. A null momentId is omitted from the URL, not rejected.
     */
    @POST("moment/member/delete")
    Flowable<NetResponse<String>> momentDelete(@Query("momentId") Long momentId);

    /**
     * The id goes in the path, so a null momentId is rejected before any request is sent.
     */
    @POST("moment/share/{id}")
    Flowable<NetResponse<String>> momentShare(@Path("id") Long momentId);

    /**
     * Same reply type as momentLike, at the reply-like path.
     */
    @POST("moment/member/reply/like")
    Flowable<NetResponse<FriendLikeRetBean>> momentReplyLike(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Paged likes decode into FriendLikeBean.
     */
    @POST("moment/like/page")
    Flowable<NetResponse<FriendLikeBean>> momentLikePage(@Body ApiParams body,
                                                         @Header("sign") String sign
    );

    /**
     * Posts a reply and reads a String payload.
     */
    @POST("moment/member/reply")
    Flowable<NetResponse<String>> momentReply(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Paged replies decode into FriendCommentBean.
     */
    @POST("moment/reply/page")
    Flowable<NetResponse<FriendCommentBean>> momentReplyPage(@Body ApiParams body,
                                                             @Header("sign") String sign
    );

    /**
     * The likeId goes in the path and must not be null. There is no sign header.
     */
    @POST("moment/likeRead/{likeId}")
    Flowable<NetResponse<String>> likeRead(@Path("likeId") Long likeId);

    /**
     * Same path and null rule as likeRead, keyed by replyId.
     */
    @POST("moment/replyRead/{replyId}")
    Flowable<NetResponse<String>> replyRead(@Path("replyId") Long replyId);

    /**
     * Decodes FriendLatestInfoBean from a signed body.
     */
    @POST("moment/member/latestInfo")
    Flowable<NetResponse<FriendLatestInfoBean>> latestLike(@Body ApiParams body
            , @Header("sign") String sign
    );


    /**
     * Both id and memberId are primitive longs, so all three query values are always sent. unLike
     * takes the same three.
     */
    @GET("/business/member/like")
    Flowable<NetResponse<String>> like(@Query(value = "businessTypeId") int businessTypeId,
                                       @Query(value = "id") long id,
                                       @Query(value = "memberId") long memberId,
                                       @Header("sign") String sign);

    /**
     * Same three query values as like, at the "dislike" path.
     */
    @GET("/business/member/dislike")
    Flowable<NetResponse<String>> unLike(@Query(value = "businessTypeId") int businessTypeId,
                                         @Query(value = "id") long id,
                                         @Query(value = "memberId") long memberId,
                                         @Header("sign") String sign);

    /**
     * Decodes a MessageTipBean from a signed body.
     */
    @POST("moment/getMessagesTip")
    Flowable<NetResponse<MessageTipBean>> getMessagesTip(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Reads the same ConsumableDataBean as getConsumableDetail, but through a GET with only an id
     * and no body.
     */
    @GET("/vulnerableAccessory/detailForUpdate")
    Flowable<NetResponse<ConsumableDataBean>> queryConsumableDetail(@Query("id") long id,
                                                                    @Header("sign") String sign);

    /* 会员中心 */
//region
    @GET("/memberVerifyCompany/card")
    Flowable<NetResponse<CompanyCard>> queryCompanyCard(@Query("memberId") long id, @Header("sign") String sign);

    /**
     * Company list decoded into CompanyListData from a signed body.
     */
    @POST("/memberVerifyCompany/list")
    Flowable<NetResponse<CompanyListData>> queryCompanyList(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Posts a body where queryCompanyCard uses a GET with a memberId query, and decodes
     * PersonalCard.
     */
    @POST("/memberVerifyCompany/memberCard")
    Flowable<NetResponse<PersonalCard>> queryPersonalCard(@Body ApiParams body, @Header("sign") String sign);

    /**
     * The primitive long id is always sent under the query name memberId.
     */
    @GET("/memberVerifyCompany/intermediaryCard")
    Flowable<NetResponse<AgentCard>> queryAgentCard(@Query("memberId") long id, @Header("sign") String sign);

    /**
     * A no-body POST. The car types are decoded into a CarTypeBean list.
     */
    @POST("carType/queryAllTypes")
    Flowable<NetResponse<List<CarTypeBean>>> queryAllCarTypes();

    /**
     * Rooted path under "/memberVerifyCompany" that reads a String payload.
     */
    @POST("/memberVerifyCompany/cover")
    Flowable<NetResponse<String>> majorPush(@Body ApiParams params, @Header("sign") String sign);
//endregion

    @GET("/dictionary/queryByTypeId")
    Flowable<NetResponse<List<Dict>>> getDict(@Query("id") long id, @Header("sign") String sign);

    /**
     * Both values are primitives, so dictionaryTypeId and mechanicalTypeId are always in the URL.
     * The reply uses the Dict type.
     */
    @GET("/rentOut/priceDictionaryList")
    Flowable<NetResponse<List<Dict>>> priceDictionaryList(@Query("dictionaryTypeId") int dictionaryTypeId,
                                                          @Query("mechanicalTypeId") long mechanicalTypeId,
                                                          @Header("sign") String sign);

    /**
     * Posts the caller's ApiParams with a sign header and reads a String payload.
     */
    @POST("/jpush/createLabel")
    Flowable<NetResponse<String>> creatJpushToken(@Body ApiParams params, @Header("sign") String sign);

    /**
     * Decodes MyLikeBean from a signed body.
     */
    @POST("/moment/member/myLike/page")
    Flowable<NetResponse<MyLikeBean>> getMyLikeDatas(@Body ApiParams params, @Header("sign") String sign);

    /**
     * Same shape as getMyLikeDatas, but it decodes MyReplyBean.
     */
    @POST("/moment/member/myReply/page")
    Flowable<NetResponse<MyReplyBean>> getMyReplyDatas(@Body ApiParams params, @Header("sign") String sign);

    /*设备租赁*/
//region
    @POST("rentOut/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userPublishRents(@Query("memberId") Long memberId,
                                                                               @Body ApiParams body,
                                                                               @Header("sign") String sign);

    /**
     * The browse and favourite lists for each category share the publish list's wrapper and
     * element type. Here that is UserListPageInfoBean<RentDataBean>.
     */
    @POST("rentOut/browseList")
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userBrowseHistoryRents(@Query("memberId") Long memberId,
                                                                                     @Body ApiParams body,
                                                                                     @Header("sign") String sign);

    /**
     * Rent-out favourites. Same reply type as the browse history.
     */
    @POST("rentOut/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<RentDataBean>>> userFavoriteRents(@Query("memberId") Long memberId,
                                                                                @Body ApiParams body,
                                                                                @Header("sign") String sign);
//endregion

    /*设备需租*/
//region

    @POST("rent/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userPublishNeedRents(@Query("memberId") Long memberId,
                                                                                       @Body ApiParams body,
                                                                                       @Header("sign") String sign);

    /**
     * Need-rent browse history under the "/rent" prefix.
     */
    @POST("rent/browseList")
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userBrowseHistoryNeedRents(@Query("memberId") Long memberId,
                                                                                             @Body ApiParams body,
                                                                                             @Header("sign") String sign);

    /**
     * Need-rent favourites that read NeedRentDataBean rows.
     */
    @POST("rent/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<NeedRentDataBean>>> userFavoriteNeedRents(@Query("memberId") Long memberId,
                                                                                        @Body ApiParams body,
                                                                                        @Header("sign") String sign);
//endregion

    /*求购*/
//region

    @POST("buy/browseList")
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userBrowseHistoryBuy(@Query("memberId") Long memberId,
                                                                                  @Body ApiParams body,
                                                                                  @Header("sign") String sign);

    /**
     * Buy favourites that read the same rows as userPublishBuy.
     */
    @POST("buy/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> userFavoriteBuy(@Query("memberId") Long memberId,
                                                                             @Body ApiParams body,
                                                                             @Header("sign") String sign);
//endregion

    /*车找货*/
//region
    @POST("carFindGoods/browseList")
    Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userBrowseHistoryCarFindGoods(@Query("memberId") Long memberId,
                                                                                                @Body ApiParams body,
                                                                                                @Header("sign") String sign);

    /**
     * Car-find-goods favourites that read CarFindGoodsBean rows.
     */
    @POST("carFindGoods/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userFavoriteCarFindGoods(@Query("memberId") Long memberId,
                                                                                           @Body ApiParams body,
                                                                                           @Header("sign") String sign);
//endregion

    /*货找车*/
//region
    @POST("goodsFindCar/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userPublishGoodsFindCar(@Query("memberId") Long memberId,
                                                                                           @Body ApiParams body,
                                                                                           @Header("sign") String sign);

    /**
     * Goods-find-car browse history that reads GoodsFindCarBean rows.
     */
    @POST("goodsFindCar/browseList")
    Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userBrowseHistoryGoodsFindCar(@Query("memberId") Long memberId,
                                                                                                 @Body ApiParams body,
                                                                                                 @Header("sign") String sign);

    /**
     * Goods-find-car favourites. Same wrapper as the browse history.
     */
    @POST("goodsFindCar/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userFavoriteGoodsFindCar(@Query("memberId") Long memberId,
                                                                                            @Body ApiParams body,
                                                                                            @Header("sign") String sign);
//endregion

    /*设备配件*/
//region
    @POST("vulnerableAccessory/browseList")
    Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userBrowseHistoryConsumable(@Query("memberId") Long memberId,
                                                                                                @Body ApiParams body,
                                                                                                @Header("sign") String sign);

    /**
     * Vulnerable-accessory favourites that read ConsumableDataBean rows.
     */
    @POST("vulnerableAccessory/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> userFavoriteConsumable(@Query("memberId") Long memberId,
                                                                                           @Body ApiParams body,
                                                                                           @Header("sign") String sign);
//endregion

    /*项目信息*/
//region
    @POST("project/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userPublishProjectInfo(@Query("memberId") Long memberId,
                                                                                        @Body ApiParams body,
                                                                                        @Header("sign") String sign);

    /**
     * Project browse history that reads ProjectInfoItem rows, not ProjectDataBean.
     */
    @POST("project/browseList")
    Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userBrowseHistoryProjectInfo(@Query("memberId") Long memberId,
                                                                                              @Body ApiParams body,
                                                                                              @Header("sign") String sign);

    /**
     * Project favourites. Same row type as the project browse history.
     */
    @POST("project/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<ProjectInfoItem>>> userFavoriteProjectInfo(@Query("memberId") Long memberId,
                                                                                         @Body ApiParams body,
                                                                                         @Header("sign") String sign);
//endregion

    /*二手设备*/
//region
    @POST("/secondHandMarket/browseList")
    Flowable<NetResponse<SecCardDto>> userBrowseHistorySecondHand(@Query("memberId") Long memberId,
                                                                  @Body ApiParams body,
                                                                  @Header("sign") String sign);

    /**
     * Second-hand favourites that read SecCardDto from "/secondHandMarket", as memberSecList does.
     */
    @POST("/secondHandMarket/favouriteList")
    Flowable<NetResponse<SecCardDto>> userFavoriteSecondHand(@Query("memberId") Long memberId,
                                                             @Body ApiParams body,
                                                             @Header("sign") String sign);
//endregion

    /*设备出售*/
//region
    @POST("sell/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userPublishSell(@Query("memberId") Long memberId,
                                                                              @Body ApiParams body,
                                                                              @Header("sign") String sign);

    /**
     * This sell browse path is rooted while its sell siblings are not, which matters only when the
     * base URL carries a path.
     */
    @POST("/sell/browseList")
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userBrowseHistorySell(@Query("memberId") Long memberId,
                                                                                    @Body ApiParams body,
                                                                                    @Header("sign") String sign);

    /**
     * Sell favourites that read SellDataBean rows.
     */
    @POST("sell/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> userFavoriteSell(@Query("memberId") Long memberId,
                                                                               @Body ApiParams body,
                                                                               @Header("sign") String sign);
//endregion

    /*招工*/
//region
    @POST("recruitment/browseList")
    Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userBrowseHistoryRecruitment(@Query("memberId") Long memberId,
                                                                                                  @Body ApiParams body,
                                                                                                  @Header("sign") String sign);

    /**
     * Recruitment favourites that read RecruitmentDataBean rows.
     */
    @POST("recruitment/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<RecruitmentDataBean>>> userFavoriteRecruitment(@Query("memberId") Long memberId,
                                                                                             @Body ApiParams body,
                                                                                             @Header("sign") String sign);
//endregion

    /*维修商家*/
//region
    @POST("/repairStore/browseList")
    Flowable<NetResponse<UserListPageInfoBean<RepairStoreItem>>> userBrowseHistoryRepairStore(@Query("memberId") Long memberId,
                                                                                              @Body ApiParams body,
                                                                                              @Header("sign") String sign);

    /**
     * Repair store favourites. Same RepairStoreItem rows as the browse history.
     */
    @POST("/repairStore/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<RepairStoreItem>>> userFavoriteRepairStore(@Query("memberId") Long memberId,
                                                                                         @Body ApiParams body,
                                                                                         @Header("sign") String sign);
//endregion

    /*设备运输*/
//region
    @POST("transport/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userPublishTransport(@Query("memberId") Long memberId,
                                                                                    @Body ApiParams body,
                                                                                    @Header("sign") String sign);

    /**
     * Transport browse history that reads TransportItem rows.
     */
    @POST("transport/browseList")
    Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userBrowseHistoryTransport(@Query("memberId") Long memberId,
                                                                                          @Body ApiParams body,
                                                                                          @Header("sign") String sign);

    /**
     * Transport favourites. The method name spells favourite the British way, but the path matches
     * the other favouriteList endpoints.
     */
    @POST("transport/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> userFavouriteTransport(@Query("memberId") Long memberId,
                                                                                      @Body ApiParams body,
                                                                                      @Header("sign") String sign);
//endregion

    /*设备培训*/
//region
    @POST("training/listByMemberId")
    Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userPublishTraining(@Query("memberId") Long memberId,
                                                                                      @Body ApiParams body,
                                                                                      @Header("sign") String sign);

    /**
     * Training browse history that reads TrainingDataBean rows.
     */
    @POST("training/browseList")
    Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userBrowseHistoryTraining(@Query("memberId") Long memberId,
                                                                                            @Body ApiParams body,
                                                                                            @Header("sign") String sign);

    /**
     * Training favourites. Same row type as the training publish list.
     */
    @POST("training/favouriteList")
    Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> userFavoriteTraining(@Query("memberId") Long memberId,
                                                                                       @Body ApiParams body,
                                                                                       @Header("sign") String sign);
//endregion

    //商家评论
    @POST("/business/saveBusinessComment")
    Flowable<NetResponse<String>> saveBusinessComment(@Body ApiParams params, @Header("sign") String sign);

    //删除评论
    @GET("/business/deleteBusinessComment")
    Flowable<NetResponse<String>> deleteBusinessComment(@Query("id") long id,
                                                        @Header("sign") String sign);

    //评论列表
    @POST("/business/businessComment/listByCondition")
    Flowable<NetResponse<PageInfo<BusinessCommentItem>>> businessCommentList(@Body ApiParams params, @Header("sign") String sign);

    //新首页
    @POST("/business/homeList")
    Flowable<NetResponse<List<HomeBusinessNavBean>>> getHomeNavBeans();

    //点赞
    @GET("/business/thumbs/up")
    Flowable<NetResponse<Integer>> businessLike(@Query("businessTypeId") long businessTypeId,
                                                @Query("id") long id, @Header("sign") String sign);

    /* 搜索业务列表 */
    @POST("/business/searchList")
    Flowable<NetResponse<List<SearchBusinessItem>>> getSearchBusinessItem();

    /* 重要搜索的搜索接口 */
    @POST("/business/searchEs")
    Flowable<NetResponse<List<SearchAllResultBean>>> getSearchAllResults(
            @Body ApiParams params, @Header("sign") String sign);

    /* 首页搜索 */
    @POST("/home/getHomeESSearch")
    Flowable<NetResponse<PageInfoBean<SearchResultItem>>> homeSearch(
            @Body ApiParams params, @Header("sign") String sign);
}
