/*
 * Integer ids for kinds of dictionary data, each named in its comment, such as banks, report
 * types, work years and salary standards. The values are not contiguous and are not declared in
 * numeric order; for example SERVICE_TYPE = 2 follows DICT_REPORT = 3.
 */
package com.prirara.mechanical.common;

/**
 * CAR_TYPE and SALARY_RANGE are deprecated but keep their values 7 and 10, so a new constant must
 * not reuse any value already here, or two kinds would share one id.
 */
public class DictTypeId {
    /**
     * 银行
     */
    public static final int DICT_BANK = 1;
    /**
     * 举报类型
     */
    public static final int DICT_REPORT = 3;

    /**
     * 服务类型
     */
    public static final int SERVICE_TYPE = 2;

    /**
     * 企业类型
     */
    public static final int SHOP_TYPE = 4;

    /**
     * 工龄
     */
    public static final int WORK_YEAR = 11;


    /**
     * 出厂年份
     */
    public static final int FACTORY_YEAR = 12;

    /**
     * 附近
     */
    public static final int NEAR_BY = 13;

    /**
     * 培训证书
     */
    public static final int TRAIN_CERTIFICATE = 14;

    /**
     * 结算方式
     */
    public static final int CLEARING_FORM = 16;

    /**
     * 预计工作时间
     */
    public static final int PREDICT_WORK_TIME = 17;

    /**
     * 薪资标准
     */
    public static final int SALARY_STANDARD = 18;


    /**
     * 微信群提示语
     */
    public static final int WECHAT_GROUP_NUMBER = 21;

    /**
     * 微信群显示
     */
    public static final int WECHAT_GROUP_SHOW = 32;

    /**
     * 维修类别标签
     */
    public static final int MAINTENANCE_CATEGORY_TAG = 34;

    /**
     * 媒体资源
     */
    public static final int MEDIA_RESOURCE = 38;

    /**
     * 委托书下载页显示佣金
     */
    public static final int COMPANY_AUTH_COMMISSION = 41;

    /**
     * GYT下载页显示
     */
    public static final int DOWNLOAD_GYT_VISIBLE = 42;


    /**
     * 机械车辆类型
     */
    @Deprecated
    public static final int CAR_TYPE = 7;

    /**
     * 货物类型
     */
    public static final int GOODS_TYPE = 8;

    /**
     * 报价类型
     */
    public static final int PRICE_TYPE = 9;

    /**
     * 薪资范围
     */
    @Deprecated
    public static final int SALARY_RANGE = 10;
}
