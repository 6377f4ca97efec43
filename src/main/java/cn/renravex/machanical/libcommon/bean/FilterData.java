/*
 * Immutable tag that carries a type code and a display name, both fixed at construction and
 * returned unchanged.
 */
package cn.renravex.machanical.libcommon.bean;

/**
 * 已选筛选条件后追加的标签（引导、重置）
 */
public class FilterData implements IFilterData {

    private final int filterTagType;
    private final String filterTagName;

    public FilterData(int filterTagType, String filterTagName) {
        this.filterTagType = filterTagType;
        this.filterTagName = filterTagName;
    }

    @Override
    public String getFilterTagName() {
        return filterTagName;
    }

    @Override
    public int getFilterTagType() {
        return filterTagType;
    }
}
