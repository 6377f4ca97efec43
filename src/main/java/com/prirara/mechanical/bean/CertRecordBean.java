/*
 * Certificate purchase record with an id, payment status, original price, old flag and its
 * certificate items; no method in the class assigns these fields, so they are only read here.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: cert record.
 */
public class CertRecordBean {
    private long id;
    private int payStatus;
    private double originalPrice;
    private boolean old;
    private List<CertRecordItemBean> certificatList;

    public long getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public boolean isOld() {
        return old;
    }

    public List<CertRecordItemBean> getCertificatList() {
        return certificatList;
    }

}
