/*
 * Read-only notice of a friend's latest item: a numeric type, an id, a nickname and an avatar,
 * with no setters.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: friend latest info.
 */
public class FriendLatestInfoBean {
    private int infoType;
    private long infoId;
    private String nickName;
    private String avatar;

    public int getInfoType() {
        return infoType;
    }

    public long getInfoId() {
        return infoId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

}
