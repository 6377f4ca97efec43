/*
 * Mutable bean for one app record: an id, a numeric type, a description, a package name, a
 * signature hash, a status flag with its message, and two free-form extra strings. Every field
 * starts as null or 0 until a setter runs. No setter checks or converts its argument, so any
 * value, including null, is stored as given.
 */
package com.prirara.mechanical.util.HttpUrlConnection;

public class AppSecurityDetail {
    private String appId;
    /**
     * Plain int, so an unset type reads as 0 and can't be told apart from a real 0.
     */
    private int appType;
    private String appDesc;
    private String appPackageName;
    private String appSignatureSha;
    private int appStatus; // 停止使用标志位
    private String stopMessage; //停止使用提示信息
    private String extraInfor;  //额外信息
    /**
     * Second extra string; nothing here ties its content to extraInfor.
     */
    private String extraInfor2;



    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppSignatureSha() {
        return appSignatureSha;
    }

    public void setAppSignatureSha(String appSignatureSha) {
        this.appSignatureSha = appSignatureSha;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getStopMessage() {
        return stopMessage;
    }

    public void setStopMessage(String stopMessage) {
        this.stopMessage = stopMessage;
    }

    public String getExtraInfor() {
        return extraInfor;
    }

    public void setExtraInfor(String extraInfor) {
        this.extraInfor = extraInfor;
    }

    public String getExtraInfor2() {
        return extraInfor2;
    }

    public void setExtraInfor2(String extraInfor2) {
        this.extraInfor2 = extraInfor2;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a null string shows as 'null' inside the
        // quotes, e.g. appId='null'.
        return "AppSecurityDetail{" +
                "appId='" + appId + '\'' +
                ", appType=" + appType +
                ", appDesc='" + appDesc + '\'' +
                ", appPackageName='" + appPackageName + '\'' +
                ", appSignatureSha='" + appSignatureSha + '\'' +
                ", appStatus=" + appStatus +
                ", stopMessage='" + stopMessage + '\'' +
                ", extraInfor='" + extraInfor + '\'' +
                ", extraInfor2='" + extraInfor2 + '\'' +
                '}';
    }
}
