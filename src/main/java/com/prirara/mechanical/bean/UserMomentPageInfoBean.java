/*
 * Holds one page of a user's moments, with the paging counters and the item list, mapped from JSON
 * by Gson and passed between components as a Parcelable. The five counters are boxed Integers, so
 * any of them may be null when the response leaves them out. The write and read methods must
 * handle the fields in the same order.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserMomentPageInfoBean implements Parcelable {
    private Integer total;
    private Integer pageNum;
    private Integer pageSize;
    private Integer size;
    private Integer pages;

    /**
     * Gson fills this field from the JSON key "list", so renaming the field in Java does not
     * change the key it is read from.
     */
    @SerializedName("list")
    private List<UserMomentBean> moments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps null counters intact; the order of these writes must match the Parcel
        // constructor.
        dest.writeValue(this.total);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.size);
        dest.writeValue(this.pages);
        // writeList writes each element as a generic value, and the constructor reads them back
        // with UserMomentBean's class loader.
        dest.writeList(this.moments);
    }

    public UserMomentPageInfoBean() {
    }

    protected UserMomentPageInfoBean(Parcel in) {
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pages = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh list is created before readList appends into it, so moments is never null right
        // after unparceling.
        this.moments = new ArrayList<UserMomentBean>();
        in.readList(this.moments, UserMomentBean.class.getClassLoader());
    }

    public static final Creator<UserMomentPageInfoBean> CREATOR = new Creator<UserMomentPageInfoBean>() {
        @Override
        public UserMomentPageInfoBean createFromParcel(Parcel source) {
            return new UserMomentPageInfoBean(source);
        }

        @Override
        public UserMomentPageInfoBean[] newArray(int size) {
            return new UserMomentPageInfoBean[size];
        }
    };

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public List<UserMomentBean> getMoments() {
        return moments;
    }

    public void setMoments(List<UserMomentBean> moments) {
        this.moments = moments;
    }

}
