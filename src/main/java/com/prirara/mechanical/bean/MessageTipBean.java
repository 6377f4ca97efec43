/*
 * Holds three boolean flags, three unread counts and a verifyType code, and carries them as a
 * Parcelable. writeToParcel writes the three booleans as single bytes, then the four ints. The
 * protected constructor, reached through CREATOR, reads them back in exactly that order. Flags and
 * counts are set independently, so nothing here keeps a flag true only while its count is above
 * zero.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTipBean implements Parcelable {
    /**
     * Each boolean becomes a byte of 1 or 0. A new field must be written here and read at the same
     * position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.like ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.szMsg ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeUnReadCount);
        dest.writeInt(this.replyUnReadCount);
        dest.writeInt(this.szMsgCount);
        dest.writeInt(this.verifyType);
    }

    /**
     * Leaves all flags false, and all counts and verifyType at 0.
     */
    public MessageTipBean() {
    }

    /**
     * Any nonzero byte reads back as true. The four readInt calls must keep the written order, or
     * counts land in the wrong fields.
     */
    protected MessageTipBean(Parcel in) {
        this.like = in.readByte() != 0;
        this.reply = in.readByte() != 0;
        this.szMsg = in.readByte() != 0;
        this.likeUnReadCount = in.readInt();
        this.replyUnReadCount = in.readInt();
        this.szMsgCount = in.readInt();
        this.verifyType = in.readInt();
    }

    public static final Parcelable.Creator<MessageTipBean> CREATOR = new Parcelable.Creator<MessageTipBean>() {
        @Override
        public MessageTipBean createFromParcel(Parcel source) {
            return new MessageTipBean(source);
        }

        @Override
        public MessageTipBean[] newArray(int size) {
            return new MessageTipBean[size];
        }
    };
    /**
     * 点赞小红点
     */
    private boolean like;
    /**
     * 评论小红点
     */
    private boolean reply;
    /**
     * 站内信小红点
     */
    private boolean szMsg;
    /**
     * 点赞未读数量
     */
    private int likeUnReadCount;
    /**
     * 评论未读数量
     */
    private int replyUnReadCount;
    /**
     * 站内信未读数量
     */
    private int szMsgCount;
    /**
     * 消息弹框类型
     */
    private int verifyType;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public boolean isSzMsg() {
        return szMsg;
    }

    public void setSzMsg(boolean szMsg) {
        this.szMsg = szMsg;
    }

    public int getLikeUnReadCount() {
        return likeUnReadCount;
    }

    public void setLikeUnReadCount(int likeUnReadCount) {
        this.likeUnReadCount = likeUnReadCount;
    }

    public int getReplyUnReadCount() {
        return replyUnReadCount;
    }

    public void setReplyUnReadCount(int replyUnReadCount) {
        this.replyUnReadCount = replyUnReadCount;
    }

    public int getSzMsgCount() {
        return szMsgCount;
    }

    public void setSzMsgCount(int szMsgCount) {
        this.szMsgCount = szMsgCount;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
