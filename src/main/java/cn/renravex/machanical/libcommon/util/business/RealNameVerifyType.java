package cn.renravex.machanical.libcommon.util.business;

/**
 * 实名认证页面类型
 */
public class RealNameVerifyType {
    /**
     * 可提交
     */
    public static final int SUBMITTABLE = 0;
    /**
     * 个人
     */
    public static final int PERSONAL = 1;
    /**
     * 企业
     */
    public static final int ENTERPRISE = 2;
    /**
     * 个人企业待审核
     */
    public static final int PERSONAL_ENTERPRISE_REVIEW = 3;
    /**
     * 企业保存
     */
    public static final int ENTERPRISE_SAVE = 4;
}
