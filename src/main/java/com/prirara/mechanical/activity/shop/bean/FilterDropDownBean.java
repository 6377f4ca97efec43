/*
 * Models one drop-down filter menu that is built from a GoodsFilterBean and tracks which of its
 * options are checked. convert copies the source's id, name and child list, plus a display type.
 * getCheckedFilter collects the checked options and looks one level deeper when the id equals
 * BRAND_MODEL_ID; reset works from that result, while getDisplay reads the direct items. The
 * menu's own checked flag, from Checkable, is kept apart from the options' flags.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.widget.Checkable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterDropDownBean implements Checkable {

    /**
     * Id that marks the two-level filter, whose checkable options sit in each item's child list
     * rather than in filterBeans itself.
     */
    public static final long BRAND_MODEL_ID = -10000;

    /**
     * Values for type; this class stores them as given and never interprets them.
     */
    public static final int TYPE_LINKAGE = 0;
    public static final int TYPE_GRID = 1;

    private String name;

    private long id;

    private List<GoodsFilterBean> filterBeans;

    private int type;

    private boolean checked;

    public FilterDropDownBean() {
    }

    /**
     * A null filterBean leaves every field at its default.
     */
    public FilterDropDownBean(GoodsFilterBean filterBean, int type) {
        convert(filterBean, type);
    }

    /**
     * Returns early on null, leaving any earlier values in place; otherwise it overwrites id,
     * name, type and the item list.
     */
    public void convert(GoodsFilterBean goodsFilterBean, int type) {
        if (goodsFilterBean == null) {
            return;
        }

        id = goodsFilterBean.getId();
        name = goodsFilterBean.getName();
        this.type = type;
        filterBeans = goodsFilterBean.getChildList();
    }

    /**
     * For BRAND_MODEL_ID it scans only the grandchildren, so checked first-level items are
     * ignored; otherwise it scans only the direct items. A null list gives an empty result, never
     * null.
     */
    public List<GoodsFilterBean> getCheckedFilter() {
        List<GoodsFilterBean> checkedItems = new ArrayList<>();
        if (getId() == BRAND_MODEL_ID) {
            if (filterBeans == null) {
                return checkedItems;
            }

            for (GoodsFilterBean b : filterBeans) {
                List<GoodsFilterBean> childList = b.getChildList();
                // Items without children are skipped, so they add nothing to the result.
                if (childList == null) {
                    continue;
                }

                for (GoodsFilterBean childBean : childList) {
                    if (childBean.isChecked()) {
                        checkedItems.add(childBean);
                    }
                }
            }
        } else {
            if (filterBeans == null) {
                return checkedItems;
            }

            for (GoodsFilterBean b : filterBeans) {
                if (b.isChecked()) {
                    checkedItems.add(b);
                }
            }
        }
        return checkedItems;
    }

    /**
     * Unchecks only the items that getCheckedFilter finds, so for the brand/model menu the
     * first-level items keep their state; the menu's own checked flag is left unchanged.
     */
    public void reset() {
        List<GoodsFilterBean> checkedList = getCheckedFilter();
        for (GoodsFilterBean goodsFilterBean : checkedList) {
            goodsFilterBean.setChecked(false);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsFilterBean> getFilterBeans() {
        return filterBeans;
    }

    public void setFilterBeans(List<GoodsFilterBean> filterBeans) {
        this.filterBeans = filterBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * 得到 下拉中的显示的文本
     */
    public String getDisplay() {
        // Looks only at direct items, even for BRAND_MODEL_ID. For example, checked items A and B
        // give "A,B", no checked items gives the menu name, and a null or empty list gives null.
        String displayText = null;
        if (CollUtil.isNotEmpty(filterBeans)) {
            List<String> items = new ArrayList<>();
            for (GoodsFilterBean b : filterBeans) {
                if (b == null) {
                    continue;
                }

                if (b.isChecked()) {
                    items.add(b.getName());
                }
            }

            if (items.size() == 0) {
                displayText = name;
            } else {
                displayText = StrUtil.join(",", items);
            }
        }
        return displayText;
    }

    /**
     * This flag belongs to the menu itself and is independent of the items' checked states.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
    }
}
