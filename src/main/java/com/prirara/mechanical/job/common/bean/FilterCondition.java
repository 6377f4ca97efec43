/*
 * Carries one server filter group: a key, a name and the dictionary options under it.
 * getDisplayName returns the same name as getName, and the key and options have no setters.
 */
package com.prirara.mechanical.job.common.bean;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData2;

import java.util.List;

/**
 * Server data: filter condition.
 */
public class FilterCondition implements IListFilterData2 {
    private String key;
    private List<DictionaryBean> data;
    private String name;

    public String getKey() {
        return key;
    }

    public List<DictionaryBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

}
