/*
 * Fetches and submits company data through a lazily obtained Retrofit CompanyApi, reached via one
 * process-wide repository instance. Each public method gets the service from getCompanyService and
 * forwards to the matching endpoint. The update and verify calls first turn their ApiParams into
 * an encrypt string and pass both along.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.company.bean.Company;
import com.prirara.mechanical.activity.company.bean.CompanyAuth;
import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.CompanyApi;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CompanyRepository extends AbsDataRepository {
    /**
     * Single shared instance, created on the first getInstance call and not replaced afterwards.
     */
    private static CompanyRepository sRepository;

    /**
     * The outer null check skips the lock once the instance exists; the inner check under the
     * class lock stops two threads racing on first use from both constructing one.
     */
    public static CompanyRepository getInstance() {
        if (sRepository == null) {
            synchronized (CompanyRepository.class) {
                if (sRepository == null) {
                    sRepository = new CompanyRepository();
                }
            }
        }
        return sRepository;
    }

    private CompanyApi getCompanyService() {
        // Asks the base class for a CompanyApi under the key company; a null result means a new
        // service is built below.
        CompanyApi apiService = getService(CompanyApi.class, "company");
        if (apiService == null) {
            // The RxJava2 call adapter lets CompanyApi methods return Flowable, and the JSON
            // converter maps response bodies to the beans; the OkHttp client comes from
            // RetrofitHttpUtil.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ShopApiConfig.getBaseUrl())
                    .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(RetrofitHttpUtil.createJson())
                    .build();
            // The new Retrofit is handed to RetrofitHttpUtil under the tag shop before the service
            // is created from it.
            RetrofitHttpUtil.getInstance().addRetrofit(retrofit, "shop");
            apiService = retrofit.create(CompanyApi.class);
        }
        return apiService;
    }

    @Deprecated
    public Flowable<NetResponse<Company>> myCompany() {
        return getCompanyService().myCompany();
    }

    // 完善公司信息
    public Flowable<NetResponse<String>> updateCompany(ApiParams params) {
        // The encrypt value is derived from the same params object sent with the request, so
        // params must already hold every field when this runs.
        String encrypt = params.encrypt();
        return getCompanyService().updateCompany(params, encrypt);
    }

    // 公司经营品牌
    public Flowable<NetResponse<List<CompanyBusiness>>> companyBusiness(long memberId) {
        // A fresh GET-style ApiParams holding only memberId exists just to compute the encrypt
        // value; memberId itself goes to the endpoint as a separate argument, so both use the same
        // id.
        String encrypt = new ApiParams()
                .ofGet()
                .fluentPut("memberId", memberId)
                .encrypt();
        return getCompanyService().companyBusiness(memberId, encrypt);
    }

    // 认证公司信息
    public Flowable<NetResponse<CompanyAuth>> companyInfo() {
        // Sends neither params nor an encrypt value, just like myCompany.
        return getCompanyService().companyInfo();
    }

    // 提交认证信息
    public Flowable<NetResponse<String>> verifyCompany(ApiParams params) {
        String encrypt = params.encrypt();
        return getCompanyService().verifyCompany(params, encrypt);
    }
}
