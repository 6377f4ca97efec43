package com.prirara.mechanical.job.points.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.pay.PaySign;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 积分相关接口
 */
public interface PointsApi {

    /**
     * 签到信息
     */
    @POST("/member/signInfo")
    Flowable<NetResponse<SignInInfo>> signInInfo();

    /**
     * 获取面值列表
     */
    @POST("/discountConfiguration/integralDefaultList")
    Flowable<NetResponse<List<PointsFaceValue>>> defaultMoneyList();

    /**
     * 根据输入的钱获取积分
     */
    @POST("/discountConfiguration/integralPay/{price}")
    Flowable<NetResponse<PointsByPrice>> getPointsByPrice(@Path("price") int price);

    /**
     * 领取积分
     */
    @POST("member/getIntegral")
    Flowable<NetResponse<SignInInfo>> receivePoints(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 充值支付
     */
    @POST("/member/integral/integralPay")
    Flowable<NetResponse<PaySign>> rechargePay(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 获取积分记录列表数据
     */
    @POST("/member/integral/getRecord")
    Flowable<NetResponse<PageInfo<PointsRecordItem>>> getPointsRecord(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 获取充值记录列表数据
     */
    @POST("/member/integral/rechargeRecord")
    Flowable<NetResponse<PageInfo<RechargeRecordItem>>> getRechargeRecord(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 重新支付
     */
    @POST("/member/integral/integralWaitePay")
    Flowable<NetResponse<PaySign>> payAgain(@Body ApiParams params, @Header("sign") String sign);
}
