/*
 * Serves second-hand-market requests as RxJava Flowables. Every public method goes through
 * getSecService, which asks the base class for a SecMarketApi under a key and builds a new
 * Retrofit only when that lookup returns null. Insert and update pass params.getEncrypt(), the
 * list and detail reads pass params.encrypt(), and the two category calls send nothing.
 * queryDetailForEdit builds its own signed parameters from an id.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory;
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategoryDTO;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.bean.SecNewestDto;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.SecMarketApi;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SecMarketRepository extends AbsDataRepository {

    /**
     * Resolved again on every call rather than stored in a field, so each request repeats the
     * lookup.
     */
    private SecMarketApi getSecService() {
        SecMarketApi secService = getService(SecMarketApi.class, "second_hand_market");
        if (secService == null) {
            // The fallback Retrofit uses the same base URL, client, call adapter and converter as
            // the other shop repositories.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ShopApiConfig.getBaseUrl())
                    .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(RetrofitHttpUtil.createJson())
                    .build();
            // Registers the new Retrofit with RetrofitHttpUtil under the name "shop", then creates
            // the proxy from this local instance.
            RetrofitHttpUtil.getInstance().addRetrofit(retrofit, "shop");
            secService = retrofit.create(SecMarketApi.class);
        }
        return secService;
    }

    /**
     * Sends no parameters and no signature; getAllChildTypes below does the same.
     */
    public Flowable<NetResponse<SecCategoryDTO>> getAllTypeTree() {
        return getSecService().getAllTypeTree();
    }

    public Flowable<NetResponse<List<SecCategory>>> getAllChildTypes() {
        return getSecService().getAllChildTypes();
    }

    public Flowable<NetResponse<String>> insert(ApiParams params) {
        return getSecService().insert(params, params.getEncrypt());
    }

    public Flowable<NetResponse<String>> update(ApiParams params) {
        return getSecService().update(params, params.getEncrypt());
    }

    /**
     * Example: id 7 yields an ApiParams marked by ofGet() with only id=7, and its encrypt() result
     * travels beside the raw id.
     */
    public Flowable<NetResponse<SecDetail>> queryDetailForEdit(long id) {
        String encrypt = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return getSecService().queryDetailForEdit(id, encrypt);
    }

    public Flowable<NetResponse<SecNewestDto>> getSecNewestList(ApiParams apiParams) {
        return getSecService().getSecNewestList(apiParams, apiParams.encrypt());
    }

    /**
     * The list comes wrapped in SecListData of SecListItem, not as a bare List.
     */
    public Flowable<NetResponse<SecListData<SecListItem>>> getList(ApiParams apiParams) {
        return getSecService().getList(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<SecDetail>> getDetail(ApiParams apiParams) {
        return getSecService().getDetail(apiParams, apiParams.encrypt());
    }
}
