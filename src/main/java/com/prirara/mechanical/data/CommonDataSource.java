/*
 * Declares the contract for the app's shared remote lookups: dictionaries, merchant types, brands
 * and models, regions and cities, FAQ, settings, search, messages, member and company cards,
 * adverts and payment signing. Almost every call returns an RxJava Flowable wrapping a NetResponse
 * whose payload type is given per method. The four IP and location calls instead emit a bare
 * String, so callers must parse those themselves. Most request data travels in an ApiParams
 * object, while simpler lookups take ids or codes as plain arguments, and implementations decide
 * how each request is sent.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.widget.tagview.TagBean;

import com.prirara.mechanical.activity.company.bean.AgentCard;
import com.prirara.mechanical.activity.company.bean.CompanyCard;
import com.prirara.mechanical.activity.company.bean.PersonalCard;
import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.AppVersionInfo;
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

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface CommonDataSource {
    /**
     * The dictionary list is selected only by the int id passed in; DataRelatedDataSource declares
     * getDictionarys with the same argument and result shape.
     */
    Flowable<NetResponse<List<DictionaryBean>>> getDictionaryById(int id);

    Flowable<NetResponse<List<MerchantTypeBean>>> getChoseTypes();

    /**
     * The payload is a raw Map rather than a typed bean, so callers must read and cast its entries
     * themselves; the type id is a String here, unlike the numeric ids used elsewhere in this
     * interface.
     */
    Flowable<NetResponse<Map>> getChoseBrands(String typeId);

    /**
     * Takes both a type id and a brand id as Strings, the same String type id that getChoseBrands
     * accepts.
     */
    Flowable<NetResponse<List<MerchantModelBean>>> getChoseModels(String typeId, String brandId);

    Flowable<NetResponse<PaymentBean>> getCertPaySign(ApiParams params);

    /**
     * Has the same request and result types as getCertPaySign and differs from it only in the
     * endpoint it stands for.
     */
    Flowable<NetResponse<PaymentBean>> getCertPaySignOrderExist(ApiParams params);

    /**
     * The parent is a long code, unlike the String parent name getCites takes, and the children
     * come back as RegionBean rather than CityBean.
     */
    Flowable<NetResponse<List<RegionBean>>> findCityByParent(long parentCode);

    /**
     * Fetches one FAQ entry's content by int id, while getFaqList below returns the item list
     * itself.
     */
    Flowable<NetResponse<FaqChildItemBean>> getFaqContent(int id);

    //    FAQ
    Flowable<NetResponse<List<FaqItemBean>>> getFaqList();

    Flowable<NetResponse<HomeRentSellPageInfo<RentSellDataBean>>> getHomeList(ApiParams params);

    //    投诉建议
    Flowable<NetResponse<String>> submitFeedback(ApiParams params);

    Flowable<NetResponse<String>> getPhoneCall(int type, long number);

    Flowable<NetResponse<UserMomentPageInfoBean>> getMemberMoment(ApiParams params);

    Flowable<NetResponse<InviteRebateBean>> inviteSetting();

    Flowable<NetResponse<List<DevelopSettingBean>>> developSetting();

    Flowable<NetResponse<SystemSettingBean>> systemSetting();

    /**
     * Both the keyword text and an int searchType go with the request, so the same keyword may
     * give different lists for different search types.
     */
    Flowable<NetResponse<List<HotKeyWordBean>>> getKeyWordDatas(String keyword, int searchType);

    /**
     * The message type travels as its own String argument, outside the ApiParams that carry the
     * rest of the query.
     */
    Flowable<NetResponse<MessagePageInfoBean>> getMessageList(String messageType, ApiParams params);


    //    搜索首页
    Flowable<NetResponse<List<SearchAllResultBean>>> getSearchAllResults(ApiParams params);

    //    获取微信号码
    Flowable<NetResponse<String>> getWechatNum(String phone);


    Flowable<NetResponse<List<WorkTypeBean>>> getWorkTypes(ApiParams params);

    Flowable<NetResponse<MessageTipBean>> getMessagesTip(ApiParams params);

    Flowable<NetResponse<AppVersionInfo>> getAppVersionInfo();

    Flowable<NetResponse<List<AdvertBean>>> getAdvertById(ApiParams params);

    Flowable<NetResponse<List<SearchBusinessItem>>> getSearchBusinessItem();

    Flowable<NetResponse<MyReplyBean>> getMyReplyDatas(ApiParams params);

    Flowable<NetResponse<MyLikeBean>> getMyLikeDatas(ApiParams params);

    Flowable<NetResponse<String>> memberReport(ApiParams params);

    Flowable<NetResponse<List<CarTypeBean>>> queryAllCarTypes();

    Flowable<NetResponse<ChoseCertResultBean>> queryAllCertTypes();

    Flowable<NetResponse<AgentCard>> queryAgentCard(long memberId);

    Flowable<NetResponse<CompanyCard>> queryCompanyCard(long companyId);

    Flowable<NetResponse<PersonalCard>> queryPersonalCard(long memberId, long companyId, long serviceCertLevel);
//  个人名片

    Flowable<NetResponse<MemberVerifyBean>> getMemberVerify(Long memberId);

    /**
     * Like getChoseBrands, returns an untyped Map, whereas getCites and queryCityName return typed
     * CityBean lists.
     */
    Flowable<NetResponse<Map>> getProvince();

    Flowable<NetResponse<List<CityBean>>> getCites(String parentCityName);

    Flowable<NetResponse<List<CityBean>>> queryCityName(String cityName);

    //查询城市

    Flowable<NetResponse<MemberBean>> getMember(Long memberId);

    //会员信息

    Flowable<NetResponse<MemberVerifyFeeBean>> getMemberVerifyFee(Long memberId);

//   认证费用配置

    Flowable<NetResponse<PageInfoBean<SearchResultItem>>> homeSearch(ApiParams params);
    //    首页搜索

    Flowable<NetResponse<List<TagBean>>> getBusinessTag(long code, int businessType);

    Flowable<NetResponse<String>> report(ApiParams params);

    /**
     * The payload is declared only as Object, so the response body is not mapped to a specific
     * bean.
     */
    Flowable<NetResponse<Object>> integrityVerifyRefund(ApiParams params);

    /**
     * Takes no id, unlike getMember and getMemberVerify, which name the member by a boxed Long.
     */
    Flowable<NetResponse<UserInfoBean>> getMemberInfo();

    Flowable<NetResponse<MechanicalTypeDTO>> getChooseTypesTree(ApiParams params);

    //    获取所有的机械类型（树形结构）

    Flowable<String> getIp();
//    ip

    Flowable<String> getIpJson(String ip, String key, String outputFormat);

    /**
     * The member id is a String here, while the other member lookups take a Long or a long.
     */
    Flowable<NetResponse<HomeConfig>> getHomeConfig(String memberId, int type);

    /**
     * This and getLocationByServerAmap emit a bare String with no NetResponse wrapper, as getIp
     * and getIpJson do, so status handling and parsing are left to the caller.
     */
    Flowable<String> getLocationByServer();

    Flowable<String> getLocationByServerAmap();

    /**
     * 上报接口异常数据
     */
    Flowable<NetResponse<String>> reportApiException(ApiParams params);
}
