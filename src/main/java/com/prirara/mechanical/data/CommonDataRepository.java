/*
 * Provides the app's shared remote lookups and actions by turning each call into a Retrofit
 * request and returning it as an RxJava Flowable, which with the RxJava2 call adapter sends
 * nothing until it is subscribed. Most methods pair the request arguments with a signature string
 * built from the same values. That signature comes from an ApiParams, from an insertion-ordered
 * map passed to MyTools.doGetEncrypt, or from ApiEncrypt for an id array. Requests go through
 * getService() inherited from AbsDataRepository or through RetrofitHttpUtil's shared instance, and
 * getIp alone builds and registers its own client. The class has no fields, so nothing is kept
 * between calls.
 */
package com.prirara.mechanical.data;

import android.text.TextUtils;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.ApiEncrypt;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.widget.tagview.TagBean;

import com.prirara.mechanical.activity.company.bean.AgentCard;
import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.activity.refresh.bean.RefreshPointConfig;
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshDetail;
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem;
import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.activity.top.bean.TopGivePrivacyPhone;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.bean.BusinessCommentItem;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.bean.ChoseCertResultBean;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.FaqChildItemBean;
import com.prirara.mechanical.bean.FaqItemBean;
import com.prirara.mechanical.bean.HomeConfig;
import com.prirara.mechanical.bean.HomeRentSellPageInfo;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.InviteRebateBean;
import com.prirara.mechanical.bean.MechanicalTypeDTO;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.MemberVerifyFeeBean;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.MerchantTypeCache;
import com.prirara.mechanical.bean.MessagePageInfoBean;
import com.prirara.mechanical.bean.MessageTipBean;
import com.prirara.mechanical.bean.MyLikeBean;
import com.prirara.mechanical.bean.MyReplyBean;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.bean.RegionBean;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.SearchBusinessItem;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.bean.UserMomentPageInfoBean;
import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RetrofitServiceApi;
import com.prirara.mechanical.network.interceptor.HttpRequestInterceptor;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CommonDataRepository extends AbsDataRepository implements CommonDataSource {

    @Override
    public Flowable<NetResponse<List<MerchantTypeBean>>> getChoseTypes() {
        return getService().getChoseTypes();
    }

    @Override
    public Flowable<NetResponse<MechanicalTypeDTO>> getChooseTypesTree(ApiParams apiParams) {
        // The same ApiParams object supplies both the request parameters and, through encrypt(),
        // the signature, so the caller must fill it completely before calling.
        return getService().getChooseTypesTree(apiParams, apiParams.encrypt());
    }


    @Override
    public Flowable<NetResponse<Map>> getChoseBrands(String parentId) {
        // LinkedHashMap keeps keys in insertion order, so the map handed to doGetEncrypt lists
        // them exactly as they are put here; parentId is signed under the name typeId, not under
        // its own name.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("typeId", parentId);
        return getService().getChoseBrand(parentId, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<List<MerchantModelBean>>> getChoseModels(String parentId, String brandName) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("typeId", parentId);
        // 空值统一按 null 传递
        brandName = TextUtils.isEmpty(brandName) ? null : brandName;
        // The normalized brandName goes into both the signed map and the request, so an empty name
        // is signed and sent as the same null; LinkedHashMap accepts a null value, so the put does
        // not fail.
        map.put("brandId", brandName);
        return getService().getChoseModel(parentId,brandName, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<List<DictionaryBean>>> getDictionaryById(int id) {
        Map<String, String> map = new LinkedHashMap<>();
        // The int id is signed in decimal text form, for example 7 becomes "7", while the request
        // takes the int itself.
        map.put("id", String.valueOf(id));
        return getService().getDictionaryById(id,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<Map>> getProvince() {
        return getService().getProvinces();
    }

    @Override
    public Flowable<NetResponse<List<CityBean>>> getCites(String provinceId) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", provinceId);
        // provinceId is signed under the key id and also sent as the request argument.
        return getService().getCities(provinceId,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<List<CityBean>>> queryCityName(String cityName) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("name", cityName);
        // The city name is signed under the key name; a null name goes into the map as a null
        // value.
        return getService().queryCityName(cityName,MyTools.doGetEncrypt(map));
    }
    
    @Override
    public Flowable<NetResponse<String>> report(ApiParams apiParams) {
        // These ApiParams-based calls read the signature through getEncrypt(), while methods
        // further down call encrypt(); both exist on ApiParams, so check which one an endpoint
        // uses before swapping them.
        return getService().report(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> memberReport(ApiParams apiParams) {
        return getService().memberReport(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MessagePageInfoBean>> getMessageList(String cityName, ApiParams apiParams) {
        // cityName is passed as its own argument beside apiParams and is not added to apiParams
        // here before getEncrypt() is read.
        return getService().getMessageList(cityName,apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> submitFeedback(ApiParams apiParams) {
        return getService().submitFeedback(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<FaqItemBean>>> getFaqList() {
        return getService().getFaqList();
    }

    @Override
    public Flowable<NetResponse<FaqChildItemBean>> getFaqContent(int id) {
        // The FAQ id is sent with no signature argument, unlike getDictionaryById, which signs its
        // id.
        return getService().getFaqContent(id);
    }

    @Override
    public Flowable<NetResponse<List<HotKeyWordBean>>> getKeyWordDatas(String businessTypeId, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("businessTypeId", businessTypeId);
        map.put("pageSize", String.valueOf(pageSize));
        // Only the request argument turns an empty businessTypeId into null; the map passed to the
        // signature keeps the value as given. pageSize is signed as decimal text and sent as the
        // int.
        return getService().getKeyWordDatas(TextUtils.isEmpty(businessTypeId)?null:businessTypeId,pageSize, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<List<SearchBusinessItem>>> getSearchBusinessItem() {
        return getService().getSearchBusinessItem();    }

    @Override
    public Flowable<NetResponse<List<SearchAllResultBean>>> getSearchAllResults(ApiParams apiParams) {
        return getService().getSearchAllResults(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<String> getIpJson(String key, String ip, String output) {
        // key, ip and output go to the service unchanged with no signature, and the body comes
        // back as a String.
        return getService().getIpJson(key,ip,output);
    }


    @Override
    public Flowable<String> getIp() {

        // A new OkHttpClient is built on every call, with HttpRequestInterceptor on each request
        // and 15-second connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpRequestInterceptor())
                .retryOnConnectionFailure(true)  // 自动重连
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS).build();

        // ApiConfig.getApi() supplies the base URL, and the scalars converter is the only
        // converter added, so getIp's String result comes from it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiConfig.getApi())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())  //返回值是字符串时用
                .build();

        // Registers this Retrofit under the key "ip" before the lookup below reads it back by the
        // same key, so that order must stay; each call registers a newly built instance again.
        RetrofitHttpUtil.getInstance().addRetrofit(retrofit, "ip");

        return RetrofitHttpUtil.getInstance().getService(RetrofitServiceApi.class, "ip")
                .getIp();
    }

    /**
     * Signs the ip in GET mode, sends the same ip as the request argument and returns the result
     * as a Region.
     */
    public Flowable<NetResponse<Region>> getCityByIp(String ip) {
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("ip", ip)
                .encrypt();
        return getService().getCityByIp(ip, encrypt);
    }

    @Override
    public Flowable<NetResponse<MemberVerifyBean>> getMemberVerify(Long memberId) {
        Map<String, String> map = new LinkedHashMap<>();
        // memberId is a boxed Long, so a null id throws NullPointerException at toString() before
        // any request is built.
        map.put("memberId", memberId.toString());
        // From here on many methods call RetrofitHttpUtil.getInstance().getService() directly
        // instead of the inherited getService().
        return RetrofitHttpUtil.getInstance().getService().getMemberVerify(memberId,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<PaymentBean>> getCertPaySign(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getCertPaySign(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<PaymentBean>> getCertPaySignOrderExist(ApiParams apiParams) {
        // getCertPaySignOrderExist maps to the service method tobeCertPayGetSign, not to a service
        // method with its own name.
        return RetrofitHttpUtil.getInstance().getService().tobeCertPayGetSign(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<DevelopSettingBean>>> developSetting() {
        return RetrofitHttpUtil.getInstance().getService().developSetting();
    }

    @Override
    public Flowable<NetResponse<InviteRebateBean>> inviteSetting() {
        return RetrofitHttpUtil.getInstance().getService().inviteSetting();
    }

    @Override
    public Flowable<NetResponse<SystemSettingBean>> systemSetting() {
        return RetrofitHttpUtil.getInstance().getService().systemSetting();
    }

    @Override
    public Flowable<String> getLocationByServer() {
        // Both location lookups take no arguments, send no signature and return the raw String
        // body; the second one calls a separate service method.
        return RetrofitHttpUtil.getInstance().getService().getLocationByServer();
    }

    @Override
    public Flowable<String> getLocationByServerAmap() {
        return RetrofitHttpUtil.getInstance().getService().getLocationByServerAmap();
    }

    @Override
    public Flowable<NetResponse<MemberVerifyFeeBean>> getMemberVerifyFee(Long memberId) {
        Map<String, String> map = new LinkedHashMap<>();
        // As in getMemberVerify, a null memberId fails at toString() before the request exists.
        map.put("memberId", memberId.toString());
        return RetrofitHttpUtil.getInstance().getService().getMemberVerifyFee(memberId,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<Object>> integrityVerifyRefund(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().integrityVerifyRefund(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MyLikeBean>> getMyLikeDatas(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getMyLikeDatas(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MyReplyBean>> getMyReplyDatas(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getMyReplyDatas(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<AdvertBean>>> getAdvertById(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getAdvertById(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<CarTypeBean>>> queryAllCarTypes() {
        return RetrofitHttpUtil.getInstance().getService().queryAllCarTypes();
    }

    @Override
    public Flowable<NetResponse<MessageTipBean>> getMessagesTip(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getMessagesTip(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<MemberBean>> getMember(Long memberId) {
        Map<String, String> map = new LinkedHashMap<>();
        // getMember signs memberId the same way as getMemberVerify and getMemberVerifyFee, so the
        // null rule is the same.
        map.put("memberId", memberId.toString());
        return RetrofitHttpUtil.getInstance().getService().getMember(memberId,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<AppVersionInfo>> getAppVersionInfo() {
        return RetrofitHttpUtil.getInstance().getService().getAppVersionInfo();
    }

    @Override
    public Flowable<NetResponse<ChoseCertResultBean>> queryAllCertTypes() {
        return RetrofitHttpUtil.getInstance().getService().queryAllCertTypes();
    }

    @Override
    public Flowable<NetResponse<List<WorkTypeBean>>> getWorkTypes(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getWorkTypes(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserMomentPageInfoBean>> getMemberMoment(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getMemberMoment(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<List<RegionBean>>> findCityByParent(long parentId) {
        Map<String, String> map = new LinkedHashMap<>();
        // The primitive long parentId is signed as decimal text, for example 110000 becomes
        // "110000", and sent as the number.
        map.put("parentId", String.valueOf(parentId));
        return RetrofitHttpUtil.getInstance().getService().findCityByParent(parentId,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<HomeConfig>> getHomeConfig(String cityName,int deviceType) {
        // The ApiParams is built without ofGet() or ofPost(), and deviceType is put as an int; the
        // same object then serves as the request parameters and, through encrypt(), as the
        // signature.
        ApiParams apiParams = new ApiParams()
                .fluentPut("cityName", cityName)
                .fluentPut("deviceType", deviceType);
        return RetrofitHttpUtil.getInstance().getService().getHomeConfig(apiParams,apiParams.encrypt());
    }

    @Override
    public Flowable<NetResponse<HomeRentSellPageInfo<RentSellDataBean>>> getHomeList(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().getHomeList(apiParams,apiParams.encrypt());
    }

    @Override
    public Flowable<NetResponse<List<TagBean>>> getBusinessTag(long businessTypeId, int size) {
        Map<String, String> map = new LinkedHashMap<>();
        // Long.toString and Integer.toString give decimal text, so businessTypeId 3 and size 10
        // are signed as "3" and "10" while the request takes the numbers.
        map.put("businessTypeId",Long.toString(businessTypeId));
        map.put("size",Integer.toString(size));
        return getService().getBusinessTag(businessTypeId,size,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<CompanyCard>> queryCompanyCard(long memberId) {
        // The long memberId is signed in GET mode, and the same number is sent as the request
        // argument.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("memberId", memberId)
                .encrypt();
        return getService().queryCompanyCard(memberId, encrypt);
    }

    @Override
    public Flowable<NetResponse<String>> getPhoneCall(int businessTypeId, long id) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("businessTypeId",String.valueOf(businessTypeId));
        map.put("id",String.valueOf(id));
        // businessTypeId and id are signed in that order, which LinkedHashMap preserves, and both
        // are sent as separate arguments.
        return RetrofitHttpUtil.getInstance().getService().getPhoneCall(businessTypeId,id,MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> getMemberInfo() {
        return RetrofitHttpUtil.getInstance().getService().getMemberInfo();
    }

    @Override
    public Flowable<NetResponse<String>> getWechatNum(String cityName) {
        // cityName is signed in GET mode and sent as the argument; the signature holds only this
        // one value.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("cityName", cityName)
                .encrypt();
        return RetrofitHttpUtil.getInstance().getService().getWechatNum(cityName,encrypt);
    }

    @Override
    public Flowable<NetResponse<PersonalCard>> queryPersonalCard(long memberId, long businessId, long businessTypeId) {
        // Built in POST mode. memberId is put as a String, while businessId and businessTypeId
        // stay long, and the whole ApiParams is sent together with its signature.
        ApiParams apiParams = new ApiParams()
                .ofPost()
                .fluentPut("memberId", String.valueOf(memberId))
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId);
        return RetrofitHttpUtil.getInstance().getService().queryPersonalCard(apiParams,apiParams.encrypt());
    }

    @Override
    public Flowable<NetResponse<AgentCard>> queryAgentCard(long memberId) {
        // memberId is put into the signature as a String but sent to the service as the long,
        // unlike queryCompanyCard, which puts the long itself.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("memberId", String.valueOf(memberId))
                .encrypt();
        return RetrofitHttpUtil.getInstance().getService().queryAgentCard(memberId, encrypt);
    }

    @Override
    public Flowable<NetResponse<PageInfoBean<SearchResultItem>>> homeSearch(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().homeSearch(apiParams,apiParams.encrypt());
    }

    @Override
    public Flowable<NetResponse<String>> reportApiException(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().reportApiException(apiParams,apiParams.encrypt());
    }

    public Flowable<NetResponse<String>> appShare() {
        // appShare takes no arguments and sends no signature.
        return getService().appShare();
    }

    public Flowable<NetResponse<String>> reportTest() {
        // The fixed id 123 is used in the signature and as the request argument, so the two always
        // match.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", 123)
                .encrypt();
        return getService().reportTest(123, encrypt);
    }

    public Flowable<NetResponse<List<BusinessQuickTag>>> quickPublishCategory(int businessType) {
        // Like getHomeConfig, this ApiParams has no ofGet() or ofPost() call before encrypt().
        ApiParams apiParams = new ApiParams()
                .fluentPut("businessType", businessType);
        return getService().quickPublishCategory(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<PageInfo<BusinessCommentItem>>> businessCommentList(ApiParams apiParams) {
        return getService().businessCommentList(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<String>> saveBusinessComment(ApiParams apiParams) {
        return getService().saveBusinessComment(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<String>> deleteBusinessComment(long id) {
        // Signs the comment id in GET mode and sends the same id.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return getService().deleteBusinessComment(id, encrypt);
    }

    public Flowable<NetResponse<String>> allowComment(long id, int businessTypeId) {
        // The id parameter is signed under the name businessId, next to businessTypeId, and both
        // are also sent as separate arguments.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("businessId", id)
                .fluentPut("businessTypeId", businessTypeId)
                .encrypt();
        return getService().allowComment(id, businessTypeId, encrypt);
    }

    public Flowable<NetResponse<String>> saveChannelInfo(ApiParams apiParams) {
        return getService().saveChannelInfo(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<Integer>> getUnreadCount() {
        return getService().getUnreadCount();
    }

    public Flowable<NetResponse<List<Dict>>> getDict(long parentId) {
        // parentId is signed under the key id, not parentId.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("id", parentId)
                .encrypt();
        return getService().getDict(parentId, encrypt);
    }

    public Flowable<NetResponse<List<Dict>>> getDicts(long[] dictIds) {
        // The whole id array is signed through ApiEncrypt instead of ApiParams, and the same array
        // instance is sent with it.
        String encrypt = ApiEncrypt.encrypt(dictIds);
        return getService().getDicts(dictIds, encrypt);
    }

    public Flowable<NetResponse<Object>> getVCode(String phone) {
        // Only phone is signed, and the service gets null for ip and token; the three-argument
        // overload below signs all three values.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("phone", phone)
                .encrypt();
        return getService().getVcode(null, phone, null, encrypt);
    }

    public Flowable<NetResponse<Object>> getVCode(String ip, String phone, String token) {
        // ip, phone and token are signed in that order and passed to the same service method as
        // separate arguments.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("ip", ip)
                .fluentPut("phone", phone)
                .fluentPut("token", token)
                .encrypt();
        return getService().getVcode(ip, phone, token, encrypt);
    }

    public Flowable<ResponseBody> downloadFile(String url) {
        // Returns the raw ResponseBody for the given url with no signature; under OkHttp the
        // subscriber must read and close that body.
        return getService().downloadFile(url);
    }

    public Flowable<NetResponse<String>> deleteAccount() {
        // No parameters or signature are sent; whatever identifies the account is not supplied
        // here.
        return getService().deleteAccount();
    }

    public Flowable<NetResponse<List<BusinessTypeBean>>> getBusinessTypeByRefresh() {
        // The refresh lookups in this group take no arguments and carry no signature.
        return getService().getBusinessTypeByRefresh();
    }

    public Flowable<NetResponse<TimingRefreshDetail>> getTimingRefreshDetail() {
        return getService().getTimingRefreshDetail();
    }

    public Flowable<NetResponse<List<TimingRefreshItem>>> getMemberAllBusinessData(ApiParams apiParams) {
        // getMemberAllBusinessData, refreshNowNew and timedRefreshNew all send the caller's
        // ApiParams together with its encrypt() signature.
        return getService().getMemberAllBusinessData(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<RefreshPointConfig>> getRefreshPointConfig() {
        return getService().getRefreshPointConfig();
    }

    public Flowable<NetResponse<String>> refreshNowNew(ApiParams apiParams) {
        return getService().refreshNowNew(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<String>> timedRefreshNew(ApiParams apiParams) {
        return getService().timedRefreshNew(apiParams, apiParams.encrypt());
    }

    @Deprecated
    public Flowable<NetResponse<TopGivePrivacyPhone>> topGivePrivacyConfig(int businessTypeId) {
        // Still callable; it signs businessTypeId in GET mode, the same way getNewBusinessId below
        // does.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("businessTypeId", businessTypeId)
                .encrypt();
        return getService().topGivePrivacyConfig(businessTypeId, encrypt);
    }

    public Flowable<NetResponse<Long>> getNewBusinessId(int businessTypeId) {
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("businessTypeId", businessTypeId)
                .encrypt();
        // The NetResponse carries a Long id for the given business type.
        return getService().getNewBusinessId(businessTypeId, encrypt);
    }

    public Flowable<NetResponse<MerchantTypeCache>> getBusinessMerchantType(ApiParams apiParams) {
        return getService().getBusinessMerchantType(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<String>> businessRealPhone(long businessId, int businessTypeId) {
        // businessRealPhone and inviteOpenRealPhoneAuth sign the same businessId and
        // businessTypeId pair in the same order and differ only in the service method they call.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId)
                .encrypt();
        return getService().businessRealPhone(businessId, businessTypeId, encrypt);
    }

    public Flowable<NetResponse<String>> inviteOpenRealPhoneAuth(long businessId, int businessTypeId) {
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId)
                .encrypt();
        return getService().inviteOpenRealPhoneAuth(businessId, businessTypeId, encrypt);
    }

    public Flowable<NetResponse<Boolean>> updateRealPhoneAuth() {
        // Takes no arguments and sends no signature; the reply's NetResponse holds a Boolean.
        return getService().updateRealPhoneAuth();
    }
}
