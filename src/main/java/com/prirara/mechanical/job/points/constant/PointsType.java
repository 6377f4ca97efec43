/*
 * Enumerates the kinds of points records, each pairing a numeric id with a string key; ALL, with
 * id 999, stands for querying every record rather than one kind.
 */
package com.prirara.mechanical.job.points.constant;

@SuppressWarnings({"SpellCheckingInspection"})
public enum PointsType {
    // 查询所有积分记录
    ALL(999,"GET_INTEGRAL_ALL"),
    //  邀请工友
    INVITE(2,"GET_INTEGRAL_INVITE"),
    // 每日签到
    SIGN_IN(3,"GET_INTEGRAL_SIGN_IN"),
    // 观看广告
    WATCH_AD(4,"GET_INTEGRAL_WATCH_ADS"),
    // 新用户注册
    REGISTER(10,"GET_INTEGRAL_NEW_REGISTER"),
    // 招聘-沟通联系
    PHONE_RECRUITMENT(11,"CONSUME_INTEGRAL_GET_PHONE_RECRUITMENT"),
    // 求职-沟通联系
    PHONE_FINDJOB(12,"CONSUME_INTEGRAL_GET_PHONE_JOB"),
    // 每天分享
    SHARE(21,"GET_INTEGRAL_SHARE"),
    // 更新求职信息
    UPDATE_FINDJOB(22,"GET_INTEGRAL_FLUSH_JOB_INFO"),
    // 发布招工信息
    PUBLISH_RECRUITMENT(24,"GET_INTEGRAL_POST_RECRUITMENT"),
    // 微信充值
    RECHARGE_WECHAT(26,"GET_INTEGRAL_RECHARGE_WECHAT"),
    // 支付宝充值
    RECHARGE_ALIPAY(27,"GET_INTEGRAL_RECHARGE_ALIPAY"),
    // 被投诉扣除积分
    DEDUCT_INTEGRAL_REPORT(39,"CONSUME_INTEGRAL_DEDUCT_INTEGRAL_REPORT");
    // The numeric ids are not contiguous (for example 4 then 10), so id cannot serve as an array
    // index or ordinal.
    public long id;
    public String key;

    PointsType(long id, String key) {
        this.id = id;
        this.key = key;
    }
}
