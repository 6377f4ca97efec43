package com.prirara.mechanical.bean;

/**
 * Server data: one agreement of AgreementWrapperBean.
 */
public class AgreementBean {
}
