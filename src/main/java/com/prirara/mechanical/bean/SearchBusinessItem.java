/*
 * Business search option built on FilterDropDownBaseBean. It adds an id, a name and a mutable
 * select flag, so a drop-down filter can mark chosen items in place.
 */
package com.prirara.mechanical.bean;

import cn.renravex.machanical.libcommon.bean.FilterDropDownBaseBean;

/**
 * Server data: search business item.
 */
public class SearchBusinessItem extends FilterDropDownBaseBean {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
