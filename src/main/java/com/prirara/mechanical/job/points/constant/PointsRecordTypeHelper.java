/*
 * Maps a PointsType to the Chinese label shown for a points record, using a chain of identity
 * comparisons over the enum constants.
 */
package com.prirara.mechanical.job.points.constant;

/**
 * 积分记录类型
 */
public class PointsRecordTypeHelper {
    /**
     * Returns the label for each listed type; ALL, null and any constant not covered by a branch
     * fall through to the empty string, because comparing null with == is simply false, so callers
     * get an empty label rather than an exception.
     */
    public static String getName(PointsType type) {
        String name;
        if (type == PointsType.INVITE) {
            name = "邀请工友";
        } else if (type == PointsType.SIGN_IN) {
            name = "每日签到";
        } else if (type == PointsType.WATCH_AD) {
            name = "观看广告";
        } else if (type == PointsType.REGISTER) {
            name = "新用户注册";
        } else if (type == PointsType.PHONE_RECRUITMENT) {
            name = "招工-沟通联系";
        } else if (type == PointsType.PHONE_FINDJOB) {
            name = "求职-沟通联系";
        } else if (type == PointsType.SHARE) {
            name = "每日分享";
        } else if (type == PointsType.UPDATE_FINDJOB) {
            name = "更新求职名片";
        } else if (type == PointsType.PUBLISH_RECRUITMENT) {
            name = "发布招工信息";
        } else if (type == PointsType.RECHARGE_WECHAT) {
            name = "微信充值";
        } else if (type == PointsType.RECHARGE_ALIPAY) {
            name = "支付宝充值";
        } else if (type == PointsType.DEDUCT_INTEGRAL_REPORT) {
            name = "被投诉";
        } else {
            name = "";
        }
        return name;
    }
}
