package com.prirara.mechanical.job.widget.bean;

/**
 * Server data: filter.
 */
public class Filter {
    private Object data;
    private String name;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDataNotEmpty() {
        return !isDataEmpty();
    }

    /** No data, or data whose text is empty (the 全部 option of each drop-down). */
    public boolean isDataEmpty() {
        return data == null || data.toString().isEmpty();
    }

}
