package com.prirara.mechanical.job.constant;

import cn.renravex.machanical.libcommon.network.ApiConfig;

/**
 * 招聘/求职分享链接，后接信息 id；与 H5 详情页地址一致
 */
public class JobShareConstant {
    /**
     * 招聘详情
     */
    public static final String RECRUITMENT_URL = ApiConfig.getH5() + "/#/recruitmentDetail/";
    /**
     * 求职详情
     */
    public static final String FINDJOB_URL = ApiConfig.getH5() + "/#/jobdetail/";
}
