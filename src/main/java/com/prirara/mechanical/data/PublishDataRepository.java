/*
 * Implements PublishDataSource by forwarding each call to the service returned by
 * RetrofitHttpUtil.getInstance().getService(), fetched again on every call rather than kept in a
 * field. The tag and dictionary lookups build a LinkedHashMap of string values, sign it with
 * MyTools.doGetEncrypt, and then send the same values as separate arguments. Each publish and
 * update method passes the caller's ApiParams unchanged along with apiParams.getEncrypt().
 * queryConsumableDetail signs a fresh ApiParams built from an id, and getWorkTypes sends no
 * signature at all.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布页相关的数据仓库
 */
public class PublishDataRepository extends AbsDataRepository
        implements PublishDataSource {

    /**
     * Example: businessTypeId 7 gives the map {businessTypeId="7", size="10"}, and the request
     * carries "7", "10" and the signature of that map.
     */
    @Override
    public Flowable<NetResponse<List<PublishTagBean>>> getPublishTag(int businessTypeId) {
        // LinkedHashMap keeps insertion order, so doGetEncrypt sees businessTypeId before size; a
        // plain HashMap would promise no order.
        Map<String, String> map = new LinkedHashMap<>();
        String _id = Integer.toString(businessTypeId);
        // The page size is fixed at ten and held in one variable, so the value that is sent and
        // the value that is signed cannot differ.
        String size = "10";
        map.put("businessTypeId", _id);
        map.put("size", size);
        return RetrofitHttpUtil.getInstance().getService()
                .getPublishTag(_id, size, MyTools.doGetEncrypt(map));
    }

    /**
     * Integer.toString turns 7 into "7", and a negative id keeps its minus sign; the String
     * overload then does the signing and the request.
     */
    @Override
    @Deprecated
    public Flowable<NetResponse<List<PublishTagBean>>> getPublishTagData(int businessTypeId) {
        return getPublishTagData(Integer.toString(businessTypeId));
    }

    @Deprecated
    @Override
    public Flowable<NetResponse<List<PublishTagBean>>> getPublishTagData(String businessTypeId) {
        // Signs the same way as getPublishTag.
        Map<String, String> map = new LinkedHashMap<>();
        // No parsing or checking is done, so the string is signed and sent exactly as the caller
        // passed it.
        String _id = businessTypeId;
        String size = "10";
        map.put("businessTypeId", _id);
        map.put("size", size);
        return RetrofitHttpUtil.getInstance().getService()
                .getPublishTagData(_id, size, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<List<DictionaryBean>>> getDictionarys(int typeId) {
        // The signature is computed over the key "id" with the decimal string, while the call
        // passes typeId as an int; for 3 the map holds id="3".
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", String.valueOf(typeId));
        return RetrofitHttpUtil.getInstance().getService()
                .getDictionarys(typeId, MyTools.doGetEncrypt(map));
    }

    /**
     * The caller builds the whole ApiParams; this method only adds the signature from
     * getEncrypt(), and the other publish and update methods below do the same.
     */
    @Override
    public Flowable<NetResponse<String>> publishBuy(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishBuy(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateBuy(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateBuy(apiParams, apiParams.getEncrypt());
    }

    /**
     * Sent through the service's publishNeedRent method, the counterpart of updateNeedRent below.
     */
    @Override
    public Flowable<NetResponse<String>> publishNeedBuy(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishNeedRent(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateNeedRent(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateNeedRent(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishSell(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishSell(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateSell(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateSell(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishRent(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishRent(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateRent(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateRent(apiParams, apiParams.getEncrypt());
    }

    /**
     * This is the only request here with no parameters and no signature; what is sent is whatever
     * the service method declares.
     */
    @Override
    public Flowable<NetResponse<List<WorkTypeBean>>> getWorkTypes() {
        return RetrofitHttpUtil.getInstance().getService().getWorkTypes();
    }

    /**
     * The recruitment and job-hunting writes return a typed bean instead of a String but otherwise
     * forward the same way as the other writes.
     */
    @Override
    public Flowable<NetResponse<RecruitmentDataBean>> publishRecruitment(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishRecruitment(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<RecruitmentDataBean>> updateRecruitment(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateRecruitment(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<HuntJobDataBean>> publishHuntJob(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishHuntJob(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<HuntJobDataBean>> updateHuntJob(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateHuntJob(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishSecondHand(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishSecondHand(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateSecondHand(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateSecondHand(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishCarFindGoods(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishCarFindGoods(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateCarFindGoods(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateCarFindGoods(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishGoodsFindCar(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishGoodsFindCar(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateGoodsFindCar(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateGoodsFindCar(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishProjectInfo(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishProjectInfo(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateProjectInfo(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateProjectInfo(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishTraining(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishTraining(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateTraining(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateTraining(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> publishConsumableParts(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .publishConsumableParts(apiParams, apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> updateConsumableParts(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService()
                .updateConsumableParts(apiParams, apiParams.getEncrypt());
    }

    /**
     * Example: id 15 builds an ApiParams holding only id=15 after ofGet(), computes encrypt() on
     * it, and sends 15 with that signature. It is the only method in this class that signs with
     * encrypt() instead of getEncrypt() or doGetEncrypt.
     */
    @Override
    public Flowable<NetResponse<ConsumableDataBean>> queryConsumableDetail(long id) {
        String encrypt = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return RetrofitHttpUtil.getInstance().getService().queryConsumableDetail(id, encrypt);
    }
}
