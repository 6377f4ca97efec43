/*
 * Declares Retrofit endpoints for shared job features: privacy-number settings, phone lookup and
 * dialing, nationalities, favourites, hot keys, reports and appeals, dictionaries, verification
 * codes, publish checks, sign-in and navigation. Each method returns a Flowable of NetResponse, so
 * nothing is sent until it is subscribed. Most calls take a sign header that the caller computes
 * from the same values it sends, as JobCommonRepository does. getVcode's path has no leading
 * slash, so Retrofit resolves it against the base URL's path, while the other paths start from the
 * host root. Each phone lookup shares its path with the matching dial method, which only adds a
 * phone query.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.bean.MemberPublishVerify;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting2;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 招工、求职相关的公共接口
 *
 */
public interface JobCommonApi {
    /**
     * 加载隐私号码设置数据
     *
     * @return data
     */
    @POST("/phonePrivacyProtection/queryPrivacyConfig")
    Flowable<NetResponse<List<PrivacyPhoneSetting>>> privacyNumberSetting(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 获取隐私电话设置数据
     *
     * @return data
     */
    @GET("/phonePrivacyProtection/queryPrivacyConfig")
    Flowable<NetResponse<List<PrivacyPhoneSetting2>>> privacyNumberSettingNew(@Query("businessTypeId") int businessType, @Header("sign") String sign);

    /**
     * Returns a single PrivacyPhoneSetting3 rather than a list; businessTypeId goes as a query
     * parameter and must equal the value signed into the sign header.
     */
    @GET("/phonePrivacyProtection/queryPrivacyConfig/v3")
    Flowable<NetResponse<PrivacyPhoneSetting3>> privacyNumberSettingV3(@Query("businessTypeId") int businessType, @Header("sign") String sign);

    /**
     * 获取求职详情的电话
     */
    @POST("/member/newJobHunting/queryPhoneById")
    Flowable<NetResponse<String>> findJobQueryPhoneById(@Query("id") long id, @Header("sign") String sign);

    /**
     * 查询所有国籍
     *
     * @return data
     */
    @POST("/system/queryNationalityList")
    Flowable<NetResponse<List<NationalityBean>>> getNationalityList(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 获取招聘详情的电话
     *
     * @param id 招聘的唯一标识
     * @return data
     */
    @POST("/member/recruitment/queryPhoneById")
    Flowable<NetResponse<String>> recruitmentQueryPhoneById(@Query("id") long id, @Header("sign") String sign);

    /**
     * 获取招聘详情的拨打电话
     *
     * @param id    招聘的唯一标识
     * @param phone 手机号码
     * @return data
     */
    @POST("/member/recruitment/queryPhoneById")
    Flowable<NetResponse<String>> recruitmentDial(@Query("id") long id, @Query("phone") String phone, @Header("sign") String sign);

    /**
     * 获取求职详情的拨打电话
     *
     * @param id    求职的唯一标识
     * @param phone 手机号码
     * @return data
     */
    @POST("/member/newJobHunting/queryPhoneById")
    Flowable<NetResponse<String>> findjobDial(@Query("id") long id, @Query("phone") String phone, @Header("sign") String sign);

    /**
     * 添加收藏记录
     *
     * @param params params
     * @return flowable
     */
    @POST("/member/memberFavouriteRecord/saveMemberFavouriteRecord")
    Flowable<NetResponse<Object>> addCollection(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 删除收藏记录
     *
     * @param params params
     * @return flowable
     */
    @POST("/member/memberFavouriteRecord/deleteMemberFavouriteRecruitment")
    Flowable<NetResponse<Object>> deleteCollection(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 获取挂云图的跳转地址
     *
     * @return data
     */
    @GET("/work/getNavigationToGTY")
    Flowable<NetResponse<String>> getNavigationToGyt();

    /**
     * 查询操作工&司机统一的工种接口
     *
     * @return data
     */
    @GET("/work/queryOperatorDriver")
    Flowable<NetResponse<List<WorkType>>> queryOperatorDriver();

    /**
     * 每日签到
     */
    @POST("/member/signIn")
    Flowable<NetResponse<SignInResult>> signIn();

    /**
     * 查询热门搜索的接口
     *
     * @param params params
     * @return data
     */
    @POST("/work/queryHotKeys")
    Flowable<NetResponse<List<BusinessQuickTag>>> findSearchHotKey(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 信息举报
     *
     * @param params params
     * @return data
     */
    @POST("/member/report/save")
    Flowable<NetResponse<Object>> saveReport(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 信息申诉
     *
     * @param params params
     * @return data
     */
    @POST("/member/report/saveAppeal")
    Flowable<NetResponse<String>> saveAppeal(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 对求职/招聘不感兴趣
     *
     * @param params params
     * @return flowable
     */
    @POST("/member/interestedRecord/saveInterestedRecord")
    Flowable<NetResponse<Object>> loseInterestIn(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 查询字典
     *
     * @return data
     */
    @POST("/gyt/dictionary/queryDictionaryList")
    Flowable<NetResponse<List<Dict>>> findDict(@Body long[] ids, @Header("sign") String sign);

    /**
     * 获取短信验证码
     *
     * @param phone phone
     * @return data
     */
    @GET("memberLogin/getVerificationCode")
    Flowable<NetResponse<String>> getVcode(@Query("phone") String phone, @Header("sign") String sign);


    /**
     * 校验是否可发布
     */
    @GET("/member/gyt/getReleaseVerify")
    Flowable<NetResponse<MemberPublishVerify>> memberPublishVerify(@Query("id") Long code, @Header("sign") String sign);

}
