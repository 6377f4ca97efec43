/*
 * A read-only share request with a type, title, content text, id and image link, each read through
 * a getter with no setter.
 */
package com.prirara.mechanical.job.web.bean;

/**
 * Server data: js share.
 */
public class JsShare {
    private int type;
    private String title;
    private String content;
    private long id;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

}
