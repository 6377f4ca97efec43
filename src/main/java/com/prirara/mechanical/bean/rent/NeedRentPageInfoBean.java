/*
 * Holds one page of need-rent records, a has-next-page flag and a total count. Its only
 * constructor rebuilds it from a Parcel, reading a byte, an int and a typed list in the order
 * writeToParcel writes them.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NeedRentPageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    /**
     * This initializer runs before the Parcel constructor body, which then replaces the list with
     * whatever was read.
     */
    private List<NeedRentDataBean> list = new ArrayList<>();

    protected NeedRentPageInfoBean(Parcel in) {
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(NeedRentDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeInt(total);
        // A null list is written as a null marker and comes back as null when read.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NeedRentPageInfoBean> CREATOR = new Creator<NeedRentPageInfoBean>() {
        @Override
        public NeedRentPageInfoBean createFromParcel(Parcel in) {
            return new NeedRentPageInfoBean(in);
        }

        @Override
        public NeedRentPageInfoBean[] newArray(int size) {
            return new NeedRentPageInfoBean[size];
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

    public List<NeedRentDataBean> getList() {
        // Returns the field unchanged, which is null if a null list was parceled or set.
        return list;
    }

    public void setList(List<NeedRentDataBean> list) {
        this.list = list;
    }

}
