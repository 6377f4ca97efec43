/*
 * Wraps FindJobDataApi and supplies the "sign" header for each call. Calls that take only an id
 * build a small ApiParams with the same key and value as the query parameter, then pass its
 * encrypt() result as the sign. Calls that take ApiParams reuse that object both as the body and
 * as the source of the sign. Each new instance builds its own Retrofit client, and each presenter
 * creates its own repository.
 */
package com.prirara.mechanical.job.findjob.data;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.ApiEncrypt;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.top.bean.FindjobTopDTO;
import com.prirara.mechanical.activity.top.bean.FindjobTopDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.job.findjob.bean.FindJobPageInfo;
import com.prirara.mechanical.network.RetrofitHttpUtil;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FindJobDataRepository {

    /**
     * Assigned once in the constructor and not reassigned anywhere in this class.
     */
    public FindJobDataApi mApi;

    public FindJobDataRepository() {
        // Uses ApiConfig's base URL and the shared OkHttp client from the RetrofitHttpUtil
        // singleton. The RxJava2 call adapter lets the interface methods return Flowable.
        mApi = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(FindJobDataApi.class);
    }

    public Flowable<NetResponse<FindJobListData>> getJobHuntingList(ApiParams params) {
        // Any field added to params after this call is sent but not covered by the sign.
        // Presenters therefore put pageNum and pageSize into params before calling.
        return mApi.getJobHuntingListNew(params, params.encrypt());
    }

    /**
     * 找活 - 详情
     */
    public Flowable<NetResponse<FindJobDetail>> getJobHuntingDetail(long id) {
        // Built with ofGet() for this GET endpoint. The "id" key matches the query name, so the
        // signed value equals the sent one.
        ApiParams params = new ApiParams()
                .ofGet()
                .fluentPut("id", id);
        return mApi.getJobHuntingDetail(id, params.encrypt());
    }

    /**
     * 找活 - 已被邀请记录
     */
    public Flowable<NetResponse<FindJobPageInfo>> getJobHuntingInvitedList(ApiParams params) {
        return mApi.getJobHuntingInvitedList(params, params.encrypt());
    }

    /**
     * 查看电话
     *
     * @param id 找活列表或详情中的 id
     */
    public Flowable<NetResponse<String>> queryPhoneById(long id) {
        // No ofGet() here, matching the POST endpoint, even though the id is sent as a query
        // parameter.
        ApiParams apiParams = new ApiParams()
                .fluentPut("id", id);
        return mApi.queryPhoneById(id, apiParams.encrypt());
    }

    /**
     * 找活详情 刷新找活
     */
    public Flowable<NetResponse<String>> refreshCard(long id) {
        // The key "jobId" mirrors the refreshCard query name, so the sign covers the same key and
        // value.
        ApiParams apiParams = new ApiParams()
                .ofGet()
                .fluentPut("jobId", id);
        return mApi.refreshCard(id,apiParams.encrypt());
    }

    /**
     * 详情 找活置顶
     */
    public Flowable<NetResponse<FindjobTopDetail>> topDetail(long id){
        ApiParams apiParams= new ApiParams()
                .ofGet()
                .fluentPut("id",id);
        return mApi.topDetail(id,apiParams.encrypt());
    }

    /**
     * 置顶 扣除积分
     */
    public Flowable<NetResponse<Integer>> getConsumePoints(ApiParams dto){
        return mApi.getConsumePoints(dto,dto.encrypt());
    }

    /**
     * 找活置顶 提交置顶
     */
    public Flowable<NetResponse<String>> top(FindjobTopDTO dto){
        // The DTO is not an ApiParams, so the sign comes from the static ApiEncrypt.encrypt
        // applied to the DTO itself.
        return mApi.top(dto, ApiEncrypt.encrypt(dto));
    }

    /**
     * 删除活计
     */
    public Flowable<NetResponse<String>> delete(){
        // Passes straight through; nothing is signed because the endpoint takes no arguments.
        return mApi.delete();
    }

    /**
     * 找活编辑
     */
    public Flowable<NetResponse<FindJobCard>> findjobCard(){
        return mApi.findjobCard();
    }
}
