/*
 * Wraps JobCommonApi so callers get Flowables that are ready to subscribe, without building sign
 * headers themselves. Most methods put the request fields into an ApiParams, take its encrypt()
 * value as the sign, and pass both the raw values and the sign to the endpoint, so the signed
 * fields and the sent fields must stay in step. GET calls mark their params with ofGet() before
 * signing. The Retrofit client lives in a static field that the first constructor call builds and
 * every instance shares.
 */
package com.prirara.mechanical.job.common.data;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiEncrypt;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.bean.MemberPublishVerify;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ShopApiConfig;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting2;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class JobCommonRepository extends JobBaseRepository {

    /**
     * Built by whichever constructor runs first and reused afterwards; the base URL is read only
     * at that moment.
     */
    private static JobCommonApi sApi;
    private static JobCommonRepository sInstance;

    /**
     * Returns one shared instance, created on the first call under the class lock.
     */
    public static JobCommonRepository getInstance() {
        if (sInstance == null) {
            synchronized (JobCommonRepository.class) {
                if (sInstance == null) {
                    sInstance = new JobCommonRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Public, so instances can also be created directly; they all share sApi.
     */
    public JobCommonRepository() {
        if (sApi == null) {
            sApi = new Retrofit.Builder()
                    .baseUrl(ShopApiConfig.getBaseUrl())
                    .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(RetrofitHttpUtil.createJson())
                    .build()
                    .create(JobCommonApi.class);
        }
    }

    /**
     * 获取所有国籍
     *
     * @param params params
     * @return data
     */
    public Flowable<NetResponse<List<NationalityBean>>> getNationalityList(ApiParams params) {
        // params must be non-null, since encrypt() is called on it before the request is built.
        return sApi.getNationalityList(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> findJobQueryPhoneById(long id) {
        // The id is signed here while the endpoint sends it as a query parameter; both carry the
        // same value.
        ApiParams params = new ApiParams().fluentPut("id", id);
        return sApi.findJobQueryPhoneById(id, params.encrypt());
    }

    public Flowable<NetResponse<String>> recruitmentQueryPhoneById(long id) {
        ApiParams params = new ApiParams().fluentPut("id", id);
        return sApi.recruitmentQueryPhoneById(id, params.encrypt());
    }

    public Flowable<NetResponse<String>> recruitmentDial(long id, String privacyNumber) {
        ApiParams params = new ApiParams().fluentPut("id", id);
        // The phone is signed only when it is non-empty; a null privacyNumber is left out of the
        // URL by Retrofit, so it appears in neither.
        if (StrUtil.isNotEmpty(privacyNumber)) {
            params.put("phone", privacyNumber);
        }
        return sApi.recruitmentDial(id, privacyNumber, params.encrypt());
    }

    public Flowable<NetResponse<String>> findjobDial(long id, String privacyNumber) {
        ApiParams params = new ApiParams().fluentPut("id", id);
        if (StrUtil.isNotEmpty(privacyNumber)) {
            params.put("phone", privacyNumber);
        }
        return sApi.findjobDial(id, privacyNumber, params.encrypt());
    }

    public Flowable<NetResponse<Object>> addCollection(ApiParams params) {
        return sApi.addCollection(params, params.encrypt());
    }

    /**
     * businessTypeId is always sent; businessId is added only for a positive id, so 0 or a
     * negative id sends the type alone.
     */
    public Flowable<NetResponse<Object>> deleteCollection(long id, int businessTypeId) {
        ApiParams params = new ApiParams()
                .fluentPut("businessTypeId", businessTypeId);
        if (id > 0) {
            params.put("businessId", id);
        }

        return sApi.deleteCollection(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> getNavigationToGyt() {
        return sApi.getNavigationToGyt();
    }

    public Flowable<NetResponse<List<WorkType>>> queryOperatorDriver() {
        return sApi.queryOperatorDriver();
    }

    public Flowable<NetResponse<SignInResult>> signIn() {
        return sApi.signIn();
    }

    public Flowable<NetResponse<List<BusinessQuickTag>>> findSearchHotKey(ApiParams params) {
        return sApi.findSearchHotKey(params, params.encrypt());
    }

    public Flowable<NetResponse<Object>> saveReport(ApiParams params) {
        return sApi.saveReport(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> saveAppeal(ApiParams params) {
        return sApi.saveAppeal(params, params.encrypt());
    }

    public Flowable<NetResponse<Object>> loseInterestIn(ApiParams params) {
        return sApi.loseInterestIn(params, params.encrypt());
    }

    /**
     * The id array itself is the request body, so it is signed directly with ApiEncrypt rather
     * than through ApiParams.
     */
    public Flowable<NetResponse<List<Dict>>> findDict(long[] aLong) {
        //加密
        String encrypt = ApiEncrypt.encrypt(aLong);
        return sApi.findDict(aLong, encrypt);
    }

    public Flowable<NetResponse<String>> getVCode(String phone) {
        // Marked with ofGet() before signing, as the other GET calls here are, because the phone
        // travels as a query parameter.
        ApiParams params = new ApiParams().fluentPut("phone", phone).ofGet();
        return sApi.getVcode(phone, params.encrypt());
    }

    public Flowable<NetResponse<MemberPublishVerify>> memberPublishVerify(Long id) {
        String encrypt = null;
        // A null, zero or negative id becomes null with a null sign, and Retrofit skips both the
        // null query and the null header; for example, id 0 sends a request with neither id nor
        // sign.
        if (id == null || id <= 0) {
            id = null;
        } else {
            ApiParams params = new ApiParams().ofGet().fluentPut("id", id);
            encrypt = params.encrypt();
        }
        return sApi.memberPublishVerify(id, encrypt);
    }

    /**
     * The parameters go in the POST body; as in deleteCollection, businessId is added only for a
     * positive id.
     */
    public Flowable<NetResponse<List<PrivacyPhoneSetting>>> privacyNumberSetting(long id, int businessTypeId) {

        ApiParams params = new ApiParams().fluentPut("businessTypeId", businessTypeId);
        if (id > 0) {
            params.put("businessId", id);
        }

        return sApi.privacyNumberSetting(params, params.encrypt());
    }

    public Flowable<NetResponse<List<PrivacyPhoneSetting2>>> privacyNumberSettingNew(int businessType) {

        // The type is sent as a query parameter and signed from the same value; the result is a
        // list of PrivacyPhoneSetting2.
        ApiParams params = new ApiParams().ofGet().fluentPut("businessTypeId", businessType);
       return sApi.privacyNumberSettingNew(businessType, params.encrypt());
    }

    public Flowable<NetResponse<PrivacyPhoneSetting3>> privacyNumberSettingV3(int businessType) {

        ApiParams params = new ApiParams().ofGet().fluentPut("businessTypeId", businessType);
        // Same signing as privacyNumberSettingNew, but the result is a single object from the v3
        // endpoint.
        return sApi.privacyNumberSettingV3(businessType, params.encrypt());
    }

}
