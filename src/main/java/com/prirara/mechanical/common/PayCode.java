/*
 * Payment result codes: success, failure, cancel, and 104 for a result that must be queried from
 * the backend.
 */
package com.prirara.mechanical.common;

public class PayCode {
    /**
     * 支付成功
     */
    public static final int CODE_SUCCESS = 101;
    /**
     * 支付失败
     */
    public static final int CODE_FAILURE = 102;

    /**
     * 支付取消
     */
    public static final int CODE_CANCEL = 103;

    /**
     * 后台查询结果
     */
    public static final int CODE_QUERY_SERVER = 104;
}
