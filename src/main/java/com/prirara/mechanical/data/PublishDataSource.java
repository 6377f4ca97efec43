/*
 * Declares the publish-side requests as RxJava Flowables: tag and dictionary lookups, a
 * publish/update pair for each kind of post, work types, and one consumable-part detail.
 * PublishDataRepository implements it by forwarding every call to the shared service from
 * RetrofitHttpUtil. Each publish and update method takes an ApiParams the caller has already
 * filled in. Their results are String, except the recruitment and job-hunting pairs, which return
 * typed beans.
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

import io.reactivex.Flowable;

import java.util.List;

/**
 * 发布接口请求数据源
 */
public interface PublishDataSource {

    /**
     * Returns the libcommon PublishTagBean, as the deprecated getPublishTagData overloads do.
     */
    Flowable<NetResponse<List<PublishTagBean>>> getPublishTag(int businessTypeId);

    /**
     * The implementation converts the int to its decimal string and calls the String overload, so
     * both overloads send the same request.
     */
    @Deprecated
    Flowable<NetResponse<List<PublishTagBean>>> getPublishTagData(int typeId);

    @Deprecated
    Flowable<NetResponse<List<PublishTagBean>>> getPublishTagData(String typeId);

    /**
     * The implementation signs typeId under the key "id" as a string but sends it as an int.
     */
    Flowable<NetResponse<List<DictionaryBean>>> getDictionarys(int typeId);

    /**
     * In every write method the caller supplies all fields; the implementation adds only the
     * signature from getEncrypt().
     */
    Flowable<NetResponse<String>> publishBuy(ApiParams apiParams);

    Flowable<NetResponse<String>> updateBuy(ApiParams apiParams);

    Flowable<NetResponse<String>> publishNeedBuy(ApiParams apiParams);

    Flowable<NetResponse<String>> updateNeedRent(ApiParams apiParams);

    Flowable<NetResponse<String>> publishSell(ApiParams apiParams);

    Flowable<NetResponse<String>> updateSell(ApiParams apiParams);

    Flowable<NetResponse<String>> publishRent(ApiParams apiParams);

    Flowable<NetResponse<String>> updateRent(ApiParams apiParams);

    /**
     * Takes no arguments, and the implementation sends no signature.
     */
    Flowable<NetResponse<List<WorkTypeBean>>> getWorkTypes();

    Flowable<NetResponse<RecruitmentDataBean>> publishRecruitment(ApiParams apiParams);

    Flowable<NetResponse<RecruitmentDataBean>> updateRecruitment(ApiParams apiParams);

    Flowable<NetResponse<HuntJobDataBean>> publishHuntJob(ApiParams apiParams);

    Flowable<NetResponse<HuntJobDataBean>> updateHuntJob(ApiParams apiParams);

    Flowable<NetResponse<String>> publishSecondHand(ApiParams apiParams);

    Flowable<NetResponse<String>> updateSecondHand(ApiParams apiParams);

    Flowable<NetResponse<String>> publishCarFindGoods(ApiParams apiParams);

    Flowable<NetResponse<String>> updateCarFindGoods(ApiParams apiParams);

    Flowable<NetResponse<String>> publishGoodsFindCar(ApiParams apiParams);

    Flowable<NetResponse<String>> updateGoodsFindCar(ApiParams apiParams);

    Flowable<NetResponse<String>> publishProjectInfo(ApiParams apiParams);

    Flowable<NetResponse<String>> updateProjectInfo(ApiParams apiParams);

    Flowable<NetResponse<String>> publishTraining(ApiParams apiParams);

    Flowable<NetResponse<String>> updateTraining(ApiParams apiParams);

    Flowable<NetResponse<String>> publishConsumableParts(ApiParams apiParams);

    Flowable<NetResponse<String>> updateConsumableParts(ApiParams apiParams);

    /**
     * Takes only an id; the implementation builds and signs a GET-style ApiParams from it, so the
     * caller need not build one.
     */
    Flowable<NetResponse<ConsumableDataBean>> queryConsumableDetail(long id);
}
