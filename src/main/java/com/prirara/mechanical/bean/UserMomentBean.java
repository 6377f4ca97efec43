package com.prirara.mechanical.bean;

/**
 * Server data: user moment.
 */
public class UserMomentBean {
    private String contactNumber;
    private long id;
    private int btype;
    private long refreshTime;
    private String title;
    private String images;

    public String getContactNumber() {
        return contactNumber;
    }

    public long getId() {
        return id;
    }

    public int getBtype() {
        return btype;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

}
