/*
 * Section entry for a grouped list of certificate types. A header entry is built from a
 * CertTypeBean and uses its name as the header text. An item entry wraps a CertTypeChildBean with
 * an item type supplied by the caller.
 */
package com.prirara.mechanical.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class CertTypeSection extends SectionMultiEntity<CertTypeChildBean> implements MultiItemEntity {

    public static final int ITEM = 1;

    private CertTypeBean certType;

    private CertTypeChildBean certTypeChild;

    private int itemType;


    public CertTypeSection(boolean isHeader, CertTypeBean certType) {
        // A null type gives an empty header text rather than failing.
        super(isHeader, certType == null ? "" : certType.getName());
        this.certType = certType;
    }

    /**
     * Item entries leave certType null, and getItemType returns the type given here, such as ITEM.
     * Header entries keep itemType at 0.
     */
    public CertTypeSection(int type, CertTypeChildBean certTypeChild) {
        super(certTypeChild);
        this.certTypeChild = certTypeChild;
        this.itemType = type;
    }

    public CertTypeBean getCertType() {
        return certType;
    }

    public void setCertType(CertTypeBean certType) {
        this.certType = certType;
    }

    public CertTypeChildBean getCertTypeChild() {
        return certTypeChild;
    }

    public void setCertTypeChild(CertTypeChildBean certTypeChild) {
        this.certTypeChild = certTypeChild;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
