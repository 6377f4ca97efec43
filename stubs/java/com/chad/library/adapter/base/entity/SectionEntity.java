/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a row of a sectioned list,
 * either a header with a title or an item holding its data.
 */
package com.chad.library.adapter.base.entity;

/**
 * A header row ({@link #isHeader}, {@link #header}) or an item row ({@link #t}).
 */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
