/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a sectioned row whose item
 * rows also pick their own layout (see MultiItemEntity).
 */
package com.chad.library.adapter.base.entity;

/**
 * A header row ({@link #isHeader}, {@link #header}) or an item row ({@link #t}).
 */
public abstract class SectionMultiEntity<T> implements MultiItemEntity {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionMultiEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
