/*
 * Maps the payment status codes 1, 2 and 4 to Chinese display names.
 */
package com.prirara.mechanical.util;

public enum CertRecordPayStatus {
    UNPAID(1, "待支付"),
    PAID(2, "已支付"),
    REFUNDED(4, "已退款");

    public final int status;
    public final String name;

    CertRecordPayStatus(int status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * Scans all values in order; an unknown code such as 3 returns an empty string.
     */
    public static String getName(int status) {
        for (CertRecordPayStatus certRestorePayStatus : CertRecordPayStatus.values()) {
            if (status == certRestorePayStatus.status) {
                return certRestorePayStatus.name;
            }
        }
        return "";
    }
}
