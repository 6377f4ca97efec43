package com.prirara.mechanical.util;

import java.util.Map;

/**
 * The result map of the Alipay SDK's PayTask.payV2, read by key. A missing key, or a null map,
 * gives null.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * The status code, e.g. "9000" for paid or "6001" for cancelled by the user.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * The signed payment data returned with the status.
     */
    public String getResult() {
        return result;
    }
}
