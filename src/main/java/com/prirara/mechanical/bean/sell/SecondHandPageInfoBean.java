/*
 * Holds one page of second-hand results: a has-next flag, a total count and the item list. These
 * pass through a Parcel in the order flag, count, list, and the Parcel constructor reads them back
 * in that same order. getList returns an empty list instead of null, so callers can iterate
 * without a check.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SecondHandPageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    /**
     * Starts empty so the default page built by SecondHandRes.getPageInfo has a usable list.
     */
    private List<SecondHandDataBean> list = new ArrayList<>();

    /**
     * Gives hasNextPage false, total 0 and an empty list.
     */
    public SecondHandPageInfoBean() {}

    protected SecondHandPageInfoBean(Parcel in) {
        // The flag is a single byte: 1 means true, 0 means false, and any nonzero value reads as
        // true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        // createTypedArrayList returns null when null was written, which is why getList guards
        // against null.
        list = in.createTypedArrayList(SecondHandDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeInt(total);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SecondHandPageInfoBean> CREATOR =
            new Creator<SecondHandPageInfoBean>() {
                @Override
                public SecondHandPageInfoBean createFromParcel(Parcel in) {
                    return new SecondHandPageInfoBean(in);
                }

                @Override
                public SecondHandPageInfoBean[] newArray(int size) {
                    return new SecondHandPageInfoBean[size];
                }
            };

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
     * A null field yields a new empty list that is not stored back, so additions to it are
     * discarded.
     */
    public List<SecondHandDataBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<SecondHandDataBean> list) {
        this.list = list;
    }
}
