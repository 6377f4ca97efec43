/*
 * Read-only model entry holding an id, a name and a URL.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: hot model.
 */
public class HotModel {
    private long id;
    private String name;
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

}
