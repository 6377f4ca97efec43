/*
 * Read-only function entry with an int type, a long id, a name, a string value and a background
 * image URL.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: home function.
 */
public class HomeFunction {
    private int type;
    private long id;
    private String name;
    private String value;
    private String backgroundUrl;

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

}
