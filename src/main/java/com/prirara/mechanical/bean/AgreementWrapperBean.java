/*
 * Holder pairing two AgreementBean values, one for the agreement and one for the privacy terms,
 * with plain getters and setters.
 */
package com.prirara.mechanical.bean;

/**
 * 全局协议和隐私条例实体
 */
public class AgreementWrapperBean {

    private AgreementBean agreement;
    private AgreementBean privacy;

    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public AgreementBean getPrivacy() {
        return privacy;
    }

    public void setPrivacy(AgreementBean privacy) {
        this.privacy = privacy;
    }
}
