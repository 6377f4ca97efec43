/*
 * Work type group with a name, child entries, an advert list and expand and select flags. All are
 * read-only, so the expanded and selected state comes only from deserialisation.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: work type.
 */
public class WorkTypeBean {
    private List<WorkTypeChildBean> children;
    private List<AdvertBean> advertList;
    private String name;
    private boolean expand;
    private boolean select;

    public List<WorkTypeChildBean> getChildren() {
        return children;
    }

    public List<AdvertBean> getAdvertList() {
        return advertList;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isSelect() {
        return select;
    }

}
