/*
 * Supplies a search keyword and, optionally, filter beans; the default returns null rather than an
 * empty list.
 */
package com.prirara.mechanical.interf;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;

import java.util.List;

public interface IFilterMethod {

    String getSearchKeyword();

    default List<ListFilterBean> getFilterBeans() {
        return null;
    }
}
