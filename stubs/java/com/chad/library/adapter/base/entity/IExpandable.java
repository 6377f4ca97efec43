/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item that can show and
 * hide its sub items.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A list item with sub items that the adapter inserts below it on expand and removes on collapse.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Depth of the item: 0 for a top group.
     */
    int getLevel();
}
