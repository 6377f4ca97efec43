/*
 * One page of the user's replies: the reply list plus a flag saying whether another page exists.
 * Each ReplyBean ties a reply to its moment id, the member who wrote it and the content being
 * replied to. None of these classes are Parcelable.
 */
package com.prirara.mechanical.bean;

import java.util.List;

/**
 * Server data: my reply.
 */
public class MyReplyBean {
    private List<ReplyBean> list;
    private boolean hasNextPage;

    public List<ReplyBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }


    /**
     * Server data: reply.
     */
    public static class ReplyBean {
        private long momentsId;
        private MemberBean member;
        private String content;
        /**
         * A string, unlike the long momentsId, so it is compared and passed as text.
         */
        private String replyId;
        private String replyContent;
        private long gmtCreate;

        public long getMomentsId() {
            return momentsId;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getContent() {
            return content;
        }

        public String getReplyId() {
            return replyId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

    }
}
