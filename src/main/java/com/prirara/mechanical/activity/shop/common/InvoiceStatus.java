/*
 * Holds int codes for invoice type and for invoice title type and maps each to its Chinese label;
 * both groups reuse the values 1 and 2, so a code only has meaning alongside its group.
 */
package com.prirara.mechanical.activity.shop.common;

@SuppressWarnings("all")
public class InvoiceStatus {
    // 发票类型
    public static final int TYPE_NORMAL = 1; // 普通发票
    public static final int TYPE_SPECIAL = 2; // 专用发票

    // 抬头类型
    public static final int TITLE_PERSONAL = 1; // 个人
    public static final int TITLE_COMPANY = 2; // 单位

    /**
     * Matches TYPE_NORMAL or TYPE_SPECIAL; any other value, such as 0 or 3, falls through to an
     * empty string, never null.
     */
    public static String getTypeName(int type) {
        if (type == TYPE_NORMAL) {
            return "普通发票";
        }

        if (type == TYPE_SPECIAL) {
            return "专用发票";
        }

        return "";
    }

    /**
     * Checks title codes the same way; because TITLE_PERSONAL equals TYPE_NORMAL, a type code
     * passed here by mistake still returns a title label.
     */
    public static String getTitleName(int title) {
        if (title == TITLE_PERSONAL) {
            return "个人";
        }

        if (title == TITLE_COMPANY) {
            return "单位";
        }

        return "";
    }
}
