/*
 * One page of equipment results: the items, a total page count that may be null, and whether
 * another page follows.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: equipment page info.
 */
public class EquipmentPageInfoBean {
    private Integer pages;
    private List<EquipmentBean> list;
    private boolean hasNextPage;

    public Integer getPages() {
        return pages;
    }

    public List<EquipmentBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

}
