/*
 * A read-only holder for one express delivery method: its id, its name and a description.
 */
package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: express method.
 */
public class ExpressMethodBean {
    private String description;
    private long id;
    private String expressName;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getExpressName() {
        return expressName;
    }

}
