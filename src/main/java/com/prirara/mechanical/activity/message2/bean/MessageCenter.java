/*
 * Gson bean for the message-centre summary. Each field is mapped to a server JSON key by
 * SerializedName, so the annotation value, not the Java field name, decides what is read. It holds
 * one recharge-record item and three SystemMessageItem entries.
 */
package com.prirara.mechanical.activity.message2.bean;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;

public class MessageCenter {
    
    /**
     * The JSON key and the Java name differ here and on the next two fields; change the annotation
     * only if the server key changes.
     */
    @SerializedName("wfIntegralRechargeRecordVO")
    private RechargeRecordItem dealMessage;
    @SerializedName("wfSystemNoticeVO")
    private SystemMessageItem systemNotice;
    @SerializedName("wfSystemMessageVO")
    private SystemMessageItem systemHint;
    
    @SerializedName("specialOffers")
    private SystemMessageItem specialOffers;
    
    public RechargeRecordItem getDealMessage() {
        return dealMessage;
    }
    
    public void setDealMessage(RechargeRecordItem dealMessage) {
        this.dealMessage = dealMessage;
    }
    
    public SystemMessageItem getSystemNotice() {
        return systemNotice;
    }
    
    public void setSystemNotice(SystemMessageItem systemNotice) {
        this.systemNotice = systemNotice;
    }
    
    public SystemMessageItem getSystemHint() {
        return systemHint;
    }
    
    public void setSystemHint(SystemMessageItem systemHint) {
        this.systemHint = systemHint;
    }
    
    public SystemMessageItem getSpecialOffers() {
        return specialOffers;
    }
    
    public void setSpecialOffers(SystemMessageItem specialOffers) {
        this.specialOffers = specialOffers;
    }
    
}
