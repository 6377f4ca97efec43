/*
 * Gives page ids 1 to 7 for agreements and permission rules, and builds their addresses on
 * ApiConfig.getH5().
 */
package cn.renravex.machanical.libcommon.constant;

import cn.renravex.machanical.libcommon.network.ApiConfig;

/**
 * H5 页面地址：协议和规则页按 id 取自 ApiConfig 的 H5 地址
 */
public class H5Helper {

    /** 用户协议 */
    public static final int AGREEMENT_USER_ID = 1;
    /** 隐私政策 */
    public static final int AGREEMENT_PRIVACY_ID = 2;
    /** 定位权限使用规则 */
    public static final int PERM_LOCATION_RULE_ID = 3;
    /** 相机权限使用规则 */
    public static final int PERM_CAMERA_RULE_ID = 4;
    /** 麦克风权限使用规则 */
    public static final int PERM_MIC_RULE_ID = 5;
    /** 电话权限使用规则 */
    public static final int PERM_READ_PHONE_RULE_ID = 6;
    /** 存储权限使用规则 */
    public static final int PERM_READ_STORAGE_RULE_ID = 7;

    /**
     * 积分规则页
     */
    public static final String H5_POINT_RULE = ApiConfig.getH5() + "/gyt/pointRule";

    /**
     * 协议或规则页的地址
     */
    public static String getAgreementUrl(int id) {
        // Reads the H5 base on every call, so the address follows the current temporary API. For
        // example, id 2 gives the base plus "/szjx/policy?id=2&type=agreement". Any int is
        // accepted without a range check.
        return ApiConfig.getH5() + "/szjx/policy?id=" + id + "&type=agreement";
    }
}
