package com.prirara.mechanical.pay;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters signed by the server for one order: the WeChat Pay request fields, and the
 * Alipay order string in aliBody.
 */
public class PaySign {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Filled from the JSON key "package", which is a Java keyword.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String aliBody;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getAliBody() {
        return aliBody;
    }
}
