/*
 * Region with a name and a long id, both read-only and filled by deserialisation.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: region.
 */
public class RegionBean {
    private String name;
    private long id;

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

}
