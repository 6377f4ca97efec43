/*
 * Holds a boolean status, an integer status and a nullable like count, all read-only.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: friend like ret.
 */
public class FriendLikeRetBean {
    private boolean status;
    private int intStatus;
    private Integer likeCount;

    public boolean isStatus() {
        return status;
    }

    public int getIntStatus() {
        return intStatus;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

}
