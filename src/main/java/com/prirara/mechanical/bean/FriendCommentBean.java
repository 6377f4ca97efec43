/*
 * Holds one page of comments with a page count and a total. It also defines Comment, a parcelable
 * comment with an author, text, like count and status, and optional reply details. Comment writes
 * nine fields to a Parcel, and its Parcel constructor reads them back in the same order. Nested
 * members go through MemberBean's Parcelable form.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Server data: friend comment.
 */
public class FriendCommentBean {
    private List<Comment> comments;
    /**
     * Boxed, so a missing page count stays null, whereas total defaults to 0.
     */
    private Integer pages;
    private int total;

    public List<Comment> getComments() {
        return comments;
    }

    public Integer getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }


    /**
     * Server data: comment.
     */
    public static class Comment implements Parcelable {
        private long id;
        private MemberBean member;
        private String content;
        private Integer likeNum;
        private long gmtCreate;
        private Long replyId;
        private MemberBean replyMember;
        private String replyContent;
        /**
         * Integer code; getBoolLikeStatus treats only 1 as liked, so 0 or any other value reads as
         * not liked.
         */
        private int likeStatus;

        public Comment() {
        }

        public long getId() {
            return id;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getContent() {
            return content;
        }

        public Integer getLikeNum() {
            return likeNum;
        }

        /**
         * Comment has only two setters, this one and setLikeStatus, so the like count and status
         * can change after loading while every other field keeps its parsed value.
         */
        public void setLikeNum(Integer likeNum) {
            this.likeNum = likeNum;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public Long getReplyId() {
            return replyId;
        }

        public MemberBean getReplyMember() {
            return replyMember;
        }

        public String getReplyContent() {
            return replyContent;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            // writeParcelable stores the class name with the data, so a null member is allowed,
            // and the reader needs MemberBean's class loader to rebuild it.
            dest.writeParcelable(this.member, flags);
            dest.writeString(this.content);
            // Boxed Integer and Long values go through writeValue, which keeps null distinct from
            // 0.
            dest.writeValue(this.likeNum);
            dest.writeLong(this.gmtCreate);
            dest.writeValue(this.replyId);
            dest.writeParcelable(this.replyMember, flags);
            dest.writeString(this.replyContent);
            dest.writeInt(this.likeStatus);
        }

        /**
         * Field order must match writeToParcel exactly; a new field has to be added at the same
         * position on both sides.
         */
        protected Comment(Parcel in) {
            this.id = in.readLong();
            this.member = in.readParcelable(MemberBean.class.getClassLoader());
            this.content = in.readString();
            this.likeNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.gmtCreate = in.readLong();
            this.replyId = (Long) in.readValue(Long.class.getClassLoader());
            this.replyMember = in.readParcelable(MemberBean.class.getClassLoader());
            this.replyContent = in.readString();
            this.likeStatus = in.readInt();
        }

        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel source) {
                return new Comment(source);
            }

            @Override
            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };
    }
}
