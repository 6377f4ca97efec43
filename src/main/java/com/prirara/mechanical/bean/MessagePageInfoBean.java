/*
 * Holds one page of message results with a next-page flag and a total count, and parcels them.
 * writeToParcel writes the flag as one byte, then the total, then the list through
 * MessageBean.CREATOR, and the protected constructor reads them in that order.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MessagePageInfoBean implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public MessagePageInfoBean() {
    }

    protected MessagePageInfoBean(Parcel in) {
        this.hasNextPage = in.readByte() != 0;
        this.total = in.readInt();
        // createTypedArrayList returns null when a null list was written, and getList then covers
        // that case.
        this.list = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public static final Parcelable.Creator<MessagePageInfoBean> CREATOR = new Parcelable.Creator<MessagePageInfoBean>() {
        @Override
        public MessagePageInfoBean createFromParcel(Parcel source) {
            return new MessagePageInfoBean(source);
        }

        @Override
        public MessagePageInfoBean[] newArray(int size) {
            return new MessagePageInfoBean[size];
        }
    };
    /**
     * 是否有下页
     */
    private boolean hasNextPage;
    /**
     * 记录数
     */
    private int total;
    /**
     * 列表
     */
    private List<MessageBean> list = new ArrayList<>();

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * When list is null, returns a fresh empty list that is not stored, so items added to it are
     * lost. Otherwise it returns the stored list itself.
     */
    public List<MessageBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
