/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item that chooses its
 * own row layout.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item whose row type is its own {@link #getItemType()}.
 */
public interface MultiItemEntity {

    int getItemType();
}
