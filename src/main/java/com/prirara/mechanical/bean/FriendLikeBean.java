/*
 * One page of likes with a nullable page count; each nested Like holds the liking member's avatar,
 * name and a creation time stored as a long.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: friend like.
 */
public class FriendLikeBean {
    private List<Like> likes;
    private Integer pages;

    public List<Like> getLikes() {
        return likes;
    }

    public Integer getPages() {
        return pages;
    }


    /**
     * Server data: like.
     */
    public static class Like {
        private String memberAvatar;
        private String memberName;
        /**
         * Kept as a raw long; any formatting happens outside this class.
         */
        private long gmtCreate;

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getMemberName() {
            return memberName;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

    }
}
