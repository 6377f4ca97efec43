/*
 * A feed entry is either a friend's post or a slot holding a TTNativeExpressAd, and isAd tells the
 * two apart. A post carries an author, text, pictures, city, counts and the latest reply. The
 * counts, like status and latest reply have setters, so they can be updated after loading. The
 * nested Pictures and LatestReply classes carry picture data and the newest reply.
 */
package com.prirara.mechanical.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Server data: friend moment.
 */
public class FriendMomentBean {
    private long id;
    private MemberBean member;
    private String contactNumber;
    private List<Pictures> pictures;
    private Long gmtCreate;
    private String cityName;
    private String content;
    private Integer likeNum;
    private Integer replyNum;
    private LatestReply latestReply;
    private Integer shareNum;
    /**
     * transient keeps the in-memory ad object out of Java serialization; whenever it is non-null
     * the entry counts as an ad.
     */
    private transient TTNativeExpressAd ad;
    /**
     * Integer code where only 1 means liked, per getBoolLikeStatus.
     */
    private int likeStatus;

    public long getId() {
        return id;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public List<Pictures> getPictures() {
        return pictures;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public LatestReply getLatestReply() {
        return latestReply;
    }

    public void setLatestReply(LatestReply latestReply) {
        this.latestReply = latestReply;
    }

    public Integer getShareNum() {
        return shareNum;
    }

    public void setShareNum(Integer shareNum) {
        this.shareNum = shareNum;
    }

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    /** True when likeStatus is 1, i.e. the user liked it. */
    public boolean getBoolLikeStatus() {
        return likeStatus == 1;
    }

    /** True for a feed slot that holds an ad instead of a moment. */
    public boolean isAd() {
        // Depends only on ad, so an entry that has both post fields and an ad still counts as an
        // ad.
        return ad != null;
    }


    /**
     * Server data: pictures.
     */
    public static class Pictures {
        /**
         * Boxed URL type code that may be null; width and height are plain ints that read as 0
         * when unset.
         */
        private Integer urlType;
        private String url;
        private int width;
        private int height;

        public Integer getUrlType() {
            return urlType;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

    }

    /**
     * Server data: latest reply.
     */
    public static class LatestReply {
        /**
         * Every field has a setter, so a reply can be built locally and attached with
         * setLatestReply.
         */
        private MemberBean member;
        private String content;
        private long id;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(long id) {
            this.id = id;
        }

    }
}
