/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the usual holder of an
 * expandable item's state and sub items.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * Keeps the expanded flag and the sub items of an {@link IExpandable}.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void setSubItems(List<T> list) {
        mSubItems = list;
    }
}
