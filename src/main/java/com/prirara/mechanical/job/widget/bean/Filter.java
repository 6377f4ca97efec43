package com.prirara.mechanical.job.widget.bean;

/**
 * Server data: filter.
 */
public class Filter {
    private Object data;
    private String name;
    private boolean dataNotEmpty;
    private boolean dataEmpty;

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
        return dataNotEmpty;
    }

    public boolean isDataEmpty() {
        return dataEmpty;
    }

}
