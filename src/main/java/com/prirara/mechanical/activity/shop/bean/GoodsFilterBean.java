/*
 * A node in a tree of goods filters: each node may hold child filters of the same type, and
 * childList may be null at the leaves. Only checked can change, which records the selection state.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.util.List;

/**
 * Server data: goods filter.
 */
public class GoodsFilterBean {
    private long id;
    private String name;
    private List<GoodsFilterBean> childList;
    private boolean checked;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GoodsFilterBean> getChildList() {
        return childList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
