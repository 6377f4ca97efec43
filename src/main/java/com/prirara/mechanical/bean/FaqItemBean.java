/*
 * FAQ group row for a multi-type list. It holds a name and its child entries, reports list type
 * LEVEL_0 and expansion level 0, and takes its expanded state from the base expandable item.
 */
package com.prirara.mechanical.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirara.mechanical.adapter.FaqListAdapter;

import java.util.List;

/**
 * 常见问题分组; its child items are expanded under it in FaqListAdapter.
 */
public class FaqItemBean extends AbstractExpandableItem<FaqChildItemBean> implements MultiItemEntity {
    private List<FaqChildItemBean> childItems;
    private String name;
    private boolean expanded;

    public List<FaqChildItemBean> getChildItems() {
        return childItems;
    }

    public String getName() {
        return name;
    }

    public boolean isExpanded() {
        return super.isExpanded();
    }

    @Override
    public int getItemType() {
        return FaqListAdapter.LEVEL_0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks a top-level group in the expandable list.
        return 0;
    }

}
