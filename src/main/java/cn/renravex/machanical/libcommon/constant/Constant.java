/*
 * Builds fixed page addresses once, when the class first loads, from ApiConfig and H5Helper, so
 * later changes to system properties or to ApiConfig.setTempApi do not reach these constants.
 */
package cn.renravex.machanical.libcommon.constant;

import cn.renravex.machanical.libcommon.network.ApiConfig;

/**
 * 公共常量：协议页和分享页地址（分享页地址以 id、业务类型填充）
 */
public class Constant {

    public static final String AGREEMENT_USER_URL = H5Helper.getAgreementUrl(H5Helper.AGREEMENT_USER_ID);
    public static final String AGREEMENT_PRIVACY_URL = H5Helper.getAgreementUrl(H5Helper.AGREEMENT_PRIVACY_ID);

    /**
     * Has two %s slots for String.format: the id, then the business type id. For example,
     * format(RENT_SHARE_URL, "12", "3") ends in "/szjx/detailShare?id=12&bussinessTypeId=3".
     */
    private static final String DETAIL_SHARE_URL = ApiConfig.getH5() + "/szjx/detailShare?id=%s&bussinessTypeId=%s";

    /**
     * All five share addresses are the same template; only the business type id passed to format
     * tells them apart.
     */
    public static final String RENT_SHARE_URL = DETAIL_SHARE_URL;
    public static final String NEED_RENT_SHARE_URL = DETAIL_SHARE_URL;
    public static final String SELL_SHARE_URL = DETAIL_SHARE_URL;
    public static final String BUY_SHARE_URL = DETAIL_SHARE_URL;
    public static final String CONSUMABLE_PARTS_SHARE_URL = DETAIL_SHARE_URL;
}
